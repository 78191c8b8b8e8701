/*
 * Binds each level to a row with an image, the level name and a light button whose text,
 * background and visibility follow the level's flags.
 */
package app.zennerix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.Level;
import com.zj.hrsj.R;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import app.loader.AppUtilsKt;

public final class LevelListAdapter extends BaseQuickAdapter {
	public LevelListAdapter() {
		super();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
		QuickViewHolder itemViewHolder = (QuickViewHolder) holder;
		Level level = (Level) item;
		// For a null level, both the image source and the name text are null.
		AppUtilsKt.loadImage((ImageView) itemViewHolder.getView(R.id.iv_photo), level != null ? level.getOnTips() : null);
		((TextView) itemViewHolder.getView(R.id.tv_name)).setText(level != null ? level.getLevelName() : null);
		// getMeetSynthesis picks both text and background: light_up with bg_light_on, or
		// condition_not_enough with bg_light_off. A null level takes the second pair, and keeps the
		// button shown.
		TextView lightButton = (TextView) itemViewHolder.getView(R.id.btn_light);
		// getString resolves through the button's own context, so no context needs to be passed
		// into the adapter.
		lightButton.setText(lightButton.getContext().getString(level != null && level.getMeetSynthesis() ? R.string.light_up : R.string.condition_not_enough));
		lightButton.setBackgroundResource(level != null && level.getMeetSynthesis() ? R.mipmap.bg_light_on : R.mipmap.bg_light_off);
		// Hidden once the level is already lit
		lightButton.setVisibility(level != null && level.getOnLevel() ? View.GONE : View.VISIBLE);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		return new QuickViewHolder(R.layout.item_list_light, parent);
	}
}
