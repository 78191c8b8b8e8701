/*
 * Gives the mine page's binding a second class name and nothing more: it declares no fields or
 * methods of its own, so every view and behavior comes from MineFragmentBinding.
 */
package binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.MineFragmentBinding;

/**
 * The mine page's binding (app.binding.MineFragmentBinding) under the name the banner observer reads it by.
 */
public class MineBinding extends MineFragmentBinding {
    /**
     * Takes the root and the 24 views in the parent constructor's order and passes each on
     * unchanged; most are TextViews, so swapping two of them would still compile, and argument
     * order has to match MineFragmentBinding's exactly.
     */
    public MineBinding(ConstraintLayout root, Banner banner, Button btnGift, CircleImageView ivHeader, ImageView ivReturn, TextView tvAddress, TextView tvFeedback, TextView tvJifen, TextView tvLabelDianliang, TextView tvLabelJifen, TextView tvName, TextView tvNumDianliang, TextView tvNumJifen, TextView tvNumSuipian, TextView tvOrder, TextView tvPhone, TextView tvSettings, TextView tvSuipian, TextView tvUserInfo, TextView tvWaitGet, TextView tvWaitGetNumber, TextView tvWaitPay, TextView tvWaitPayNumber, TextView tvWaitSend, TextView tvWaitSendNumber) {
        super(root, banner, btnGift, ivHeader, ivReturn, tvAddress, tvFeedback, tvJifen, tvLabelDianliang, tvLabelJifen, tvName, tvNumDianliang, tvNumJifen, tvNumSuipian, tvOrder, tvPhone, tvSettings, tvSuipian, tvUserInfo, tvWaitGet, tvWaitGetNumber, tvWaitPay, tvWaitPayNumber, tvWaitSend, tvWaitSendNumber);
    }
}
