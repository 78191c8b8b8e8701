/*
 * Click handler for the box screen, where clickType picks one of three actions: requesting an
 * award through GetAwardContinuation, opening the lottery record page, or opening the rule page.
 * The award request depends on BoxFragment.count, which BoxResultObserver sets from the count
 * response.
 */
package app.award;

import android.os.Bundle;
import android.view.View;

import com.evlenia.shunjingapp.ui.box.BoxFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zj.hrsj.R;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BoxActionListener implements View.OnClickListener {
    public final int clickType;
    public final BoxFragment owner;

    public BoxActionListener(BoxFragment owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BoxFragment owner = this.owner;
                // With a count of zero no request is sent, and the buy dialog opens with showTip
                // true instead. Any other count, including a negative one, launches
                // GetAwardContinuation in the view model's scope.
                if (owner.count == 0) {
                    LotteryBuyDialog lotteryBuyDialog = new LotteryBuyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showTip", true);
                    lotteryBuyDialog.setArguments(bundle);
                    lotteryBuyDialog.show(owner.getChildFragmentManager(), null);
                    return;
                }
                BoxViewModel boxViewModel = owner.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(boxViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetAwardContinuation(boxViewModel));
                return;
            case 1:
                BoxFragment boxFragment = this.owner;
                NavHostFragment.findNavController(boxFragment).navigate(R.id.action_boxFragment_to_lotteryRecordFragment, null);
                return;
            // Every clickType other than 0 and 1 lands here and opens the policy page with the
            // activity_rule title and type 5.
            default:
                NavController navController = NavHostFragment.findNavController(this.owner);
                Bundle args = new Bundle();
                args.putString("title", this.owner.getString(R.string.activity_rule));
                args.putInt("type", 5);
                navController.navigate(R.id.action_boxFragment_to_policyFragment, args);
                return;
        }
    }
}
