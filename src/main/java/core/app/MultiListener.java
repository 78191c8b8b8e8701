/*
 * One listener class serves several screens. Each instance is built with the screen it acts on and
 * a kind number, and every callback casts target to the screen type it expects. The banner,
 * address-picker, date, time and bottom-menu callbacks ignore kind and assume one fixed screen
 * type each. Item clicks and refreshes switch on kind to pick the screen. A target whose type does
 * not match its kind fails with ClassCastException at the cast. Results go into the screen's view
 * binding, or trigger navigation, a reload or a coroutine.
 */
package core.app;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.award.BoxViewModel;
import app.award.LotteryBuyDialog;
import app.award.PayConfigLoader;
import app.binding.FormLayoutBinding;
import app.binding.UserInfoBinding;
import app.knowledge.KnowledgeListFragment;
import app.lottery.LotteryListFragment;
import app.market.MarketListFragment;
import app.market.OrderListFragment;
import app.mine.listeners.AddressViewModel;
import app.zennerix.GoodsListFragment;
import app.zennerix.LightTabFragment;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.evlenia.shunjingapp.data.model.Advertisement;
import com.evlenia.shunjingapp.data.model.District;
import com.evlenia.shunjingapp.data.model.Level;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.aftersales.ReturnInfoActivity;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.market.SearchListFragment;
import com.evlenia.shunjingapp.ui.mine.AddAddressFragment;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;
import com.youth.banner.listener.OnBannerListener;
import com.zj.hrsj.R;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.LifecycleUtilsKt;

