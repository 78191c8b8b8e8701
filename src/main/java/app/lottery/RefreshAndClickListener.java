/*
 * Serves LotteryFragment as both its pull-to-refresh listener and its adapter item-click listener,
 * and reaches the view model and the adapter through the fragment it holds.
 */
package app.lottery;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.evlenia.shunjingapp.data.model.Goods;

public final class RefreshAndClickListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    public final LotteryFragment fragment;

    public RefreshAndClickListener(LotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        LotteryFragment fragment = this.fragment;
        // Each pull starts a new list fetch through the parent-scoped view model.
        JifenViewModel.refreshJifenList(fragment.getViewModel());
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        LotteryFragment fragment = this.fragment;
        // The item is read from the fragment's adapter by position, not from the adapter argument;
        // a null item opens nothing.
        Goods goods = (Goods) fragment.getAdapter().getItem(position);
        if (goods != null) {
            SelectNumDialogFragment selectNumDialogFragment = new SelectNumDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("goods", goods);
            selectNumDialogFragment.setArguments(bundle);
            // The dialog is shown with the child fragment manager, so it is tied to this fragment,
            // and it gets no tag.
            selectNumDialogFragment.show(fragment.getChildFragmentManager(), null);
        }
    }
}
