/*
 * Full-screen dialog that shows the jigsaw_compose raw resource in one ImageView and the image
 * passed under the "image" argument in the other, then closes itself after five seconds.
 * onCreateView binds both views by hand. onActivityCreated makes the window frameless, full-screen
 * and not cancelable. onViewCreated loads the images and schedules the dismiss.
 */
package app.zennerix;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.loader.AppUtilsKt;
import bindings.IncludeBinding;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.zj.hrsj.R;

public final class JigsawComposeDialog extends DialogFragment {
    public IncludeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_fragment_compose, container, false);
        // viewId follows the lookup in progress, so if a view is missing the exception names it.
        // For example, if iv_gif is found but iv_jigsaw is absent, the message gives iv_jigsaw's
        // resource name.
        int viewId = R.id.iv_gif;
        ImageView ivGif = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gif);
        if (ivGif != null) {
            viewId = R.id.iv_jigsaw;
            ImageView ivJigsaw = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_jigsaw);
            if (ivJigsaw != null) {
                return (binding = new IncludeBinding((ConstraintLayout) view, ivGif, ivJigsaw, 4)).getRoot();
            }
        }

        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches cannot close the dialog, so it stays up until
            // dismiss is called, such as by the delayed task.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing the background removes the default dialog frame. MATCH_PARENT
                // width and height make the window fill the screen.
                window.setBackgroundDrawable(null);
                window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtilsKt.loadImageRes(binding.primaryView, R.raw.jigsaw_compose);
        ImageView ivJigsaw = binding.secondaryView;
        Bundle arguments = getArguments();
        // A missing arguments Bundle passes null as the image. FitCenter scales the image to fit
        // inside the view and keeps its aspect ratio.
        AppUtilsKt.loadImage(ivJigsaw, arguments != null ? arguments.getString("image") : null, 0,
                new Transformation[]{new FitCenter()});
        // Runs the delayed task five seconds after the view is shown.
        binding.secondaryView.postDelayed(this::dismiss, 5000L);
    }
}
