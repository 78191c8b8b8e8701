package com.vansuita.pickimage.dialog;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the PickImage library's PickImageDialog (com.github.jrvansuita:PickImage, which no registry
 * here serves). Only the system-dialog mode the app uses (PickSetup.setSystemDialog(true)): once shown, it
 * opens the system's image chooser (ACTION_GET_CONTENT, image/*), copies the chosen image into the app's
 * cache folder, hands it to the result listener with that file's path, and removes itself. Leaving the
 * chooser without an image calls the cancel listener instead.
 */
public class PickImageDialog extends DialogFragment {
    private PickSetup setup;
    private IPickResult onPickResult;
    private IPickCancel onPickCancel;
    private ActivityResultLauncher<String> chooser;
    private boolean launched;

    public static PickImageDialog newInstance(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        dialog.setup = setup;
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog setOnPickCancel(IPickCancel onPickCancel) {
        this.onPickCancel = onPickCancel;
        return this;
    }

    public PickImageDialog show(FragmentManager manager) {
        show(manager, PickImageDialog.class.getSimpleName());
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system chooser is the whole UI in this mode, so the fragment shows no window of its own.
        setShowsDialog(false);
        chooser = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onChosen);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!launched) {
            launched = true;
            chooser.launch("image/*");
        }
    }

    private void onChosen(Uri uri) {
        if (uri == null) {
            if (onPickCancel != null) {
                onPickCancel.onCancelClick();
            }
        } else if (onPickResult != null) {
            onPickResult.onPickResult(new PickResult(uri, copyToCache(uri)));
        }
        dismissAllowingStateLoss();
    }

    private String copyToCache(Uri uri) {
        File file = new File(requireContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
