package app.zennerix;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One page of the fragment tab (fragment_zennerix_fragment_page.xml): the piece's image, name and composed count,
 * the grid of pieces it needs and the grid of the user's own pieces. RightsPageFragment looks the views up itself.
 */
public final class RightsPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivImage;
    public final ImageView ivLabelDetails;
    public final ImageView ivLabelNeed;
    public final LinearLayout layoutContainerFragmentDetails;
    public final LinearLayout layoutContainerFragmentNeed;
    public final TextView tvName;
    public final TextView tvNum;

    public RightsPageBinding(ConstraintLayout root, ImageView ivImage, ImageView ivLabelDetails, ImageView ivLabelNeed,
            LinearLayout layoutContainerFragmentDetails, LinearLayout layoutContainerFragmentNeed, TextView tvName,
            TextView tvNum) {
        this.root = root;
        this.ivImage = ivImage;
        this.ivLabelDetails = ivLabelDetails;
        this.ivLabelNeed = ivLabelNeed;
        this.layoutContainerFragmentDetails = layoutContainerFragmentDetails;
        this.layoutContainerFragmentNeed = layoutContainerFragmentNeed;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
