package app.mine.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.zj.hrsj.R;

/**
 * The settings page's "about us" dialog: the app's name, closed with the confirm button.
 */
public final class AboutUsDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_about_us)
                .setMessage(R.string.app_name)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
