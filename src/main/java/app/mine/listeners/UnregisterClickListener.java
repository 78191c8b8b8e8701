package app.mine.listeners;

import android.view.View;

import app.main.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

/**
 * The unregister dialog's buttons. Action 0 (cancel) closes the dialog. Any other action (confirm) sends
 * the SMS code typed in et_code to unregister the account; UnregisterResultObserver shows the reply and
 * closes the dialog.
 */
public final class UnregisterClickListener implements View.OnClickListener {
    public final int action;
    public final UnregisterAccountDialogFragment fragment;

    public UnregisterClickListener(UnregisterAccountDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.dismiss();
                return;
            default: {
                String code = fragment.binding.etCode.getText().toString();
                MainViewModel viewModel = fragment.getViewModel();
                // The last answer is cleared first, so this confirm shows its own answer.
                viewModel.mutableResult.setValue(null);
                viewModel.result.observe(fragment.getViewLifecycleOwner(), new UnregisterResultObserver(fragment));
                // Runs in the activity-wide view model's scope, so the sign-out it ends with reaches
                // every screen that watches the user.
                BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new UnregisterCoroutine(viewModel, code));
                return;
            }
        }
    }
}
