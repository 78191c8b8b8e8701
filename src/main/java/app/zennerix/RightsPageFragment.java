/*
 * Shows one Intermediate on a pager page and can lay Synthesis items out in a grid four columns
 * wide. The page's Intermediate sits in the intermediates LiveData, which RightsPagesProvider
 * fills before the page is attached; onViewCreated observes it along with the shared view model's
 * displayUserDataLive. The ZennerixViewModel comes from the grandparent's store via
 * RightsPageParentOwner, RightsPageStore, RightsPageExtras and RightsPageFactory, and is resolved
 * on first use in onViewCreated. onCreateView binds seven required views by hand and throws when
 * any is absent, and populateGrid rebuilds a given container from a list.
 */
package app.zennerix;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.base.ResultObserver;
import app.base.ResponseObserver;
import app.base.StatefulFragment;
import app.loader.AppUtilsKt;

import com.evlenia.shunjingapp.data.model.Intermediate;
import com.evlenia.shunjingapp.data.model.Synthesis;
import com.zj.hrsj.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * One pager page. FragmentStateAdapter hosts pages as children of RightsFragment, so the
 * grandparent here is RightsFragment's parent. Both therefore share one ZennerixViewModel.
 */
public final class RightsPageFragment extends StatefulFragment {
    public static final Companion Companion = new Companion();

    /**
     * Holds this page's Intermediate. RightsPagesProvider sets it before the page is attached, and
     * RightsFragment's page callback reads its current value to decide the compose button.
     */
    public final MutableLiveData<Intermediate> intermediates;
    /** intermediates under the name DispatchingClickListener 25 reads. */
    public final MutableLiveData<Intermediate> getIntermediateData() { return intermediates; }
    /**
     * Set by onCreateView; it is null until then.
     */
    public RightsPageBinding binding;

    /**
     * Resolved on its first getValue in onViewCreated, when the page has both a parent and a
     * grandparent fragment.
     */
    public final ViewModelLazy viewModel;

