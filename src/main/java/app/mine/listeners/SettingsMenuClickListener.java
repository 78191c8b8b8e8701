/*
 * Handles the settings menu rows by action code: 0 opens the privacy policy page, 1 and 3 show
 * dialogs, 2 asks before logging out, and any other code clears the cache. The confirm prompt is a
 * CommonDialogFragment set up through a Bundle of "title", "msg", "btnTextYes" and "btnTextNo" and
 * shown on the fragment's child manager. Its clickListener field receives the listener that does
 * the work.
 */
package app.mine.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evlenia.shunjingapp.ui.WebActivity;
import com.evlenia.shunjingapp.ui.mine.SettingsFragment;
import com.zj.hrsj.R;

import app.dialog.CommonDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsMenuClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WebActivity.Companion companion = WebActivity.Companion;
                Context context = fragment.requireContext();
                String title = fragment.getString(R.string.privacy_policy);
                companion.start(context, title, "https://app.example/index.html#/privacy");
                return;
            }
            case 1:
                new AboutUsDialogFragment().show(fragment.getChildFragmentManager(), null);
                return;
            case 2: {
                // Ask before logging out.
                String confirm = fragment.getString(R.string.confirm);
                String cancel = fragment.getString(R.string.cancel);
                CommonDialogFragment dialog = new CommonDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f");
                bundle.putString("msg", null);
                bundle.putString("btnTextYes", confirm);
                bundle.putString("btnTextNo", cancel);
                dialog.setArguments(bundle);
                // Code 4 reaches the default branch of SettingsClickListener, which launches the
                // logout. Code 0 there would only navigate back.
                dialog.clickListener = new SettingsClickListener(fragment, 4);
                dialog.show(fragment.getChildFragmentManager(), null);
                return;
            }
            case 3:
                new UnregisterAccountDialogFragment().show(fragment.getChildFragmentManager(), null);
                return;
            default: {
                // Confirmed cache clearing.
                SettingsViewModel viewModel = fragment.getSettingsViewModel();
                // The cache clear runs in the SettingsViewModel's scope rather than a view's, so
                // closing the confirm dialog does not cancel it.
                BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ClearCacheCoroutine(viewModel));
                return;
            }
        }
    }
}
