/*
 * Handles the settings screen's actions by code: 0 goes back, 1 opens the user agreement in the
 * in-app web activity, 2 shows the contact dialog, 3 asks before clearing the cache, and any other
 * code logs out. The cache prompt hands its button to a SettingsMenuClickListener with code 4,
 * whose default branch clears the cache. In turn, that class's logout prompt hands back a
 * SettingsClickListener with code 4, whose default branch here runs the logout. Each class
 * therefore acts as the other's confirm handler.
 */
package app.mine.listeners;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evlenia.shunjingapp.ui.WebActivity;
import com.evlenia.shunjingapp.ui.mine.SettingsFragment;
import com.zj.hrsj.R;

import app.dialog.CommonDialogFragment;
import app.dialog.ContactDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.main.LogoutCoroutine;
import app.main.MainViewModel;
import util.LifecycleUtilsKt;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1: {
                WebActivity.Companion companion = WebActivity.Companion;
                Context context = fragment.requireContext();
                // The title is read from string resources, so it follows the device language.
                String title = fragment.getString(R.string.user_agreement);
                companion.start(context, title, "https://app.example/index.html#/user");
                return;
            }
            case 2: {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                ContactDialogFragment.show(childFragmentManager);
                return;
            }
            case 3: {
                // Ask before clearing the cache.
                String confirm = fragment.getString(R.string.confirm);
                String cancel = fragment.getString(R.string.cancel);
                CommonDialogFragment dialog = new CommonDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "\u786e\u8ba4\u6e05\u9664\u7f13\u5b58\uff1f");
                bundle.putString("msg", null);
                bundle.putString("btnTextYes", confirm);
                bundle.putString("btnTextNo", cancel);
                dialog.setArguments(bundle);
                // Code 4 has no named case in SettingsMenuClickListener, so a click on this button
                // runs its default branch, the cache clear.
                dialog.clickListener = new SettingsMenuClickListener(fragment, 4);
                dialog.show(fragment.getChildFragmentManager(), null);
                return;
            }
            default: {
                // Confirmed logout.
                MainViewModel viewModel = fragment.getMainViewModel();
                // The logout is launched in the MainViewModel's scope rather than the view's, so
                // it outlives the settings view and is cancelled only when that ViewModel is
                // cleared.
                BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LogoutCoroutine(viewModel));
                return;
            }
        }
    }
}
