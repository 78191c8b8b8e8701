package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zj.hrsj.R;

/**
 * The "contact customer service" notice that the login help link, the settings row and the goods-details
 * exchange button show on their fragment manager.
 */
public final class ContactDialogFragment extends DialogFragment {
    public static void show(FragmentManager fragmentManager) {
        new ContactDialogFragment().show(fragmentManager, "contact");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_contact, container, false);
        view.findViewById(R.id.btn_yes).setOnClickListener(v -> dismiss());
        return view;
    }
}
