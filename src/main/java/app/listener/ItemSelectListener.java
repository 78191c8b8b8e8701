package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.award.AwardListDialog;
import app.award.LotteryAdapter;
import app.award.LotteryBuyDialog;
import app.knowledge.KnowledgeListFragment;
import app.market.MarketListFragment;
import app.zennerix.CompositeRecordFragment;
import app.zennerix.ExchangeRecordFragment;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.evlenia.shunjingapp.data.model.Address;
import com.evlenia.shunjingapp.data.model.Knowledge;
import com.evlenia.shunjingapp.data.model.ShopClassify;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.box.LotteryRecordFragment;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zj.hrsj.R;

import java.util.List;

/**
 * One listener type shared by many screens, like MultiListener: each callback casts target to the
 * screen that kind names. Pull-to-refresh: 1 AwardListDialog, 3 LotteryRecordFragment, 6 the points-detail
 * GoodsListFragment, 13 CompositeRecordFragment, 14 the equity ExchangeRecordFragment, 15 the equity
 * GoodsListFragment. Item taps: 2 LotteryBuyDialog, 5 KnowledgeListFragment, 8 MarketListFragment,
 * 11 AddressFragment. Tab titles: 7 (target is the list of ShopClassify). Options picked: 12
 * UserInfoFragment's gender.
 */
public class ItemSelectListener implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, OnOptionsSelectListener {
    public final int kind;
    public final Object target;

    public ItemSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every refresh starts again from the first page.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 1: {
                AwardListDialog dialog = (AwardListDialog) this.target;
                dialog.page = 1;
                dialog.loadData();
                return;
            }
            case 3: {
                LotteryRecordFragment fragment = (LotteryRecordFragment) this.target;
                fragment.page = LotteryRecordFragment.INITIAL_PAGE;
                fragment.loadPage();
                return;
            }
            case 6: {
                app.lottery.GoodsListFragment fragment = (app.lottery.GoodsListFragment) this.target;
                fragment.page = 1;
                fragment.loadData();
                return;
            }
            case 13: {
                CompositeRecordFragment fragment = (CompositeRecordFragment) this.target;
                fragment.pageNumber = 1;
                fragment.loadRecords();
                return;
            }
            case 14: {
                ExchangeRecordFragment fragment = (ExchangeRecordFragment) this.target;
                fragment.pageNumber = 1;
                fragment.loadRecords();
                return;
            }
            default: {
                app.zennerix.GoodsListFragment fragment = (app.zennerix.GoodsListFragment) this.target;
                fragment.pageIndex = 1;
                fragment.loadGoods();
            }
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 2: {
                // The old and the new choice are both redrawn, so only the tapped package shows as chosen.
                LotteryAdapter lotteryAdapter = ((LotteryBuyDialog) this.target).getAdapter();
                int previous = lotteryAdapter.selectedPosition;
                lotteryAdapter.selectedPosition = position;
                lotteryAdapter.notifyItemChanged(previous);
                lotteryAdapter.notifyItemChanged(position);
                return;
            }
            case 5: {
                KnowledgeListFragment fragment = (KnowledgeListFragment) this.target;
                Knowledge knowledge = (Knowledge) adapter.getItem(position);
                if (knowledge == null) return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", knowledge.getId());
                bundle.putString("title", knowledge.getName());
                NavHostFragment.findNavController(fragment).navigate(R.id.action_knowledgeCategoryFragment_to_knowledgeDetailsFragment, bundle);
                return;
            }
            case 8: {
                MarketListFragment fragment = (MarketListFragment) this.target;
                Sku sku = (Sku) adapter.getItem(position);
                if (sku == null) return;
                Context context = fragment.requireContext();
                MarketGoodsDetailsActivity.launcher.start(context, sku);
                return;
            }
            default: {
                // Opened to pick an address (request_key set, as AddressActivity does): the tapped
                // address is handed back to the activity's caller. Opened from the mine screen: nothing.
                AddressFragment fragment = (AddressFragment) this.target;
                String requestKey = fragment.getRequestKey();
                Address address = (Address) adapter.getItem(position);
                if (requestKey == null || address == null) return;
                Activity activity = fragment.requireActivity();
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra(requestKey, address));
                activity.finish();
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        List<ShopClassify> classifies = (List<ShopClassify>) this.target;
        tab.setText(classifies.get(position).getClassifyName());
    }

    /**
     * The gender options are male then female; the sex code sent on save is "1" for male and "2"
     * for female, and it waits in pendingSex until UserInfoButtonListener sends it.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        UserInfoFragment fragment = (UserInfoFragment) this.target;
        ((TextView) fragment.binding.tvGender).setText(fragment.getString(options1 == 0 ? R.string.male : R.string.female));
        fragment.pendingSex = options1 == 0 ? "1" : "2";
    }
}
