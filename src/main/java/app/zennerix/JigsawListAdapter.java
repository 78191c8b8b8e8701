package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.Intermediate;
import com.zj.hrsj.R;

import app.eventloop.d0_2;

import app.loader.u0_2;

/**
 * Rows of image plus name and jigsaw quantity, built from item_list_jigsaw.
 */
public final class JigsawListAdapter extends l5.c_2 {
	public JigsawListAdapter() {
		super(null, 1, null);
	}

	@Override
	public void h(RecyclerView.ViewHolder holder, int position, Object item) {
		p5.b_2 itemViewHolder = (p5.b_2) holder;
		Intermediate intermediate = (Intermediate) item;
		d0_2.i(itemViewHolder, "holder");
		// A null item passes null as the image source.
		u0_2.q((ImageView) itemViewHolder.a(R.id.iv_photo), intermediate != null ? intermediate.getImg() : null);
		TextView tx = (TextView) itemViewHolder.a(R.id.tv_name);
		StringBuilder builder = new StringBuilder();
		String name = intermediate != null ? intermediate.getName() : null;
		// A null name becomes empty, so the text never shows "null".
		if (name == null) {
			name = "";
		}
		tx.setText(builder.append(name).append('\uff1a').append(intermediate != null ? Integer.valueOf(intermediate.getJigsawQuantity()) : 0).append('\u4ef6').toString());
	}

	@Override
	public RecyclerView.ViewHolder i(Context context, ViewGroup parent) {
		d0_2.i(parent, "parent");
		return new p5.b_2(R.layout.item_list_jigsaw, parent);
	}
}
