/*
 * Base dialog fragment that lazily creates one LoadingDialog. Once its view exists, it observes
 * the flag of a subclass-supplied StateViewModel with a ResultObserver. The other lifecycle
 * overrides only call through to the superclass, and onDestroy and onDestroyView are final, so
 * subclasses cannot change them.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseFragment extends DialogFragment {

    public static final int defaultValue = 0;
    /**
     * Creates one LoadingDialog per fragment, on the first getLoadingDialog call.
     */
    public final Lazy loadingDialogLazy;

    public BaseFragment() {
        loadingDialogLazy = LazyKt.lazy(FragmentStateInitializer.instance);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewModel viewModelOwner = getViewModelOwner();
        StateViewModel stateViewModel = viewModelOwner instanceof StateViewModel ? (StateViewModel) viewModelOwner : null;
        if (stateViewModel != null) {
            // The observer is bound to the view lifecycle, not the fragment's, so it is removed in
            // onDestroyView and a fresh one is added when the view is recreated, which avoids
            // stacking duplicate observers.
            stateViewModel.flag.observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialogLazy.getValue();
    }

    /** getLoadingDialog() under the name the loading-flag observers call. */
    public final LoadingDialog getState() { return getLoadingDialog(); }

    /**
     * The default null means nothing is observed; a subclass returns a StateViewModel to enable
     * observation, and any other ViewModel type is ignored.
     */
    public ViewModel getViewModelOwner() {
        return null;
    }
}
