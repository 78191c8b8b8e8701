package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseActivity extends AppCompatActivity {

    /**
     * Creates one BannerRepository per activity, on the first getRepository call.
     */
    public final Lazy stateHolder;

    public BaseActivity() {
        Lazy<BannerRepository> lazy = LazyKt.lazy(ActivityStateInitializer.instance);
        stateHolder = lazy;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so the window exists when its bars are set up.
        WindowInsetsHelper.setupStatusBar(this);
        WindowInsetsHelper.setupNavigationBar(this);
        ViewModel viewModelOwner = getViewModelOwner();
        StateViewModel stateViewModel = viewModelOwner instanceof StateViewModel ? (StateViewModel) viewModelOwner : null;
        if (stateViewModel != null) {
            stateViewModel.flag.observe(this, new ResultObserver(this, 0));
        }
    }

    public final BannerRepository getRepository() {
        return (BannerRepository) stateHolder.getValue();
    }

    /** getRepository() under the name the loading-flag observers call. */
    public final BannerRepository getState() { return getRepository(); }

    /**
     * The default null means no observer is attached. Subclasses return a StateViewModel to have
     * its flag observed.
     */
    public ViewModel getViewModelOwner() {
        return null;
    }
}
