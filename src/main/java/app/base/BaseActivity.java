/*
 * Base activity that makes the system bars draw edge to edge on creation. When a subclass supplies
 * a StateViewModel, it observes that model's flag with a ResultObserver bound to the activity
 * lifecycle.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseActivity extends AppCompatActivity {

    /**
     * Creates one LoadingDialog per activity, on the first getLoadingDialog call.
     */
    public final Lazy loadingDialogLazy;

    public BaseActivity() {
        Lazy<LoadingDialog> lazy = LazyKt.lazy(ActivityStateInitializer.instance);
        loadingDialogLazy = lazy;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowInsetsHelper.setupStatusBar(this);
        WindowInsetsHelper.setupNavigationBar(this);
        ViewModel viewModelOwner = getViewModelOwner();
        // Any ViewModel that is not a StateViewModel, including the default null, skips
        // observation entirely; subclasses must override getViewModelOwner to enable it.
        StateViewModel stateViewModel = viewModelOwner instanceof StateViewModel ? (StateViewModel) viewModelOwner : null;
        if (stateViewModel != null) {
            stateViewModel.flag.observe(this, new ResultObserver(this, 0));
        }
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialogLazy.getValue();
    }

    /** getLoadingDialog() under the name the loading-flag observers call. */
    public final LoadingDialog getState() { return getLoadingDialog(); }

    public ViewModel getViewModelOwner() {
        return null;
    }
}
