/*
 * Handles the two buttons of the feedback screen, chosen by the action code given at construction:
 * 0 goes back, and any other code checks and submits the form. Submitting reads the text and the
 * checked radio button from the fragment's binding, maps the button to a numeric type, and
 * launches the submit coroutine. It runs in the fragment view's lifecycle scope, so leaving the
 * screen cancels it.
 */
package app.mine.listeners;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.evlenia.shunjingapp.ui.mine.FeedbackFragment;
import com.zj.hrsj.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.binding.FeedbackBinding;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            default: {
                FeedbackBinding binding = fragment.binding;
                String content = ((EditText) binding.contentInput).getText().toString();
                // Length counts UTF-16 chars. With 9 characters a toast is shown and nothing is
                // sent; with 10 or more the form goes on to submit.
                if (content.length() < 10) {
                    Toast.makeText(fragment.requireContext(),
                            "\u53cd\u9988\u5185\u5bb9\u4e0d\u80fd\u5c11\u4e8e10\u4e2a\u5b57", Toast.LENGTH_SHORT).show();
                } else {
                    // Feedback type: 1 by default, 2 for bugs, 3 for other.
                    int checkedRadioButtonId = ((RadioGroup) fragment.binding.typeGroup).getCheckedRadioButtonId();
                    int type = 1;
                    // Any other id keeps type 1, including -1, which RadioGroup returns when
                    // nothing is checked.
                    if (checkedRadioButtonId != R.id.rb_bug) {
                        if (checkedRadioButtonId == R.id.rb_other) {
                            type = 3;
                        }
                    } else {
                        type = 2;
                    }
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SubmitFeedbackCoroutine(fragment, type, content));
                }
                return;
            }
        }
    }
}
