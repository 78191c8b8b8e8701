/*
 * Shows one won award inside a DialogFragment. onCreateView inflates the award layout, confirms
 * that each of the five views the binding needs is present, and stores the resulting DialogBinding
 * in the binding field. onViewCreated then reads an Award parcelable under the "award" argument
 * key and fills the photo and the name label from it, while onActivityCreated sizes the dialog
 * window. The binding field is the state these methods share, so onCreateView must have set it
 * before any view is touched.
 */
package app.award;

import android.view.WindowManager;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.evlenia.shunjingapp.data.model.Award;
import com.zj.hrsj.R;

import app.app.binding.DialogBinding;

import app.loader.AppUtilsKt;

import app.click.DispatchingClickListener;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AwardDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set only in onCreateView. Each later read checks it for null and throws Kotlin's
     * uninitialized-property exception, so any access before onCreateView has run fails with that
     * exception.
     */
    public DialogBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the method returns this root and the framework attaches it to
        // container itself.
        View root = inflater.inflate(R.layout.fragment_dialog_show_award, container, false);
        // The lookups run in a fixed order: close, congratulation, photo, award label, name. Each
        // nested check sets id before its lookup.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
        if (ivClose != null) {
            id = R.id.iv_congratulation;
            ImageView ivCongratulation = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_congratulation);
            if (ivCongratulation != null) {
                id = R.id.iv_photo;
                ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_photo);
                if (ivPhoto != null) {
                    id = R.id.tv_label_award;
                    TextView tvLabelAward = (TextView) ViewBindings.findChildViewById(root, R.id.tv_label_award);
                    if (tvLabelAward != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name);
                        if (tvName != null) {
                            // The binding is built only after all five views are found, and its
                            // root is the inflated ConstraintLayout that this method returns.
                            this.binding = new DialogBinding((ConstraintLayout) root, ivClose, ivCongratulation, ivPhoto, tvLabelAward, tvName, 2);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a view required by the binding is missing from the layout. id names the
        // first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both the dialog and its window are null-checked, so window sizing is skipped when either
        // is absent.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(null);
                // The dialog window covers the whole screen. The null
                // background removes the default dialog frame.
                window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close button goes through the shared click dispatcher with this dialog and case 8.
        dialogBinding.ivClose.setOnClickListener(new DispatchingClickListener(this, 8));
        // When the arguments or the award are missing, the layout keeps its default content and
        // nothing is thrown.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The caller must store the award with exactly the key "award".
            Award award = (Award) arguments.getParcelable("award");
            if (award != null) {
                Integer gifRes = null;
                // Only ids 77 to 81 map to bundled animated drawables. Every other id leaves gifRes
                // null and takes the image-loading path below.
                switch (award.getId()) {
                    case 
                            77:
                        gifRes = R.drawable.gif_strip_stone;
                        break;
                    case 
                            78:
                        gifRes = R.drawable.gif_calcite;
                        break;
                    case 
                            79:
                        gifRes = R.drawable.gif_city_wall_brick;
                        break;
                    case 
                            80:
                        gifRes = R.drawable.gif_silver;
                        break;
                    case 
                            81:
                        gifRes = R.drawable.gif_wood;
                        break;
                }
                // Example: id 79 picks gif_city_wall_brick and goes to loadImageRes, while id 12
                // leaves gifRes null and loads award.getImg() instead.
                if (gifRes == null) {
                    DialogBinding dialogBinding2 = this.binding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivPhoto = (ImageView) dialogBinding2.ivPhoto;
                    // The award's img value is passed to loadImage, which fills ivPhoto.
                    AppUtilsKt.loadImage(ivPhoto, award.getImg());
                } else {
                    DialogBinding dialogBinding3 = this.binding;
                    if (dialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivPhoto2 = (ImageView) dialogBinding3.ivPhoto;
                    AppUtilsKt.loadImageRes(ivPhoto2, gifRes);
                }
                // The label is the name, a multiplication sign and the count, so name "Gold" with
                // count 3 shows "Gold×3".
                DialogBinding dialogBinding4 = this.binding;
                if (dialogBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) dialogBinding4.tvName).setText(award.getName() + "×" + award.getCount());
            }
        }
    }
}