public final class MultiListener
implements OnMenuItemClickListener<BottomMenu>,
SwipeRefreshLayout.OnRefreshListener,
BaseQuickAdapter.OnItemClickListener,
OnOptionsSelectListener,
OnTimeSelectListener,
OnBannerListener {
    // Selects which screen's behaviour this listener carries out.
    public final int kind;
    /**
     * Never null: every caller passes its own screen.
     */
    public final Object target;

    /**
     * The kind must match target's type for whichever callback will fire. For example, kind 6
     * needs an OrderListFragment for onRefresh.
     */
    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Routes a banner tap by the advertisement's link string, with exact, case-sensitive matches.
     * One link only shows a short toast, and three navigate from the mine screen.
     */
    @Override
    public final void OnBannerClick(Object data, int position) {
        Fragment fragment = (MineFragment)this.target;
        Advertisement advertisement = (Advertisement)data;
        if (Intrinsics.areEqual("FashionCulture", advertisement.getLink())) {
            Toast.makeText(fragment.requireContext(), "\u656c\u8bf7\u671f\u5f85\uff01", Toast.LENGTH_SHORT).show();
        } else if (Intrinsics.areEqual("EquityExchange", advertisement.getLink())) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_zennerixFragment, null);
        } else if (Intrinsics.areEqual("GreatWallCulture", advertisement.getLink())) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_navigation_gwculture, null);
        } else {
            // Any link other than the four known ones does nothing.
            if (!Intrinsics.areEqual("AncientsLottery", advertisement.getLink())) return;
            NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_mine_to_boxFragment, null);
        }
    }

    /**
     * The three option indexes address nested lists. provinces is indexed by option1, cities by
     * option1 then option2, and districts by option1, option2 and option3.
     */
    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View v) {
        AddAddressFragment fragment = (AddAddressFragment)this.target;
        String provinceName = fragment.provinces.get(option1).getName();
        Object cityEntry = fragment.cities.get(option1);
        Collection cityCollection = (List)cityEntry;
        // An empty city list is treated like a missing one, so the city part becomes "" rather
        // than an index lookup being made.
        List cityList = (List)(cityCollection.isEmpty() ? null : cityEntry);
        String districtName = "";
        District city;
        String cityName;
        // A null list, a null entry or a null name all fall back to "".
        if (cityList == null || (city = (District)cityList.get(option2)) == null || (cityName = city.getName()) == null) {
            cityName = "";
        }
        Object districtEntry = fragment.districts.get(option1);
        Collection districtCollection = (List)districtEntry;
        // Districts follow the same pattern one level deeper; any null or empty step leaves
        // districtName as "".
        List districtLists = (List)(districtCollection.isEmpty() ? null : districtEntry);
        if (districtLists != null) {
            List districtList = (List)districtLists.get(option2);
            if (districtList != null) {
                if (districtList.isEmpty()) {
                    districtList = null;
                }
                if (districtList != null) {
                    District district = (District)districtList.get(option3);
                    if (district != null) {
                        String name = district.getName();
                        if (name != null) {
                            districtName = name;
                        }
                    }
                }
            }
        }
        // The binding is null once the fragment's view is gone. The call throws, so the following
        // throw null is never reached.
        FormLayoutBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Parts are always joined with single spaces, even when empty. Province "P" with no city
        // or district gives "P" followed by two spaces.
        binding.addressText.setText(provinceName + " " + cityName + " " + districtName);
    }

    /**
     * Formats the date as yyyy-MM-dd, with month and day zero-padded to two digits. The formatter
     * is created on every call and uses the default locale.
     */
    public final void onDatePicked(Date date) {
        UserInfoFragment userInfoFragment = (UserInfoFragment)this.target;
        String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        UserInfoBinding userInfoBinding = userInfoFragment.binding;
        if (userInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView)userInfoBinding.valueText).setText(formatted);
        // The same formatted string that is shown is also kept on the fragment as pendingBirthday,
        // set only after the text is updated.
        userInfoFragment.pendingBirthday = formatted;
    }

    /**
     * The birthday picker's choice (UserInfoClickListener hands this listener to the time picker).
     */
    @Override
    public final void onTimeSelect(Date date, View v) {
        onDatePicked(date);
    }

    /**
     * Kind 12 means GoodsListFragment and kind 7 means SearchListFragment; every other kind is
     * treated as LightTabFragment.
     */
    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            default: {
                Fragment fragment = (LightTabFragment)this.target;
                Level level = (Level)adapter.getItem(position);
                // A null item, such as a position with no element, does nothing.
                if (level == null) break;
                // The toast appears only for a level whose getOnLevel() is true; other levels are
                // ignored.
                level = !level.getOnLevel() ? null : level;
                if (level == null) break;
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.light_up_already), Toast.LENGTH_SHORT).show();
                break;
            }
            // Kinds 12 and 7 act the same, opening the goods details screen for the tapped Sku
            // with the fragment's context.
            case 12: {
                Fragment fragment = (GoodsListFragment)this.target;
                Sku sku = (Sku)adapter.getItem(position);
                if (sku == null) break;
                MarketGoodsDetailsActivity.Launcher launcher = MarketGoodsDetailsActivity.launcher;
                Context context = fragment.requireContext();
                launcher.start(context, sku);
                break;
            }
            case 7: {
                Fragment fragment = (SearchListFragment)this.target;
                Sku sku = (Sku)adapter.getItem(position);
                if (sku == null) break;
                MarketGoodsDetailsActivity.Launcher launcher = MarketGoodsDetailsActivity.launcher;
                Context context = fragment.requireContext();
                launcher.start(context, sku);
            }
        }
    }

    /**
     * Kinds 3 to 6 reload a paged list and any kind not listed reloads addresses. Kind 2 falls out
     * of the empty case to the lottery-dialog code below the switch.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            default: {
                AddressFragment addressFragment = (AddressFragment)this.target;
                AddressViewModel.loadAddresses(addressFragment.getViewModel());
                return;
            }
            case 6: {
                OrderListFragment orderListFragment = (OrderListFragment)this.target;
                // The page is reset before loadData so the reload starts again from the first page
                // instead of appending the next one.
                orderListFragment.page = 1;
                orderListFragment.loadData();
                return;
            }
            case 5: {
                MarketListFragment marketListFragment = (MarketListFragment)this.target;
                marketListFragment.page = 1;
                marketListFragment.loadData();
                return;
            }
            case 4: {
                LotteryListFragment lotteryListFragment = (LotteryListFragment)this.target;
                lotteryListFragment.page = 1;
                lotteryListFragment.loadData();
                return;
            }
            case 3: {
                KnowledgeListFragment knowledgeListFragment = (KnowledgeListFragment)this.target;
                knowledgeListFragment.page = 1;
                knowledgeListFragment.loadData();
                return;
            }
            case 2: 
        }
        // Only kind 2 reaches here, because every other branch returns first.
        LotteryBuyDialog lotteryBuyDialog = (LotteryBuyDialog)this.target;
        BoxViewModel boxViewModel = lotteryBuyDialog.getViewModel();
        // Starts PayConfigLoader as a coroutine in the view model's scope, with no extra context
        // and the default start mode. The method returns without waiting for it.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(boxViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayConfigLoader(boxViewModel));
    }

    /**
     * Puts the chosen menu item's text into the return-info form's address field. The index is not
     * used.
     */
    @Override
    public final boolean onClick(BottomMenu dialog, CharSequence text, int index) {
        ReturnInfoActivity activity = (ReturnInfoActivity)this.target;
        FormLayoutBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.addressText.setText(text);
        return false;
    }
}
