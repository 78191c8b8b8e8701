/*
 * LiveData observer for BoxFragment: kind 0 handles the remaining-count response, and any other
 * kind handles an award response. Kind 0 writes owner.count and the count label, and
 * BoxActionListener checks that count before requesting an award.
 */
package app.award;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.evlenia.shunjingapp.data.model.Award;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.ui.box.BoxFragment;
import com.zj.hrsj.R;

import kotlin.jvm.internal.Intrinsics;

import app.base.ToastHelper;
import binding.BoxBinding;

public final class BoxResultObserver implements Observer {
    public final int kind;
    public final BoxFragment owner;

    public BoxResultObserver(BoxFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                BoxFragment owner = this.owner;
                BaseResp countResponse = (BaseResp) t;
                // Any code other than "200" is treated like a missing response, so count falls
                // back to 0; for example, code "500" shows zero and makes the next clickType 0
                // action open the buy dialog.
                if (!Intrinsics.areEqual("200", countResponse.getCode())) {
                    countResponse = null;
                }
                Integer num;
                int count;
                if (countResponse != null && (num = (Integer) countResponse.getData()) != null) {
                    count = num;
                } else {
                    count = 0;
                }
                owner.count = count;
                BoxBinding binding = owner.binding;
                binding.countView.setText(owner.getString(R.string.format_number_box, count));
                return;
            default:
                BoxFragment boxFragment = this.owner;
                BaseResp awardResponse = (BaseResp) t;
                // A null value is skipped entirely. awardResult.setValue(null) runs only after a non-null
                // response has been handled, on success and on failure alike.
                if (awardResponse != null) {
                    if (Intrinsics.areEqual("200", awardResponse.getCode())) {
                        Award award = (Award) awardResponse.getData();
                        // A "200" response opens AwardDialog with the Award stored under "award"
                        // as a parcelable, even if the data is null.
                        AwardDialog awardDialog = new AwardDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("award", award);
                        awardDialog.setArguments(bundle);
                        awardDialog.show(boxFragment.getChildFragmentManager(), null);
                    } else {
                        ToastHelper.showToast(awardResponse, boxFragment.requireContext(), 0);
                    }
                    // Clearing the value matters because LiveData redelivers the last value to an
                    // observer that becomes active again, which would reopen the dialog or toast.
                    // The null set here reaches this method as well and is stopped by the guard
                    // above.
                    boxFragment.getViewModel().awardResult.setValue(null);
                }
                return;
        }
    }
}
