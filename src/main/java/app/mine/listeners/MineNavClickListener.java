/*
 * Routes taps on the mine screen's other controls to back navigation, orders, settings and further
 * destinations, with one listener per control and its action code fixed at construction. The order
 * codes pass "initPosition" 0 or 1. The default branch passes a "tab" argument of 1 to its
 * destination.
 */
package app.mine.listeners;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.zj.hrsj.R;

import androidx.navigation.NavController;

/**
 * Action codes: 0 back or finish, 1 and 2 orders at tabs 0 and 1, 3 settings, 4 jifen, any other
 * value zennerix opened on tab 1.
 */
public final class MineNavClickListener implements View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineNavClickListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Nothing to go back to: close the activity.
                if (!NavHostFragment.findNavController(fragment).navigateUp()) {
                    fragment.requireActivity().finish();
                }
                return;
            case 1: {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("initPosition", 0);
                navController.navigate(R.id.action_navigation_mine_to_navigation_order, bundle);
                return;
            }
            case 2: {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("initPosition", 1);
                navController.navigate(R.id.action_navigation_mine_to_navigation_order, bundle);
                return;
            }
            case 3:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_settingsFragment, null);
                return;
            case 4:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_jifenFragment, null);
                return;
            // Any code outside 0 to 4 lands here. Unlike the default branch in MineClickListener,
            // this one adds the "tab" argument.
            default: {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 1);
                navController.navigate(R.id.action_navigation_mine_to_zennerixFragment, bundle);
                return;
            }
        }
    }
}
