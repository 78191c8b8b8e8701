/*
 * Click handler for LotteryBuyDialog: clickType 0 closes the dialog, and any other value first
 * navigates to the jifen fragment through the parent fragment's NavController and then closes it.
 */
package app.award;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import com.zj.hrsj.R;

public final class DialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final LotteryBuyDialog owner;

    public DialogClickListener(LotteryBuyDialog owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                DialogFragment dialog = this.owner;
                dialog.dismiss();
                return;
            default:
                LotteryBuyDialog buyDialog = this.owner;
                Fragment parentFragment = buyDialog.getParentFragment();
                // With no parent fragment the navigation is skipped, but the dialog still
                // dismisses.
                if (parentFragment != null) {
                    NavHostFragment.findNavController(parentFragment).navigate(R.id.action_boxFragment_to_jifenFragment, null);
                }
                buyDialog.dismiss();
                return;
        }
    }
}
