package app.loader;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
}
