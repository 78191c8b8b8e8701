/*
 * RecyclerView adapter for knowledge list rows. onCreateViewHolder inflates item_list_knowledge,
 * and onBindViewHolder fills the row's cover image, name and text from the Knowledge at that
 * position. setDatas replaces the whole list and addDatas appends to it.
 */
package app.knowledge;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import app.loader.AppUtilsKt;

import com.evlenia.shunjingapp.data.model.Knowledge;
import com.zj.hrsj.R;

/**
 * 适配器
 */
public final class KnowledgeAdapter extends BaseQuickAdapter<Knowledge, QuickViewHolder> {

    public KnowledgeAdapter() {
        super();
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Knowledge knowledge) {
        ImageView iv_dati = (ImageView) holder.getView(R.id.iv_dati);
        // A null item passes null for each field, so a recycled row shows empty text instead of
        // the previous row's values.
        AppUtilsKt.loadImage(iv_dati, knowledge != null ? knowledge.getCoverImg() : null);

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(knowledge != null ? knowledge.getName() : null);

        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
        tv_desc.setText(knowledge != null ? knowledge.getContent(): null);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new QuickViewHolder(R.layout.item_list_knowledge, parent);
    }

    /** submitList/addAll under the names the result observers call. */
    public final void setDatas(java.util.List<Knowledge> list) { submitList(list); }
    /**
     * Appends after the rows already present, whereas setDatas replaces them.
     */
    public final void addDatas(java.util.List<Knowledge> list) { addAll(list); }
}
