/*
 * Shows a pager of RightsPageFragment pages, with a row of indicator dots and a compose button
 * that follows the selected page. The constructor sets up a ZennerixViewModel that is looked up
 * lazily in the parent fragment's ViewModelStore, through RightsFragmentParentOwner,
 * RightsFragmentStore, RightsFragmentExtras and RightsFragmentFactory. onCreate starts a coroutine
 * on that view model. onCreateView builds the binding by hand, and onViewCreated wires up the page
 * callback, the button listener and two LiveData observers. When a page is selected,
 * IndicatorPageCallback recolors the dots and reads that page's Intermediate to enable or disable
 * the button, but only between onViewCreated and onDestroyView, while the callback is registered.
 */
package app.zennerix;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.view.ViewGroupKt;
import androidx.viewbinding.ViewBindings;

import app.base.ResponseObserver;
import app.base.StatefulFragment;
import app.click.DispatchingClickListener;
import app.databinding.EquityFragmentBinding;

import com.evlenia.shunjingapp.data.model.Intermediate;
import com.zj.hrsj.R;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

/**
 * Pager of rights pages with a dot indicator and a compose button. Its ZennerixViewModel is kept in
 * the parent fragment's store, so the parent and every page share one instance.
 */
public final class RightsFragment extends StatefulFragment {
    /**
     * Passed as the second argument of the ExchangeResponseObserver that observes displayDataLive.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Created once in the constructor and kept for the fragment's life, so the instance registered
     * in onViewCreated is the same one unregistered in onDestroyView.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Set by onCreateView and read by updateButton, the page callback and onDestroyView, none of
     * which may run before onCreateView has returned.
     */
    public EquityFragmentBinding binding;

    /**
     * Nothing is built until getValue is first called; at that point the parent fragment is
     * resolved and the view model is fetched from, or created in, its store.
     */
    public final ViewModelLazy viewModel;

    /**
     * While this is null, onPageSelected finds no page, so the compose button is set disabled.
     */
    public RightsPagerAdapter adapter;
    /** adapter under the name DispatchingClickListener 25 reads. */
    public final RightsPagerAdapter getPagerAdapter() { return adapter; }

    // Highlights the indicator dot of the selected page and refreshes the compose button.
    final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {
        IndicatorPageCallback() {
        }

        @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            LinearLayout indicator = binding.indicator;
            int index = 0;
            // Walks the indicator's children by index. The child whose index equals position gets
            // the selected color and every other child the unselected one, so with four dots and
            // position 2 only the third dot is highlighted.
            for (Iterator iterator = ViewGroupKt.getChildren(indicator).iterator(); iterator.hasNext(); ) {
                View childView = (View) iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, and throwIndexOverflow throws
                // rather than coloring dots with a wrapped index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                childView.setBackground(new ColorDrawable(Color.parseColor(index == position ? "#FF72A867" : "#FFE0E0E0")));
                index = nextIndex;
            }
            RightsFragment rightsFragment = RightsFragment.this;
            RightsPagerAdapter rightsPagerAdapter = adapter;
            // Starts false, so a missing adapter, page, LiveData or value leaves the button
            // disabled.
            boolean meetsSynthesis = false;
            if (rightsPagerAdapter != null) {
                // pageAt prefers the page the child fragment manager shows at this position, so
                // the value read belongs to the page on screen.
                RightsPageFragment page = rightsPagerAdapter.pageAt(position);
                if (page != null) {
                    LiveData<Intermediate> pageData = page.intermediates;
                    if (pageData != null) {
                        Intermediate intermediate = pageData.getValue();
                        if (intermediate != null) {
                            // The page's value is the Intermediate that RightsPagesProvider stored
                            // in it, and its getMeetSynthesis result alone decides the button.
                            meetsSynthesis = intermediate.getMeetSynthesis();
                        }
                    }
                }
            }
            // Runs after every selection, so the button reflects the page just shown.
            rightsFragment.updateButton(meetsSynthesis);
        }
    }

    public RightsFragment() {
        final class ParentFragmentProvider extends Lambda implements Function0 {
            ParentFragmentProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireParentFragment throws IllegalStateException when this fragment has no
                // parent fragment, so RightsFragment has to be hosted as a child fragment.
                Fragment parentFragment = RightsFragment.this.requireParentFragment();
                return parentFragment;
            }
        }
        // The Lazy defers the lookup until the view model is first needed, because at construction
        // the fragment is not attached and has no parent yet. It also resolves the parent once and
        // shares that result with the store, the extras and the factory.
        Lazy parentOwner = LazyKt.lazy(new RightsFragmentParentOwner(new ParentFragmentProvider()));
        // The store comes from the parent, so any fragment that asks that parent's store for
        // ZennerixViewModel gets this same instance; RightsPageFragment reaches the same store
        // through its grandparent.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ZennerixViewModel.class),
                new RightsFragmentStore(parentOwner),
                new RightsFragmentExtras(parentOwner),
                new RightsFragmentFactory(this, parentOwner)
        );
        IndicatorPageCallback indicatorPageCallback = new IndicatorPageCallback();
        this.pageChangeCallback = indicatorPageCallback;
    }

    /**
     * The first call triggers the lazy parent lookup, so it must come after the fragment is
     * attached under a parent fragment, as in onCreate.
     */
    public final ZennerixViewModel getViewModel() {
        return (ZennerixViewModel) this.viewModel.getValue();
    }

    /**
     * True shows the compose text and allows clicks; false shows the not-enough text and blocks
     * clicks. binding must already be set.
     */
    public final void updateButton(boolean isEnabled) {
        if (isEnabled) {
            binding.btnCompose.setText(getString(R.string.compose_fragment));
            binding.btnCompose.setEnabled(true);
        } else {
            binding.btnCompose.setText(getString(R.string.fragment_not_enough));
            binding.btnCompose.setEnabled(false);
        }
    }

    /**
     * Hands StatefulFragment the view model shared with the parent, not one held in this
     * fragment's own store.
     */
    @Override // app.base.StatefulFragment
    public final ViewModel getViewModelOwner() {
        return getViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_zennerix_fragment, container, false);
        // missingId always holds the id being looked up, checked in the order btn_compose,
        // indicator, pager, so a failed lookup makes the exception below name the first absent
        // view.
        int missingId = R.id.btn_compose;
        Button btnCompose = (Button) ViewBindings.findChildViewById(view, R.id.btn_compose);
        if (btnCompose != null) {
            missingId = R.id.indicator;
            LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(view, R.id.indicator);
            if (indicator != null) {
                missingId = R.id.pager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                if (pager != null) {
                    EquityFragmentBinding fragmentBinding = new EquityFragmentBinding((ConstraintLayout) view, btnCompose, indicator, pager, 3);
                    binding = fragmentBinding;
                    return fragmentBinding.getRoot();
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback);
        binding.btnCompose.setOnClickListener(new DispatchingClickListener(this, 26));
        // Both observers are tied to the view lifecycle, so they stop receiving values after
        // onDestroyView and are added anew if the view is created again.
        getViewModel().displayDataLive.observe(getViewLifecycleOwner(), new ExchangeResponseObserver(this, INITIAL_INDEX));
        getViewModel().displayUserDataLive.observe(getViewLifecycleOwner(), new ResponseObserver(this, 16));
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZennerixViewModel zennerixViewModel = getViewModel();
        // onCreate runs once per fragment instance, so each new instance starts another coroutine,
        // launched in the view model's scope rather than in one of the fragment's.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(zennerixViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebrisDisplayCoroutine(zennerixViewModel));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from onViewCreated, so the callback no longer runs for the pager
        // of a destroyed view.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
}
