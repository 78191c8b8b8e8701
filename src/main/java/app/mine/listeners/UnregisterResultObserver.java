/*
 * Handles the answer to an unregister request: it skips null, then removes every observer of the
 * view model's result for the dialog's view, shows the answer as a toast and closes the dialog.
 */
package app.mine.listeners;

import androidx.lifecycle.Observer;

import app.base.ToastHelper;
import com.evlenia.shunjingapp.data.model.BaseResp;

public final class UnregisterResultObserver<T> implements Observer {
    public final UnregisterAccountDialogFragment fragment;

    public UnregisterResultObserver(UnregisterAccountDialogFragment unregisterAccountDialogFragment) {
        this.fragment = unregisterAccountDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseResp baseResp = (BaseResp) obj;
        if (baseResp == null) return; // the cleared last answer: this confirm's own is still to come
        // Removing the observers first makes sure that only one answer is handled before
        // dismissing.
        this.fragment.getViewModel().result.removeObservers(this.fragment.getViewLifecycleOwner());
        ToastHelper.showToast(baseResp, this.fragment.requireContext(), 0);
        this.fragment.dismiss();
    }
}
