/*
 * Holds the culture page's views under a LinearLayout root. The four category cards are split into
 * two parallel sets of fields, ivCategoryN for the image and tvCategoryN for the label, and the
 * same N refers to the same card in both sets. knowledgeContainer is the LinearLayout that holds
 * the heritage list.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import titlebar.TitleBarBinding;

/**
 * The views of fragment_gwculture (the culture landing page), looked up by GWCultureFragment.onCreateView:
 * the four category cards (iv_card_N / tv_card_N), the quiz entry, the heritage list container
 * (layout_container_list_feiyi) and the "more knowledge" link.
 */
public final class GWCultureBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivCategory1;
    public final ImageView ivCategory2;
    public final ImageView ivCategory3;
    public final ImageView ivCategory4;
    public final ImageView ivDati;
    public final LinearLayout knowledgeContainer;
    public final TitleBarBinding titleBar;
    public final TextView tvCategory1;
    public final TextView tvCategory2;
    public final TextView tvCategory3;
    public final TextView tvCategory4;
    public final TextView tvMoreKnowledge;

    /**
     * Ten of the thirteen parameters are ImageViews or TextViews, so the compiler cannot catch a
     * swapped pair. The order is the four images, the quiz entry, the container, the title bar,
     * the four labels, then the link.
     */
    public GWCultureBinding(LinearLayout root, ImageView ivCategory1, ImageView ivCategory2, ImageView ivCategory3,
                            ImageView ivCategory4, ImageView ivDati, LinearLayout knowledgeContainer,
                            TitleBarBinding titleBar, TextView tvCategory1, TextView tvCategory2,
                            TextView tvCategory3, TextView tvCategory4, TextView tvMoreKnowledge) {
        this.root = root;
        this.ivCategory1 = ivCategory1;
        this.ivCategory2 = ivCategory2;
        this.ivCategory3 = ivCategory3;
        this.ivCategory4 = ivCategory4;
        this.ivDati = ivDati;
        this.knowledgeContainer = knowledgeContainer;
        this.titleBar = titleBar;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvCategory3 = tvCategory3;
        this.tvCategory4 = tvCategory4;
        this.tvMoreKnowledge = tvMoreKnowledge;
    }

    /**
     * Returns the LinearLayout root, narrowed from View.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
