/*
 * Serves two screens with one class, and each constructor fills only its own layout's fields.
 * Callers must know which constructor built the object, because the other screen's fields are
 * null.
 */
package app.loader;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import titlebar.TitleBarBinding;

/**
 * Views of two layouts under one name. The constructor below is the delivery screen
 * (activity_transport_query.xml): title bar, trace list and the shipment texts.
 */
public final class GoodsDetailsBinding {
    public final ViewGroup root;
    public final TitleBarBinding layoutTitleBar;
    public final RecyclerView recyclerView;
    public final TextView tvAddress;
    public final TextView tvAddressNamePhone;
    public final TextView tvCopy;
    public final TextView tvTranName;
    public final TextView tvTranNo;
    public final TextView tvTranOrderNo;
    /**
     * The goods details screen (fragment_goods_details.xml), set by the second constructor only; the dispatchers
     * also read tvExchangeRule as tvRule, tvWebview as tvDetail and btnExchange as actionButton.
     */
    public Banner banner;
    public Button btnExchange;
    public Button actionButton;
    public ConstraintLayout layoutIntro;
    public ScrollView scrollView2;
    public TextView tvExchangeRule;
    public TextView tvRule;
    public TextView tvName;
    public TextView tvWebview;
    public TextView tvDetail;

    /**
     * Delivery screen: its root is a LinearLayout, stored as ViewGroup so both layouts' roots fit.
     * Banner, btnExchange and the other goods fields keep their default null.
     */
    public GoodsDetailsBinding(LinearLayout root, TitleBarBinding layoutTitleBar, RecyclerView recyclerView, TextView tvAddress,
                               TextView tvAddressNamePhone, TextView tvCopy, TextView tvTranName, TextView tvTranNo,
                               TextView tvTranOrderNo) {
        this.root = root;
        this.layoutTitleBar = layoutTitleBar;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvAddressNamePhone = tvAddressNamePhone;
        this.tvCopy = tvCopy;
        this.tvTranName = tvTranName;
        this.tvTranNo = tvTranNo;
        this.tvTranOrderNo = tvTranOrderNo;
    }

    public GoodsDetailsBinding(ConstraintLayout root, Banner banner, Button btnExchange, ConstraintLayout layoutIntro,
                               TitleBarBinding layoutTitleBar, ScrollView scrollView2, TextView tvExchangeRule, TextView tvName,
                               TextView tvWebview) {
        this.root = root;
        this.layoutTitleBar = layoutTitleBar;
        // Every final field must be assigned once in each constructor, so the trace views this
        // layout lacks are set to null explicitly.
        this.recyclerView = null;
        this.tvAddress = null;
        this.tvAddressNamePhone = null;
        this.tvCopy = null;
        this.tvTranName = null;
        this.tvTranNo = null;
        this.tvTranOrderNo = null;
        this.banner = banner;
        this.btnExchange = btnExchange;
        // actionButton, tvRule and tvDetail point at the same views as btnExchange, tvExchangeRule
        // and tvWebview. They are separate mutable fields, so reassigning one name later does not
        // move the other.
        this.actionButton = btnExchange;
        this.layoutIntro = layoutIntro;
        this.scrollView2 = scrollView2;
        this.tvExchangeRule = tvExchangeRule;
        this.tvRule = tvExchangeRule;
        this.tvName = tvName;
        this.tvWebview = tvWebview;
        this.tvDetail = tvWebview;
    }
}
