package app.award;

import android.os.Bundle;
import android.view.View;

import com.evlenia.shunjingapp.ui.box.BoxFragment;
import com.zj.hrsj.R;

import app.loader.AppUtilsKt;
import util.LifecycleUtilsKt;

/**
 * clickType 0 draws or opens the buy dialog, 1 opens the lottery record list, and any other value
 * opens the activity rules.
 */
public final class BoxActionListener implements View.OnClickListener {
    public final int clickType;
    public final BoxFragment owner;

    public BoxActionListener(BoxFragment boxFragment, int i) {
        this.clickType = i;
        this.owner = boxFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BoxFragment owner = this.owner;
                int i = BoxFragment.DEFAULT_FLAG;
                // With a count of 0 no draw is requested. The buy dialog opens with its tip shown
                // instead.
                if (owner.count == 0) {
                    LotteryBuyDialog lotteryBuyDialog = new LotteryBuyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showTip", true);
                    lotteryBuyDialog.setArguments(bundle);
                    lotteryBuyDialog.show(owner.getChildFragmentManager(), (String) null);
                    return;
                }
                BoxViewModel boxViewModel = owner.getViewModel();
                AppUtilsKt.launch(LifecycleUtilsKt.getViewModelScope(boxViewModel), null, 0, new GetAwardContinuation(boxViewModel, null), 3);
                return;
            case 1:
                BoxFragment owner2 = this.owner;
                int i2 = BoxFragment.DEFAULT_FLAG;
                androidx.activity.m_2.l(owner2).k(R.id.action_boxFragment_to_lotteryRecordFragment, null);
                return;
            default:
                BoxFragment owner3 = this.owner;
                int i3 = BoxFragment.DEFAULT_FLAG;
                g2.h_2 navController = androidx.activity.m_2.l(owner3);
                Bundle bundle2 = new Bundle();
                // The title is read from resources at click time, so it follows the current
                // locale.
                bundle2.putString("title", owner3.getString(R.string.activity_rule));
                bundle2.putInt("type", 5);
                navController.k(R.id.action_boxFragment_to_policyFragment, bundle2);
                return;
        }
    }
}
