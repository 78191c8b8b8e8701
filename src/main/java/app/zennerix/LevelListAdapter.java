package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.Level;
import com.zj.hrsj.R;

import app.eventloop.d0_2;

import app.loader.u0_2;

/**
 * Rows of level image, name and a light button, built from item_list_light.
 */
public final class LevelListAdapter extends l5.c_2 {
	public LevelListAdapter() {
		super(null, 1, null);
	}

	@Override
	public void h(RecyclerView.ViewHolder holder, int position, Object item) {
		p5.b_2 itemViewHolder = (p5.b_2) holder;
		Level level = (Level) item;
		d0_2.i(itemViewHolder, "holder");
		u0_2.q((ImageView) itemViewHolder.a(R.id.iv_photo), level != null ? level.getOnTips() : null);
		((TextView) itemViewHolder.a(R.id.tv_name)).setText(level != null ? level.getLevelName() : null);
		// getMeetSynthesis picks both text and background: light_up with bg_light_on, or
		// condition_not_enough with bg_light_off. A null level takes the second pair. Visibility 8
		// is View.GONE and 0 is View.VISIBLE, so a null level keeps the button shown.
		TextView lightButton = (TextView) itemViewHolder.a(R.id.btn_light);
		lightButton.setText(lightButton.getContext().getString((level != null && level.getMeetSynthesis() ? 1 : 0) != 0 ? R.string.light_up : R.string.condition_not_enough));
		lightButton.setBackgroundResource((level != null && level.getMeetSynthesis() ? 1 : 0) != 0 ? R.mipmap.bg_light_on : R.mipmap.bg_light_off);
		// Hidden once the level is already lit
		lightButton.setVisibility((level != null && level.getOnLevel() ? 1 : 0) != 0 ? 8 : 0);
	}

	@Override
	public RecyclerView.ViewHolder i(Context context, ViewGroup parent) {
		d0_2.i(parent, "parent");
		return new p5.b_2(R.layout.item_list_light, parent);
	}
}
