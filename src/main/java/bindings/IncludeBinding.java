package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The compose animation dialog (fragment_dialog_fragment_compose.xml): the GIF over the composed jigsaw image.
 * JigsawComposeDialog looks the views up itself; the list screens' IncludeBinding is app.binding.IncludeBinding.
 */
public final class IncludeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivGif;
    public final ImageView ivJigsaw;
    /** The two images under the names the dialog reads: the GIF first, the jigsaw second. */
    public final ImageView primaryView;
    public final ImageView secondaryView;

    /** {@code kind} is the number the caller passes for its layout; nothing reads it. */
    public IncludeBinding(ConstraintLayout root, ImageView ivGif, ImageView ivJigsaw, int kind) {
        this.root = root;
        this.ivGif = ivGif;
        this.ivJigsaw = ivJigsaw;
        this.primaryView = ivGif;
        this.secondaryView = ivJigsaw;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
