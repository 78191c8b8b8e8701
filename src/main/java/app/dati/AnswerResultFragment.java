package app.dati;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evlenia.shunjingapp.data.model.Question;
import com.zj.hrsj.R;

/**
 * The result of one answer, shown by DatiFragment.showResult in place of the question: right or wrong, the
 * correct option and the question's analysis. Arguments: "isCorrect", "question" and "SCORE", the server's
 * score after the last question, or -1 before it (then no score is shown).
 */
public final class AnswerResultFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_answer_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        boolean isCorrect = arguments.getBoolean("isCorrect");
        Question question = arguments.getParcelable("question");
        int score = arguments.getInt("SCORE");

        TextView tvResult = view.findViewById(R.id.tv_result);
        tvResult.setText(isCorrect ? R.string.answer_right : R.string.answer_wrong);
        tvResult.setTextColor(ContextCompat.getColor(requireContext(), isCorrect ? R.color.answer_right : R.color.answer_wrong));
        ((TextView) view.findViewById(R.id.tv_correct_answer)).setText(getString(R.string.format_correct_answer, question.getCorrectOptions()));
        ((TextView) view.findViewById(R.id.tv_analysis)).setText(question.getAnalysis());
        if (score >= 0) {
            TextView tvScore = view.findViewById(R.id.tv_score);
            tvScore.setText(getString(R.string.format_score, score));
            tvScore.setVisibility(View.VISIBLE);
        }
    }
}
