package app.mine.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.adapter.holder.ItemViewHolder;
import app.eventloop.Intrinsics;
import com.evlenia.shunjingapp.data.model.Address;
import com.zj.hrsj.R;

/**
 * Binds one saved address per row of item_list_address.
 */
public final class AddressAdapter extends BaseListAdapter {
    public AddressAdapter() {
        super(null, 1, null);
    }

    @Override
    public final void bindItem(RecyclerView.e0_2 viewHolder, int position, Object item) {
        Address address = (Address) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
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
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the badge's space, so rows
        // line up whether or not they are the default.
        defaultView.setVisibility(isDefault ? 0 : 4);
    }

    @Override
    public final RecyclerView.e0_2 createItemHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ItemViewHolder(R.layout.item_list_address, viewGroup);
    }
}
