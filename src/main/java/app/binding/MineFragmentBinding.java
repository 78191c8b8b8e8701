package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_mine.xml (the mine page), in the order MineFragment passes them.
 */
public class MineFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Banner banner;
    public final Button btnGift;
    public final CircleImageView ivHeader;
    public final ImageView ivReturn;
    public final TextView tvAddress;
    public final TextView tvFeedback;
    public final TextView tvJifen;
    public final TextView tvLabelDianliang;
    public final TextView tvLabelJifen;
    public final TextView tvName;
    public final TextView tvNumDianliang;
    public final TextView tvNumJifen;
    public final TextView tvNumSuipian;
    public final TextView tvOrder;
    public final TextView tvPhone;
    public final TextView tvSettings;
    public final TextView tvSuipian;
    public final TextView tvUserInfo;
    public final TextView tvWaitGet;
    public final TextView tvWaitGetNumber;
    public final TextView tvWaitPay;
    public final TextView tvWaitPayNumber;
    public final TextView tvWaitSend;
    public final TextView tvWaitSendNumber;
    /** The same view as {@link #banner}, under the name another reader uses. */
    public final Banner bannerPager;
    /** The same view as {@link #tvNumJifen}, under the name another reader uses. */
    public final TextView tvCredit;
    /** The same view as {@link #tvNumDianliang}, under the name another reader uses. */
    public final TextView tvLevel;
    /** The same view as {@link #tvNumSuipian}, under the name another reader uses. */
    public final TextView tvFragments;
    /** The same view as {@link #tvWaitGetNumber}, under the name another reader uses. */
    public final TextView tvWaitReceive;

    public MineFragmentBinding(ConstraintLayout root, Banner banner, Button btnGift, CircleImageView ivHeader, ImageView ivReturn, TextView tvAddress, TextView tvFeedback, TextView tvJifen, TextView tvLabelDianliang, TextView tvLabelJifen, TextView tvName, TextView tvNumDianliang, TextView tvNumJifen, TextView tvNumSuipian, TextView tvOrder, TextView tvPhone, TextView tvSettings, TextView tvSuipian, TextView tvUserInfo, TextView tvWaitGet, TextView tvWaitGetNumber, TextView tvWaitPay, TextView tvWaitPayNumber, TextView tvWaitSend, TextView tvWaitSendNumber) {
        this.root = root;
        this.banner = banner;
        this.btnGift = btnGift;
        this.ivHeader = ivHeader;
        this.ivReturn = ivReturn;
        this.tvAddress = tvAddress;
        this.tvFeedback = tvFeedback;
        this.tvJifen = tvJifen;
        this.tvLabelDianliang = tvLabelDianliang;
        this.tvLabelJifen = tvLabelJifen;
        this.tvName = tvName;
        this.tvNumDianliang = tvNumDianliang;
        this.tvNumJifen = tvNumJifen;
        this.tvNumSuipian = tvNumSuipian;
        this.tvOrder = tvOrder;
        this.tvPhone = tvPhone;
        this.tvSettings = tvSettings;
        this.tvSuipian = tvSuipian;
        this.tvUserInfo = tvUserInfo;
        this.tvWaitGet = tvWaitGet;
        this.tvWaitGetNumber = tvWaitGetNumber;
        this.tvWaitPay = tvWaitPay;
        this.tvWaitPayNumber = tvWaitPayNumber;
        this.tvWaitSend = tvWaitSend;
        this.tvWaitSendNumber = tvWaitSendNumber;
        this.bannerPager = banner;
        this.tvCredit = tvNumJifen;
        this.tvLevel = tvNumDianliang;
        this.tvFragments = tvNumSuipian;
        this.tvWaitReceive = tvWaitGetNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
