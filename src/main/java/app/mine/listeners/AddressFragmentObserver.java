/*
 * Routes two LiveData answers of the address screen into its AddressFragment, with `type` choosing
 * which one this instance handles. Type 0 takes the address-list answer: on code "200" it passes
 * the list to the adapter, otherwise it shows the answer as a toast, and in both cases it stops
 * the swipe-refresh spinner. Every other type takes a delete answer: on "200" it starts the
 * spinner and asks the view model to reload the addresses, otherwise it shows a toast. It then
 * sets deleteResult back to null.
 */
package app.mine.listeners;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import app.layout.FragmentAddressBinding;
import com.evlenia.shunjingapp.data.model.AddressListData;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;

public final class AddressFragmentObserver implements Observer {
    /**
     * Fixed at construction; 0 selects the list branch and any other value selects the delete
     * branch.
     */
    public final int type;
    public final AddressFragment fragment;

    public AddressFragmentObserver(AddressFragment addressFragment, int type) {
        this.type = type;
        this.fragment = addressFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AddressFragment addressFragment = this.fragment;
                BaseResp baseResp = (BaseResp) obj;
                // areEqual tolerates a null code, which counts as a failure and leads to the
                // toast.
                if (Intrinsics.areEqual("200", baseResp.getCode())) {
                    AddressAdapter adapter = addressFragment.getAdapter();
                    AddressListData addressListData = (AddressListData) baseResp.getData();
                    // Null data passes null to setList, which leaves the adapter with no rows.
                    adapter.setList(addressListData != null ? addressListData.getList() : null);
                } else {
                    ToastHelper.showToast(baseResp, addressFragment.requireContext(), 0);
                }
                // The spinner stops after success and after failure alike, so a failed load does
                // not leave it running.
                FragmentAddressBinding fragmentAddressBinding = addressFragment.binding;
                if (fragmentAddressBinding != null) {
                    ((SwipeRefreshLayout) fragmentAddressBinding.swipeRefresh).setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                AddressFragment addressFragment2 = this.fragment;
                BaseResp baseResp2 = (BaseResp) obj;
                // A null answer is skipped without a toast. That is the value this branch writes
                // back below.
                if (baseResp2 != null) {
                    if (Intrinsics.areEqual("200", baseResp2.getCode())) {
                        FragmentAddressBinding fragmentAddressBinding2 = addressFragment2.binding;
                        if (fragmentAddressBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) fragmentAddressBinding2.swipeRefresh).setRefreshing(true);
                        // The spinner is turned on before the reload, and the type-0 branch turns
                        // it off once the new list answer arrives.
                        AddressViewModel.loadAddresses(addressFragment2.getViewModel());
                    } else {
                        ToastHelper.showToast(baseResp2, addressFragment2.requireContext(), 0);
                    }
                    // Clearing the value means an observer that attaches later is not handed the
                    // old delete answer again. The null that this delivers is ignored by the check
                    // above.
                    addressFragment2.getViewModel().deleteResult.setValue(null);
                    return;
                }
                return;
        }
    }
}