    public RightsPageFragment() {
        this.intermediates = new MutableLiveData<>();
        final class GrandParentFragmentProvider extends Lambda implements Function0 {
            GrandParentFragmentProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Throws IllegalStateException if the page or its parent has no parent fragment,
                // so the page must sit in a RightsFragment that is itself a child fragment.
                Fragment grandParentFragment = RightsPageFragment.this.requireParentFragment().requireParentFragment();
                return grandParentFragment;
            }
        }
        // The Lazy looks up the grandparent once, and the store, the extras and the factory all
        // reuse that result.
        Lazy parentOwner = LazyKt.lazy(new RightsPageParentOwner(new GrandParentFragmentProvider()));
        // The store is the grandparent's, and RightsFragment uses the same fragment as its parent
        // store, so this yields the same ZennerixViewModel instance RightsFragment gets.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ZennerixViewModel.class),
                new RightsPageStore(parentOwner),
                new RightsPageExtras(parentOwner),
                new RightsPageFactory(this, parentOwner)
        );
    }

    // Lays the items out in rows of four, padding the last row with spacers.
    public final void populateGrid(ViewGroup viewGroup, List<Synthesis> list) {
        // Clears the container first, so a repeated call replaces the grid instead of appending to
        // it, and an empty list leaves the container empty.
        viewGroup.removeAllViews();
        Iterator<Synthesis> it = list.iterator();
        int index = 0;
        // Null only until the first item, because index 0 always opens a row before any cell is
        // added.
        LinearLayout row = null;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow, and throwIndexOverflow throws instead
            // of laying out items with a wrapped index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Synthesis synthesis = (Synthesis) next;
            // Every fourth item, at index 0, 4, 8 and so on, opens a new horizontal row in the
            // container.
            if (index % 4 == 0) {
                row = new LinearLayout(requireContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // Rows after the first, from index 4 on, get a 20dp top gap converted to pixels,
                // and adding 0.5 rounds to the nearest pixel before truncation. The first row gets
                // no gap.
                row.setPadding(0,
                        (int) (index / 4.0f) > 0
                                ? (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, row.getResources().getDisplayMetrics()) + 0.5f)
                                : 0, 0, 0);
                viewGroup.addView(row);
            }
            // attachToRoot is false; the cell joins the row further down, only after all its views
            // are found and filled.
            View cellView = getLayoutInflater().inflate(R.layout.item_fragment_zennerix_fragment, row, false);
            // missingId tracks the id being looked up, in the order iv_image, tv_name, tv_num, so
            // the exception below names the first view the cell lacks.
            int missingId = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(cellView, R.id.iv_image);
            if (ivImage != null) {
                missingId = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(cellView, R.id.tv_name);
                if (tvName != null) {
                    missingId = R.id.tv_num;
                    TextView tvNum = (TextView) ViewBindings.findChildViewById(cellView, R.id.tv_num);
                    if (tvNum != null) {
                        ConstraintLayout cell = (ConstraintLayout) cellView;
                        tvName.setText(synthesis.getName());
                        // Counts above 999 are capped in the text, so a quantity of 1000 shows as
                        // 999+ while 999 shows as 999.
                        tvNum.setText(synthesis.getFragmentQuantity() > 999 ? "999+" : String.valueOf(synthesis.getFragmentQuantity()));
                        AppUtilsKt.loadImage(ivImage, synthesis.getImg());
                        row.addView(cell);
                        // Only the last item pads its row. With six items the last has index 5 and
                        // nextIndex 6, giving remainder 2 and two spacers, so the row reaches four
                        // children; with eight items the remainder is 0 and nothing is added.
                        if (index == list.size() - 1) {
                            int remainder = nextIndex % 4;
                            if (remainder != 0) {
                                int spacerCount = 4 - remainder;
                                for (int spacerIndex = 0; spacerIndex < spacerCount; spacerIndex++) {
                                    View spacer = new Space(requireContext());
                                    // Each spacer carries weight 1, so it takes part in the row's
                                    // weight distribution in place of a missing cell.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                    layoutParams.weight = 1.0f;
                                    spacer.setLayoutParams(layoutParams);
                                    row.addView(spacer);
                                }
                            }
                        }
                        // continue skips the throw below, which is reached only when a cell lookup
                        // failed.
                        index = nextIndex;
                        continue;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(cellView.getResources().getResourceName(missingId)));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_zennerix_fragment_page, container, false);
        // missingId follows the lookup order, so the exception below names the first of the seven
        // views absent from the layout.
        int missingId = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (ivImage != null) {
            missingId = R.id.iv_label_details;
            ImageView ivLabelDetails = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_label_details);
            if (ivLabelDetails != null) {
                missingId = R.id.iv_label_need;
                ImageView ivLabelNeed = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_label_need);
                if (ivLabelNeed != null) {
                    missingId = R.id.layout_container_fragment_details;
                    LinearLayout layoutContainerFragmentDetails = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_container_fragment_details);
                    if (layoutContainerFragmentDetails != null) {
                        missingId = R.id.layout_container_fragment_need;
                        LinearLayout layoutContainerFragmentNeed = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_container_fragment_need);
                        if (layoutContainerFragmentNeed != null) {
                            missingId = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                            if (tvName != null) {
                                missingId = R.id.tv_num;
                                TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_num);
                                if (tvNum != null) {
                                    RightsPageBinding pageBinding = new RightsPageBinding((ConstraintLayout) view, ivImage, ivLabelDetails, ivLabelNeed, layoutContainerFragmentDetails, layoutContainerFragmentNeed, tvName, tvNum);
                                    binding = pageBinding;
                                    return pageBinding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the Lazy's first read, so the grandparent is resolved here, and the page must
        // already be a child of RightsFragment.
        ZennerixViewModel zennerixViewModel = (ZennerixViewModel) viewModel.getValue();
        // Both observers are bound to the view lifecycle, so they stop at onDestroyView and are
        // added anew for a new view.
        zennerixViewModel.displayUserDataLive.observe(getViewLifecycleOwner(), new ResponseObserver(this, 17));
        // A LiveData observer added after setValue still gets the current value once it becomes
        // active, so the Intermediate set by RightsPagesProvider reaches this observer.
        intermediates.observe(getViewLifecycleOwner(), new ResultObserver(this, 25));
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final class Companion {
    }
}
