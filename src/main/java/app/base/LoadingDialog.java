package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * The shared loading dialog (BaseActivity, BaseFragment and StatefulFragment create one each through
 * getState()): a spinner the user cannot dismiss, shown while a StateViewModel's flag is true.
 */
public final class LoadingDialog extends DialogFragment {
    public LoadingDialog() {
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(requireContext());
    }
}
