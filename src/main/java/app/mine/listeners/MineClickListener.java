/*
 * Routes taps on the mine screen to other destinations, with one listener per button and its
 * action code fixed at construction. Most codes call navigate on the fragment's NavController with
 * a destination action and no arguments. The two order codes also pass an "initPosition" argument
 * that selects the tab the order screen opens on. The profile code first checks the fragment's
 * user field and sends a user who is not logged in to the login activity instead.
 */
package app.mine.listeners;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evlenia.shunjingapp.ui.login.LoginActivity;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.zj.hrsj.R;

import androidx.navigation.NavController;

/**
 * Action codes: 0 feedback, 1 and 2 orders at tabs 2 and 3, 3 user info or login, 4 addresses, 5
 * and 6 both jifen, any other value zennerix.
 */
public final class MineClickListener implements View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes outside 0 to 6, negatives included, fall to the default branch rather than
        // failing.
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_feedbackFragment, null);
                return;
            case 1: {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Code 1 passes 2 here and code 2 passes 3. MineNavClickListener passes 0 and 1
                // for the same action, so the four order buttons together pass 0, 1, 2 and 3.
                bundle.putInt("initPosition", 2);
                navController.navigate(R.id.action_navigation_mine_to_navigation_order, bundle);
                return;
            }
            case 2: {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("initPosition", 3);
                navController.navigate(R.id.action_navigation_mine_to_navigation_order, bundle);
                return;
            }
            case 3:
                // Not logged in: open the login screen instead of the user info page.
                if (fragment.user == null) {
                    LoginActivity.Companion companion = LoginActivity.Companion;
                    Context context = fragment.requireContext();
                    companion.start(context);
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_userInfoFragment, null);
                }
                return;
            case 4:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_addressFragment, null);
                return;
            case 5:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_jifenFragment, null);
                return;
            case 6:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_jifenFragment, null);
                return;
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_zennerixFragment, null);
                return;
        }
    }
}
