/*
 * Holds the views of three ConstraintLayout screens in shared slots and, for each screen, copies
 * them into the named fields its readers use. The constructor that takes a kind fills the overlay
 * names and also looks up titleView under root. Kind 1 fills the quantity-and-exchange dialog
 * names, and kind 2 fills the user-info names. Named fields declared here that the chosen
 * constructor does not set stay null, because only the constructors assign them. Several names
 * alias one slot, so both names return the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

import de.hdodenhof.circleimageview.CircleImageView;

import titlebar.TitleBarBinding;
import binding.MainBinding;

public class LayoutBindingK extends MainBinding {
    public final ConstraintLayout root;
    /**
     * Slots typed View where the constructors store different widgets; third is always an
     * ImageView, a CircleImageView in kind 2.
     */
    public final View first;
    public final View second;
    public final ImageView third;
    /**
     * Object because kind 2 stores a TitleBarBinding here; the constructor that takes a kind casts
     * it to View.
     */
    public final Object extra;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;
    public final View eighth;
    public final View ninth;
    public final int kind;

    /**
     * The overlay_activity_main views by name, set by the constructor that takes the kind
     * (MainActivity's overlay); ivShucang is btnShucang. titleView (declared in MainBinding) shows the notice.
     */
    public View btnChangcheng;
    public View btnDati;
    public View btnGuochao;
    public View btnManghe;
    public View btnZennerix;
    public View btnShucang;
    public View ivShucang;
    public View ivHeader;
    public View ivMusic;
    public View layoutMenu;
    public View tvIntegral;

    /**
     * The fragment_select_num_dialog_jifen views by name, set by the kind 1 constructor.
     */
    public View btnMinus;
    public View btnPlus;
    public View ivClose;
    public View ivPhoto;
    public View btnOk;
    /** btnOk under the name ResponseObserver 6 reads. */
    public View btnExchange;
    public View tvExchangeRule;
    public View tvJifen;
    public View tvName;
    public View tvNum;

    /**
     * The fragment_user_info views by name, set by the kind 2 constructor (ivHeader is third, above);
     * etName is etNickname, valueText is tvBirthday and tvSex is tvGender, as their readers call them.
     */
    public View btnSave;
    public View etNickname;
    public View etName;
    public Object layoutTitleBar;
    public View tvBarBirthday;
    public View tvBarGender;
    public View tvBarHeadImage;
    public View tvBarNickname;
    public View tvBirthday;
    public View valueText;
    public View tvGender;
    public View tvSex;

    /**
     * Kind 2: ivHeader takes third, the CircleImageView, and the title bar is stored both in extra
     * and in layoutTitleBar; the overlay and dialog names stay null.
     */
    public LayoutBindingK(ConstraintLayout root, Button first, EditText second, CircleImageView third,
                          TitleBarBinding extra, TextView fourth, TextView fifth, TextView sixth, TextView seventh,
                          TextView eighth, TextView ninth) {
        kind = 2;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.btnSave = first;
        this.etNickname = second;
        this.etName = second;
        this.ivHeader = third;
        this.layoutTitleBar = extra;
        this.tvBarBirthday = fourth;
        this.tvBarGender = fifth;
        this.tvBarHeadImage = sixth;
        this.tvBarNickname = seventh;
        this.tvBirthday = eighth;
        this.valueText = eighth;
        this.tvGender = ninth;
        this.tvSex = ninth;
    }

    /**
     * Kind 1: the parameter order differs from the slots, so the Button, the third parameter,
     * lands in fifth and becomes btnOk and btnExchange, while second is the plus button.
     */
    public LayoutBindingK(ConstraintLayout root, ImageView first, Button fifth, ImageView second, View extra,
                          ImageView third, ImageView fourth, TextView sixth, TextView seventh, TextView eighth,
                          TextView ninth) {
        kind = 1;
        this.root = root;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.extra = extra;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.btnMinus = first;
        this.btnPlus = second;
        this.ivClose = third;
        this.ivPhoto = fourth;
        this.btnOk = fifth;
        this.btnExchange = fifth;
        this.tvExchangeRule = sixth;
        this.tvJifen = seventh;
        this.tvName = eighth;
        this.tvNum = ninth;
    }

    /**
     * Every branch returns root, so the result is the same for any kind.
     */
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            default:
                return root;
        }
    }

    /**
     * The caller picks kind; extra must be a View or null, because it is cast to View and any
     * other object makes construction throw ClassCastException.
     */
    public LayoutBindingK(ConstraintLayout root, ImageView first, ImageView second, ImageView third,
                          ImageView fourth, View fifth, Object extra, View sixth, View seventh,
                          View eighth, View ninth, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.btnChangcheng = first;
        this.btnDati = second;
        this.btnGuochao = third;
        this.btnManghe = fourth;
        this.btnZennerix = fifth;
        this.btnShucang = (View) extra;
        this.ivShucang = (View) extra;
        this.ivHeader = sixth;
        this.ivMusic = seventh;
        this.layoutMenu = eighth;
        this.tvIntegral = ninth;
        // titleView is not passed in but found under root by id; ViewBindings.findChildViewById
        // returns null when no child has that id, so titleView can be null.
        this.titleView = ViewBindings.findChildViewById(root, R.id.title_view);
    }
}
