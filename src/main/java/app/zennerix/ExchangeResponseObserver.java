/*
 * Reacts to two LiveData streams of a RightsFragment, chosen by the type fixed at construction.
 * Type 0 takes the display response and builds a RightsPagerAdapter from its equity fragment list.
 * It installs that adapter on the fragment's pager, redraws one indicator dot per page and sets
 * the button from the first item. Any other type takes a compose result: it detaches the exchange
 * observers, opens a JigsawComposeDialog on success, shows a toast either way and clears the
 * exchange data. Both paths read owner.binding, so they must run while the fragment's view exists.
 */
package app.zennerix;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.Display;
import com.evlenia.shunjingapp.data.model.Intermediate;

import java.util.List;

import app.base.ToastHelper;
import equity.EquityFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeResponseObserver implements Observer {

    public final int type;
    public final RightsFragment owner;

    public ExchangeResponseObserver(RightsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // type 0 handles the display data, any other type the exchange result.
        switch (type) {
            case 0:
                BaseResp resp = (BaseResp) obj;
                // A code other than "200" is an error: its toast is shown and the pager is left
                // untouched.
                if (!Intrinsics.areEqual("200", resp.getCode())) {
                    ToastHelper.showToast(resp, owner.requireContext(), 0);
                    return;
                }
                Display display = (Display) resp.getData();
                if (display == null) {
                    return;
                }
                List<Intermediate> equityFragmentList = display.getEquityFragmentList();
                // A null list and an empty list are both treated as nothing to show, so the
                // current adapter and dots stay as they were.
                List<Intermediate> equityFragments = equityFragmentList != null ? !equityFragmentList.isEmpty() ? equityFragmentList : null : null;
                if (equityFragments == null) {
                    return;
                }
                RightsPagerAdapter newAdapter = new RightsPagerAdapter(owner, equityFragments);
                // The adapter is also stored on the fragment, because the compose branch later
                // reads it to find the current page.
                owner.adapter = newAdapter;
                EquityFragmentBinding binding = owner.binding;
                if (binding == null) {
                    // Throws UninitializedPropertyAccessException when the fragment has no
                    // binding; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) binding.pager).setAdapter(newAdapter);
                EquityFragmentBinding indicatorBinding = owner.binding;
                if (indicatorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) indicatorBinding.indicator).removeAllViews();
                int size = equityFragments.size();
                // One page indicator dot per fragment; the first one is highlighted.
                for (int dotIndex = 0; dotIndex < size; dotIndex++) {
                    EquityFragmentBinding dotBinding = owner.binding;
                    if (dotBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout indicator = (LinearLayout) dotBinding.indicator;
                    View view = new View(owner.requireContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
                    // Dots are 10 by 10 pixels, with a 20 pixel gap after every dot except the
                    // last. With three pages, dots 0 and 1 get a margin of 20 and dot 2 gets 0.
                    layoutParams.rightMargin = dotIndex == equityFragments.size() - 1 ? 0 : 20;
                    view.setLayoutParams(layoutParams);
                    view.setBackground(new ColorDrawable(Color.parseColor(dotIndex == 0 ? "#FF72A867" : "#FFE0E0E0")));
                    indicator.addView(view);
                }
                // The button state follows the first item, which matches the page the new adapter
                // starts on.
                owner.updateButton(equityFragments.get(0).getMeetSynthesis());
                return;
            default:
                BaseResp result = (BaseResp) obj;
                // The result of an earlier compose is cleared below once handled, so a new observer
                // first sees null and waits for the response of its own compose.
                if (result == null) {
                    return;
                }
                // Removes every observer that this view lifecycle registered on exchangeLive, so
                // the result is handled once and a later compose registers afresh.
                owner.getViewModel().exchangeLive.removeObservers(owner.getViewLifecycleOwner());
                if (Intrinsics.areEqual("200", result.getCode())) {
                    RightsPagerAdapter pagerAdapter = owner.adapter;
                    String img = null;
                    if (pagerAdapter != null) {
                        EquityFragmentBinding equityFragmentBinding = owner.binding;
                        if (equityFragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The image comes from the page currently shown. If the adapter, page,
                        // data or item is missing, img stays null and the dialog is still shown
                        // with a null image argument.
                        RightsPageFragment page = pagerAdapter.pageAt(((ViewPager2) equityFragmentBinding.pager).getCurrentItem());
                        if (page != null) {
                            LiveData<Intermediate> liveData = page.intermediates;
                            if (liveData != null) {
                                Intermediate intermediate = liveData.getValue();
                                if (intermediate != null) {
                                    img = intermediate.getImg();
                                }
                            }
                        }
                    }
                    JigsawComposeDialog jigsawComposeDialog = new JigsawComposeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("image", img);
                    jigsawComposeDialog.setArguments(bundle);
                    jigsawComposeDialog.show(owner.getChildFragmentManager(), (String) null);
                }
                // The toast is shown for success and failure alike; on success it follows the
                // dialog.
                ToastHelper.showToast(result, owner.requireContext(), 0);
                owner.getViewModel().getExchangeData().setValue(null);
                return;
        }
    }
}
