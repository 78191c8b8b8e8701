package app.binding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_dati_question (one quiz question), looked up by DatiQuestionFragment.onCreateView.
 */
public final class FragmentDatiQuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioGroup rgQuestion;
    public final TextView tvQuestion;

    public FragmentDatiQuestionBinding(ConstraintLayout root, RadioGroup rgQuestion, TextView tvQuestion) {
        this.root = root;
        this.rgQuestion = rgQuestion;
        this.tvQuestion = tvQuestion;
    }

    /**
     * The form DatiQuestionFragment calls; kind is the variant number of the merged binding it was read as (3 = this
     * layout).
     */
    public FragmentDatiQuestionBinding(ConstraintLayout root, RadioGroup rgQuestion, TextView tvQuestion, int kind) {
        this(root, rgQuestion, tvQuestion);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
