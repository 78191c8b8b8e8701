/*
 * Click handler for BoxFragment controls, chosen by clickType: going back, opening the buy flow,
 * or listing awards. The buy flow branches on versionView, the VersionSetting held by the
 * fragment's view model.
 */
package app.award;

import android.os.Bundle;
import android.view.View;

import com.evlenia.shunjingapp.data.model.Setting;
import com.evlenia.shunjingapp.data.model.VersionSetting;
import com.evlenia.shunjingapp.ui.box.BoxFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zj.hrsj.R;

import java.util.Map;

public final class BoxClickListener implements View.OnClickListener {
    public final int clickType;
    public final BoxFragment owner;

    public BoxClickListener(BoxFragment owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BoxFragment owner = this.owner;
                // navigateUp returns false when there is no back-stack entry to pop, and in that
                // case the hosting activity is finished instead.
                if (!NavHostFragment.findNavController(owner).navigateUp()) {
                    owner.requireActivity().finish();
                    return;
                }
                return;
            case 1:
                BoxFragment boxFragment = this.owner;
                VersionSetting versionSetting = (VersionSetting) boxFragment.getViewModel().versionView.getValue();
                // The default is the buy dialog. Only an entry under "1.1.3" in the box's android
                // map that is present and not 1 switches to navigation: 0 goes to the jifen
                // fragment, while 1, a missing entry, or a null at any level opens the dialog.
                boolean opensBuyDialog = true;
                if (versionSetting != null) {
                    Setting box = versionSetting.getBox();
                    if (box != null) {
                        Map<String, Integer> androidSettings = box.getAndroid();
                        if (androidSettings != null) {
                            Integer num = (Integer) androidSettings.get("1.1.3");
                            if (num != null && num.intValue() != 1) {
                                opensBuyDialog = false;
                            }
                        }
                    }
                }
                if (opensBuyDialog) {
                    LotteryBuyDialog lotteryBuyDialog = new LotteryBuyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showTip", false);
                    lotteryBuyDialog.setArguments(bundle);
                    lotteryBuyDialog.show(boxFragment.getChildFragmentManager(), null);
                    return;
                }
                NavHostFragment.findNavController(boxFragment).navigate(R.id.action_boxFragment_to_jifenFragment, null);
                return;
            default:
                // Shown through the child fragment manager because AwardListDialog resolves its
                // view model through requireParentFragment.
                new AwardListDialog().show(this.owner.getChildFragmentManager(), null);
                return;
        }
    }
}
