package app.knowledge;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseListAdapter;
import app.eventloop.Intrinsics;
import app.holder.ItemViewHolder;
import app.loader.AppUtilsKt;

import com.evlenia.shunjingapp.data.model.Knowledge;
import com.zj.hrsj.R;

/**
 * 适配器
 */
public final class KnowledgeAdapter extends BaseListAdapter<Knowledge, ItemViewHolder> {

    public KnowledgeAdapter() {
        super(null, 1, null);
    }

    @Override
    public void convert(ItemViewHolder holder, int position, Knowledge knowledge) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView iv_dati = (ImageView) holder.getView(R.id.iv_dati);
        AppUtilsKt.loadImage(iv_dati, knowledge != null ? knowledge.getCoverImg() : null);

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(knowledge != null ? knowledge.getName() : null);

        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
        tv_desc.setText(knowledge != null ? knowledge.getContent(): null);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder(R.layout.item_list_knowledge, parent);
    }


}
