package app.mine.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.evlenia.shunjingapp.data.model.Address;
import com.zj.hrsj.R;

/**
 * Binds one saved address per row of item_list_address.
 */
public final class AddressAdapter extends BaseQuickAdapter<Address, QuickViewHolder> {
    public AddressAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, Address address) {
        ((TextView) holder.getView(R.id.tv_name)).setText(address != null ? address.getReceiveName() : null);
        ((TextView) holder.getView(R.id.tv_phone)).setText(address != null ? address.getReceivePhone() : null);
        ((TextView) holder.getView(R.id.tv_address))
                .setText(address != null ? address.getReceiveAdress() + address.getAddress() : null);
        View defaultView = (TextView) holder.getView(R.id.tv_default);
        boolean isDefault = false;
        Integer ifDefault;
        // The badge shows only when ifDefault is exactly 1. A null address, a null flag or any
        // other value hides it.
        if (address != null && (ifDefault = address.getIfDefault()) != null) {
            if (ifDefault.intValue() == 1) {
                isDefault = true;
            }
        }
        // INVISIBLE keeps the badge's space, so rows line up whether or not they are the default.
        defaultView.setVisibility(isDefault ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the rows of {@code list} (none for null).
     */
    public final void setList(List<Address> list) {
        submitList(list);
    }

    /**
     * The layout shown in place of the rows while the list is empty.
     */
    public final void setEmptyView(Context context, int layoutId) {
        setStateViewLayout(context, layoutId);
    }

    /**
     * Turns on the empty view set with {@link #setEmptyView(Context, int)}.
     */
    public final void refresh() {
        setStateViewEnable(true);
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.item_list_address, viewGroup);
    }
}
