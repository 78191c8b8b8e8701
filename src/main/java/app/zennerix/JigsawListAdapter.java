/*
 * Binds items to grid cells, each showing an image and a label built from the item's name and
 * jigsaw quantity.
 */
package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.Intermediate;
import com.zj.hrsj.R;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import app.loader.AppUtilsKt;

public final class JigsawListAdapter extends BaseQuickAdapter {
	public JigsawListAdapter() {
		super();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
		QuickViewHolder itemViewHolder = (QuickViewHolder) holder;
		Intermediate intermediate = (Intermediate) item;
		// A null item passes a null image source to loadImage.
		AppUtilsKt.loadImage((ImageView) itemViewHolder.getView(R.id.iv_photo), intermediate != null ? intermediate.getImg() : null);
		TextView tvName = (TextView) itemViewHolder.getView(R.id.tv_name);
		StringBuilder builder = new StringBuilder();
		String name = intermediate != null ? intermediate.getName() : null;
		if (name == null) {
			name = "";
		}
		// The label is the name, a separator character, the quantity, then a suffix character. For
		// a name "A" with quantity 3 it reads "A", separator, "3", suffix; a null item gives an
		// empty name and 0.
		tvName.setText(builder.append(name).append('\uff1a').append(intermediate != null ? Integer.valueOf(intermediate.getJigsawQuantity()) : 0).append('\u4ef6').toString());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		return new QuickViewHolder(R.layout.item_list_jigsaw, parent);
	}
}
