/*
 * Holds the data for the knowledge screens: a KnowledgeRepository and three LiveData streams for
 * the main page, a single knowledge item and category lists, each wrapped in BaseResp. Each stream
 * is exposed under two field names that refer to the same MutableLiveData object, so a value
 * posted through either name reaches the observers of both.
 */
package app.knowledge;

import androidx.lifecycle.MutableLiveData;

import app.base.StateViewModel;
import app.data.coroutine.KnowledgeRepository;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.Knowledge;
import com.evlenia.shunjingapp.data.model.KnowledgeListData;
import com.evlenia.shunjingapp.data.model.KnowledgeMainPageData;

public final class KnowledgeViewModel extends StateViewModel {

    /**
     * Each view model creates its own repository, so it is not shared between screens.
     */
    public final KnowledgeRepository repository = new KnowledgeRepository();

    public final MutableLiveData<BaseResp<KnowledgeMainPageData>> mainPageData = new MutableLiveData<>();
    public final MutableLiveData<BaseResp<KnowledgeMainPageData>> mainPageLive = mainPageData;

    public final MutableLiveData<BaseResp<Knowledge>> knowledgeData = new MutableLiveData<>();
    public final MutableLiveData<BaseResp<Knowledge>> knowledgeLive = knowledgeData;

    public final MutableLiveData<BaseResp<KnowledgeListData>> listData = new MutableLiveData<>();
    public final MutableLiveData<BaseResp<KnowledgeListData>> listLive = listData;


    public KnowledgeViewModel() {
    }

}
