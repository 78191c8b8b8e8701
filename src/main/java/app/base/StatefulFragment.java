/*
 * Plain-fragment base that lazily creates one LoadingDialog. Once its view exists, it observes the
 * flag of a subclass-supplied StateViewModel with a ResponseObserver. Unlike BaseFragment, its
 * onDestroy and onDestroyView are not final, so subclasses may override them.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class StatefulFragment extends Fragment {

    public static final int defaultValue = 0;
    /**
     * Creates one LoadingDialog per fragment, on the first getLoadingDialog call.
     */
    public final Lazy loadingDialogLazy;

    public StatefulFragment() {
        loadingDialogLazy = LazyKt.lazy(StatefulFragmentStateInitializer.instance);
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
            // The observer is tied to the view lifecycle, so it is dropped in onDestroyView and
            // re-added when the view is recreated, never doubled.
            stateViewModel.flag.observe(getViewLifecycleOwner(), new ResponseObserver(this, 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialogLazy.getValue();
    }

    /** getLoadingDialog() under the name the loading-flag observers call. */
    public final LoadingDialog getState() { return getLoadingDialog(); }

    /**
     * The default null disables observation; only a StateViewModel returned by a subclass is
     * observed.
     */
    public ViewModel getViewModelOwner() {
        return null;
    }
}
