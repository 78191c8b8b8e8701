package app.dati;

import androidx.lifecycle.MutableLiveData;

import app.base.StateViewModel;

import com.evlenia.shunjingapp.data.QuestionRepository;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.Question;
import com.evlenia.shunjingapp.data.model.QuestionScore;

import java.util.List;

/**
 * The quiz's view model: the question list (QuestionListLoader) and the score of the uploaded answers
 * (AnswerUploadLoader). DatiFragment reads the *Result names, the loaders the others; each pair is one LiveData.
 */
public final class QuestionViewModel extends StateViewModel {

    public final QuestionRepository repository = new QuestionRepository();

    public final MutableLiveData<BaseResp<List<Question>>> questionList = new MutableLiveData<>();
    public final MutableLiveData<BaseResp<List<Question>>> questionsResult = questionList;

    public final MutableLiveData<BaseResp<QuestionScore>> uploadResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResp<QuestionScore>> answerResult = uploadResult;

    /**
     * The loading flag the loaders set; it is the flag StatefulFragment observes for the loading dialog.
     */
    public final MutableLiveData<Boolean> loading = flagLiveData;
}
