/*
 * Routes LiveData values to the screen that asked for them. Each instance holds one screen object
 * and an int, and in onChanged that int picks the branch that casts both the screen and the
 * delivered value to the types it expects. Most branches read a BaseResp whose code "200" means
 * success. The paged lists share one pattern: replace the rows on page 1, append on later pages,
 * set the trailing load state, advance the screen's own page counter, then stop the refresh
 * spinner and clear the screen's in-flight flag. Other branches show or hide a loading dialog,
 * start a WeChat payment, build tabs, style a button, or clear a one-shot result once it has been
 * handled. The int given at construction must match both the screen passed in and the value type
 * of the observed LiveData, or the casts throw ClassCastException.
 */
package app.base;

import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.award.AwardListDialog;
import app.award.LotteryBuyDialog;
import award.TodayAwardAdapter;
import binding.ContentBinding;
import app.binding.JifenBinding;
import binding.MainBinding;
import binding.MarketListBinding;
import binding.MineBinding;
import common.IncludeBinding;
import equity.EquityFragmentBinding;
import app.knowledge.KnowledgeListFragment;
import layout.TitleBarBinding;
import app.lottery.GoodsListFragment;
import app.lottery.LotteryFragment;
import app.lottery.SelectNumDialogFragment;
import app.market.DeliveryAdapter;
import app.market.MarketListFragment;
import app.market.MarketViewModel;
import app.market.OrderListFragment;
import mine.AddressViewModel;
import app.zennerix.CompositeRecordFragment;
import app.zennerix.ExchangeRecordFragment;
import app.zennerix.RightsPageBinding;
import app.zennerix.RightsPageFragment;
import app.loader.AppUtilsKt;
import app.loader.GoodsDetailsBinding;
import views.AddressBinding;
import widget.ItemSelectListener;

import app.award.AwardRecordAdapter;
import app.award.RecordAdapter;
import app.knowledge.KnowledgeAdapter;
import app.lottery.PointsRecordAdapter;
import app.market.SkuListAdapter;
import app.zennerix.CompositeRecordAdapter;
import app.zennerix.ExchangeRecordAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evlenia.shunjingapp.ShunjingApplication;
import com.evlenia.shunjingapp.data.model.AwardRecord;
import com.evlenia.shunjingapp.data.model.AwardRecordListData;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.CompositeDetailsData;
import com.evlenia.shunjingapp.data.model.CompositeRecord;
import com.evlenia.shunjingapp.data.model.ExchangeRecord;
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData;
import com.evlenia.shunjingapp.data.model.GoodsPage;
import com.evlenia.shunjingapp.data.model.Intermediate;
import com.evlenia.shunjingapp.data.model.Knowledge;
import com.evlenia.shunjingapp.data.model.KnowledgeListData;
import com.evlenia.shunjingapp.data.model.LotteryRecord;
import com.evlenia.shunjingapp.data.model.LotteryRecordListData;
import com.evlenia.shunjingapp.data.model.OrderPaymentInfo;
import com.evlenia.shunjingapp.data.model.PointsDetails;
import com.evlenia.shunjingapp.data.model.PointsDetailsData;
import com.evlenia.shunjingapp.data.model.Shop;
import com.evlenia.shunjingapp.data.model.ShopClassify;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.data.model.Synthesis;
import com.evlenia.shunjingapp.data.model.TodayAward;
import com.evlenia.shunjingapp.data.model.TodayAwardData;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.box.BoxFragment;
import com.evlenia.shunjingapp.ui.box.LotteryRecordFragment;
import com.evlenia.shunjingapp.ui.dati.DatiFragment;
import com.evlenia.shunjingapp.ui.jifen.JifenFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.market.MarketFragment;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.evlenia.shunjingapp.ui.market.TransportQueryActivity;
import com.evlenia.shunjingapp.ui.mine.AddAddressFragment;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.evlenia.shunjingapp.ui.zennerix.GoodsDetailsFragment;
import com.zj.hrsj.R;
import com.zj.hrsj.wxapi.WXPayEntryActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer shared by several screens; {@code type} selects which screen's result is handled
 * and {@code target} is that screen.
 */
public final class ResultObserver implements Observer {
    /**
     * Picks the branch of onChanged. Types 0 to 24 each expect one screen class, and any other
     * value falls to the default branch, which expects a RightsPageFragment.
     */
    public final int type;
    /**
     * The screen that results are written to. It is held as Object and cast inside each branch, so
     * it must be of the class that the chosen type expects.
     */
    public final Object target;

    /**
     * Takes the screen first and the branch number second. Nothing is checked here, so a
     * mismatched pair only fails when the first value arrives.
     */
    public ResultObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * LiveData calls this for each new value, and also hands the last value it holds to an
     * observer that has just become active. That is why some branches below clear their source or
     * detect an answer they have already seen.
     */
    @Override
    public final void onChanged(Object obj) {
        int currentType = this.type;
        // Stays null for the whole call. It is the url type 15 passes on when the payment answer
        // carries none.
        String fallbackUrl = null;
        switch (currentType) {
            case 0: {
                // Type 0: the value says whether the loading dialog returned by getState should be
                // shown over this activity.
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Unboxing a null Boolean would throw NullPointerException, so this LiveData must
                // only ever carry true or false.
                Boolean isLoading = (Boolean) obj;
                if (isLoading.booleanValue()) {
                    try {
                        // showNow commits the dialog at once and can throw, for instance once the
                        // activity has saved its state. Any exception is swallowed and the screen
                        // stays as it was.
                        baseActivity.getState().showNow(baseActivity.getSupportFragmentManager(), null);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if (baseActivity.getState().isAdded()) {
                    baseActivity.getState().dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // Type 1 does the same as type 0 for a fragment, hosting the dialog in the
                // fragment's child fragment manager instead of the activity's.
                BaseFragment baseFragment = (BaseFragment) this.target;
                Boolean isLoading = (Boolean) obj;
                if (isLoading.booleanValue()) {
                    try {
                        baseFragment.getState().showNow(baseFragment.getChildFragmentManager(), null);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if (baseFragment.getState().isAdded()) {
                    baseFragment.getState().dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                // Type 2: one page of award records for the dialog's list. The dialog's page field
                // holds the page number, starting at 1.
                AwardListDialog awardListDialog = (AwardListDialog) this.target;
                BaseResp response = (BaseResp) obj;
                // The code is compared with the string "200" through areEqual. Any other code,
                // null included, takes the failure path at the end of this branch.
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // Page 1 replaces all rows, so a refresh that set page back to 1 drops the old
                    // rows. A null list is passed to setDatas as it is.
                    if (awardListDialog.page == 1) {
                        AwardRecordAdapter contentAdapter = awardListDialog.getContentAdapter();
                        AwardRecordListData data = (AwardRecordListData) response.getData();
                        contentAdapter.setDatas(data != null ? data.getList() : null);
                    } else {
                        // Later pages append only when a list came back. A missing list leaves the
                        // shown rows untouched and still reaches the hasMore check.
                        AwardRecordListData data = (AwardRecordListData) response.getData();
                        List<AwardRecord> records;
                        if (!(data == null || (records = data.getList()) == null)) {
                            awardListDialog.getContentAdapter().addDatas(records);
                        }
                    }
                    // More pages follow unless the list is missing or empty or the page says it is the last one
                    boolean hasMore = false;
                    // Once the list is known to be non-null and non-empty, pageData is non-null,
                    // so hasMore equals getHasNextPage. Example: a page of 10 rows with
                    // hasNextPage false gives false, and the footer is closed below.
                    AwardRecordListData data = (AwardRecordListData) response.getData();
                    if ((data != null ? data.getList() : null) != null) {
                        Object checkedData = response.getData();
                        if (!((AwardRecordListData) checkedData).getList().isEmpty()) {
                            AwardRecordListData pageData = (AwardRecordListData) response.getData();
                            hasMore = !(pageData != null && !pageData.getHasNextPage());
                        }
                    }
                    // NotLoading(true) marks the end of the list on the trailing footer, and the
                    // page counter stays where it is.
                    if (!hasMore) {
                        QuickAdapterHelper helper = awardListDialog.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(true));
                            }
                        } else {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached. It fires only if a result
                            // arrives before adapterHelper was assigned.
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper helper = awardListDialog.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                // NotLoading(false) re-arms load-more on the footer for the next
                                // page.
                                footer.setLoadState(new LoadState.NotLoading(false));
                            }
                            // The counter advances only after a page that has a successor.
                            // Example: success on page 2 with hasNextPage true leaves page at 3
                            // for the next request.
                            awardListDialog.page++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // On a failed code the footer is re-armed with NotLoading(false) and page is
                    // left alone, so the next load-more asks for the same page again.
                    QuickAdapterHelper helper = awardListDialog.adapterHelper;
                    if (helper != null) {
                        TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                        if (footer != null) {
                            footer.setLoadState(new LoadState.NotLoading(false));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // Whatever the outcome, the swipe spinner stops and isLoading is cleared last,
                // after all footer and counter changes.
                ContentBinding contentBinding = awardListDialog.binding;
                if (contentBinding != null) {
                    ((SwipeRefreshLayout) contentBinding.contentView).setRefreshing(false);
                    awardListDialog.isLoading = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                // Type 3: today's awards for the box screen. A non-null list replaces the adapter
                // content, which is obtained through the lazy adapterLazy.
                BoxFragment boxFragment = (BoxFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual("200", response.getCode())) {
                    TodayAwardData data = (TodayAwardData) response.getData();
                    if (data != null) {
                        List<TodayAward> list = data.getList();
                        if (list != null) {
                            ((TodayAwardAdapter) boxFragment.adapterLazy.getValue()).setDatas(list);
                        }
                    }
                    // On success with no data or no list, the shown awards stay as they were and
                    // nothing is reported.
                    return;
                }
                // A failed code is reported by passing the whole response to ToastHelper, and the
                // list is left as it was.
                ToastHelper.showToast(response, boxFragment.requireContext(), 0);
                return;
            }
            case 4: {
                // Type 4: answer to buying lottery entries. On success, its data is a map of
                // WeChat pay parameters that are read by key.
                LotteryBuyDialog lotteryBuyDialog = (LotteryBuyDialog) this.target;
                BaseResp response = (BaseResp) obj;
                // A null value does nothing, and neither the dialog nor any message changes.
                if (response != null) {
                    if (Intrinsics.areEqual("200", response.getCode())) {
                        Map payParams = (Map) response.getData();
                        // Success without a parameter map does nothing and leaves the dialog open.
                        if (payParams != null) {
                            // Each value is cast to String, so a non-string value in the map
                            // throws ClassCastException. An absent key yields null, which is
                            // copied into the request as it is.
                            String appId = (String) payParams.get("appid");
                            String partnerId = (String) payParams.get("partnerid");
                            String prepayId = (String) payParams.get("prepayid");
                            String packageValue = (String) payParams.get("package");
                            String nonceStr = (String) payParams.get("noncestr");
                            String timeStamp = (String) payParams.get("timestamp");
                            String sign = (String) payParams.get("sign");
                            // The app id is stored in the static WXPayEntryActivity.appId before
                            // anything is sent.
                            WXPayEntryActivity.appId = appId;
                            // The third argument of createWXAPI asks the SDK to check the
                            // signature. registerApp with the same id is done before sendReq.
                            IWXAPI wxApi = WXAPIFactory.createWXAPI(lotteryBuyDialog.requireContext(), appId, true);
                            wxApi.registerApp(appId);
                            // The request fields are filled one for one from the map values read
                            // above, with no checks on them.
                            PayReq payReq = new PayReq();
                            payReq.appId = appId;
                            payReq.partnerId = partnerId;
                            payReq.prepayId = prepayId;
                            payReq.packageValue = packageValue;
                            payReq.nonceStr = nonceStr;
                            payReq.timeStamp = timeStamp;
                            payReq.sign = sign;
                            // Without WeChat the request goes nowhere and nothing is paid: say so, as
                            // WXPayEntryActivity says a failed payment, and keep the dialog open.
                            if (!wxApi.isWXAppInstalled()) {
                                Toast.makeText(lotteryBuyDialog.requireContext(), "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The dialog closes only after the request has been handed to the SDK.
                            // When the app check fails, the return above keeps it open.
                            wxApi.sendReq(payReq);
                            lotteryBuyDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    // A failed code is passed to ToastHelper, and the dialog stays open so the
                    // purchase can be tried again.
                    ToastHelper.showToast(response, lotteryBuyDialog.requireContext(), 0);
                    return;
                }
                return;
            }
            case 5: {
                // Type 5: one page of lottery records. It follows the same paging as type 2, but
                // uses the fragment's loadMoreHelper as the footer source and isLoading as its
                // flag.
                LotteryRecordFragment lotteryRecordFragment = (LotteryRecordFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // Page 1 replaces the records through getAdapter. Later pages append only a
                    // non-null list.
                    if (lotteryRecordFragment.page == 1) {
                        RecordAdapter adapter = lotteryRecordFragment.getAdapter();
                        LotteryRecordListData data = (LotteryRecordListData) response.getData();
                        adapter.setDatas(data != null ? data.getList() : null);
                    } else {
                        LotteryRecordListData data = (LotteryRecordListData) response.getData();
                        List<LotteryRecord> records;
                        if (!(data == null || (records = data.getList()) == null)) {
                            lotteryRecordFragment.getAdapter().addDatas(records);
                        }
                    }
                    boolean hasMore = false;
                    // hasMore reduces to getHasNextPage when a non-empty list came back. An empty
                    // or missing list gives false, which closes the footer even if the flag said
                    // more.
                    LotteryRecordListData data = (LotteryRecordListData) response.getData();
                    if ((data != null ? data.getList() : null) != null) {
                        Object checkedData = response.getData();
                        if (!((LotteryRecordListData) checkedData).getList().isEmpty()) {
                            LotteryRecordListData pageData = (LotteryRecordListData) response.getData();
                            hasMore = !(pageData != null && !pageData.getHasNextPage());
                        }
                    }
                    // With no more pages the footer shows the end state and page stays put.
                    // Otherwise the footer is re-armed and page goes up by one.
                    if (!hasMore) {
                        QuickAdapterHelper helper = lotteryRecordFragment.loadMoreHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(true));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper helper = lotteryRecordFragment.loadMoreHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(false));
                            }
                            lotteryRecordFragment.page++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed code re-arms the footer without touching page, so a retry requests
                    // the same page.
                    QuickAdapterHelper helper = lotteryRecordFragment.loadMoreHelper;
                    if (helper != null) {
                        TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                        if (footer != null) {
                            footer.setLoadState(new LoadState.NotLoading(false));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // The spinner in the title bar layout stops and isLoading is cleared for both
                // outcomes.
                TitleBarBinding titleBarBinding = lotteryRecordFragment.binding;
                if (titleBarBinding != null) {
                    ((SwipeRefreshLayout) titleBarBinding.refreshLayout).setRefreshing(false);
                    lotteryRecordFragment.isLoading = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                // Type 6: the question list for the quiz screen.
                DatiFragment datiFragment = (DatiFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual("200", response.getCode())) {
                    // The data is cast to List unchecked and replaces questions whole before
                    // refreshQuestions runs. A null data value is stored as null.
                    datiFragment.questions = (List) response.getData();
                    datiFragment.refreshQuestions();
                    return;
                }
                // On failure the server message is shown, then finishWithError is called, and
                // questions are left unchanged.
                Toast.makeText(datiFragment.requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                datiFragment.finishWithError();
                return;
            }
            case 7: {
                // Type 7: one page of knowledge entries, with page as the counter and loading as
                // the in-flight flag.
                KnowledgeListFragment knowledgeListFragment = (KnowledgeListFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // Page 1 replaces the entries, including with null. Later pages append only
                    // when a list is present.
                    if (knowledgeListFragment.page == 1) {
                        KnowledgeAdapter contentAdapter = knowledgeListFragment.getContentAdapter();
                        KnowledgeListData data = (KnowledgeListData) response.getData();
                        contentAdapter.setDatas(data != null ? data.getList() : null);
                    } else {
                        KnowledgeListData data = (KnowledgeListData) response.getData();
                        List<Knowledge> knowledgeList;
                        if (!(data == null || (knowledgeList = data.getList()) == null)) {
                            knowledgeListFragment.getContentAdapter().addDatas(knowledgeList);
                        }
                    }
                    boolean hasMore = false;
                    // Example: a page of 10 entries with hasNextPage true keeps loading open and
                    // moves page, say from 1 to 2. An empty page closes it whatever the flag says.
                    KnowledgeListData data = (KnowledgeListData) response.getData();
                    if ((data != null ? data.getList() : null) != null) {
                        Object checkedData = response.getData();
                        if (!((KnowledgeListData) checkedData).getList().isEmpty()) {
                            KnowledgeListData pageData = (KnowledgeListData) response.getData();
                            hasMore = !(pageData != null && !pageData.getHasNextPage());
                        }
                    }
                    if (!hasMore) {
                        QuickAdapterHelper helper = knowledgeListFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(true));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper helper = knowledgeListFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(false));
                            }
                            knowledgeListFragment.page++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed code only re-arms the footer, so the same page is tried again on
                    // the next scroll.
                    QuickAdapterHelper helper = knowledgeListFragment.adapterHelper;
                    if (helper != null) {
                        TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                        if (footer != null) {
                            footer.setLoadState(new LoadState.NotLoading(false));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // The spinner stops and loading is cleared whatever the answer was.
                IncludeBinding includeBinding = knowledgeListFragment.binding;
                if (includeBinding != null) {
                    ((SwipeRefreshLayout) includeBinding.refreshLayout).setRefreshing(false);
                    knowledgeListFragment.loading = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 8: {
                // Type 8: the current user for the points screen. Its head image url is handed to
                // loadImage for the round avatar view, along with the default header resource.
                JifenFragment jifenFragment = (JifenFragment) this.target;
                User user = (User) obj;
                // A null user leaves the avatar as it was.
                if (user != null) {
                    JifenBinding jifenBinding = jifenFragment.binding;
                    if (jifenBinding != null) {
                        CircleImageView circleImageView = jifenBinding.avatarView;
                        AppUtilsKt.loadImage(circleImageView, user.getHeadImage(), R.mipmap.ic_header_default);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 9: {
                // Type 9: the goods of the lottery screen, delivered as one unpaged list.
                LotteryFragment lotteryFragment = (LotteryFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    app.lottery.GoodsAdapter adapter = lotteryFragment.getAdapter();
                    GoodsPage goodsPage = (GoodsPage) response.getData();
                    // Each success replaces all goods, with null when the page or its list is
                    // missing. No counter or footer is involved.
                    adapter.setDatas(goodsPage != null ? goodsPage.getList() : null);
                } else {
                    // On failure the toast is shown and the old goods stay on screen.
                    ToastHelper.showToast(response, lotteryFragment.requireContext(), 0);
                }
                // The refresh spinner stops for both outcomes.
                EquityFragmentBinding equityFragmentBinding = lotteryFragment.binding;
                if (equityFragmentBinding != null) {
                    ((SwipeRefreshLayout) equityFragmentBinding.contentView).setRefreshing(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 10: {
                // Type 10: one page of points details, with page as the counter and loadRequested
                // as the flag.
                GoodsListFragment goodsListFragment = (GoodsListFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // Page 1 replaces the details. Later pages append only a non-null list.
                    if (goodsListFragment.page == 1) {
                        PointsRecordAdapter contentAdapter = goodsListFragment.getContentAdapter();
                        PointsDetailsData data = (PointsDetailsData) response.getData();
                        contentAdapter.setDatas(data != null ? data.getList() : null);
                    } else {
                        PointsDetailsData data = (PointsDetailsData) response.getData();
                        List<PointsDetails> details;
                        if (!(data == null || (details = data.getList()) == null)) {
                            goodsListFragment.getContentAdapter().addDatas(details);
                        }
                    }
                    // This list has no page flag: any non-empty page may be followed by another
                    boolean hasMore = false;
                    // Example: pages of 10, 10 and 4 rows each re-arm the footer and move page
                    // from 1 to 4. Only a fourth, empty answer sets NotLoading(true), so one extra
                    // request is needed to find the end.
                    PointsDetailsData data = (PointsDetailsData) response.getData();
                    if ((data != null ? data.getList() : null) != null) {
                        Object checkedData = response.getData();
                        hasMore = !((PointsDetailsData) checkedData).getList().isEmpty();
                    }
                    if (!hasMore) {
                        QuickAdapterHelper helper = goodsListFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(true));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper helper = goodsListFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(false));
                            }
                            goodsListFragment.page++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed code re-arms the footer and keeps page, so the same page is
                    // requested again.
                    QuickAdapterHelper helper = goodsListFragment.adapterHelper;
                    if (helper != null) {
                        TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                        if (footer != null) {
                            footer.setLoadState(new LoadState.NotLoading(false));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // The spinner stops and loadRequested is cleared in every case.
                IncludeBinding includeBinding = goodsListFragment.binding;
                if (includeBinding != null) {
                    ((SwipeRefreshLayout) includeBinding.refreshLayout).setRefreshing(false);
                    goodsListFragment.loadRequested = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 11: {
                // Type 11: the result of an exchange made from the number-select dialog.
                SelectNumDialogFragment selectNumDialogFragment = (SelectNumDialogFragment) this.target;
                BaseResp response = (BaseResp) obj;
                // A null value is skipped, which is also where the reset below lands.
                if (response != null) {
                    if (Intrinsics.areEqual("200", response.getCode())) {
                        // Success closes the dialog. The server message is shown for both success
                        // and failure.
                        selectNumDialogFragment.dismiss();
                    }
                    Toast.makeText(selectNumDialogFragment.requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    // The result is set back to null at once. LiveData hands its last value to any
                    // observer that attaches, so without this a dialog opened later would replay
                    // this answer. The null is delivered straight back here and dropped by the
                    // null check.
                    selectNumDialogFragment.getViewModel().exchangeResult.setValue(null);
                    return;
                }
                return;
            }
            case 12: {
                // Type 12: a title string, written to the main activity's title view as delivered,
                // null included.
                MainActivity mainActivity = (MainActivity) this.target;
                String title = (String) obj;
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    ((TextView) mainBinding.titleView).setText(title);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 13: {
                // Type 13: builds the market's category tabs and pager. It reads the categories
                // from the view model rather than from the delivered value.
                MarketFragment marketFragment = (MarketFragment) this.target;
                BaseResp response = (BaseResp) obj;
                // An entry with a null id, labelled with R.string.all, always comes first, so the
                // pager has at least one page even when no categories arrived.
                ShopClassify[] classifys = new ShopClassify[1];
                String string = ShunjingApplication.Companion.getApp().getString(R.string.all);
                classifys[0] = new ShopClassify(null, string);
                ArrayList list = CollectionsKt.arrayListOf(classifys);
                // The categories come from the current value of shopClassifyLiveData. A null value
                // or null data leaves only the leading entry.
                BaseResp classifyResponse = (BaseResp) marketFragment.getViewModel().shopClassifyLiveData.getValue();
                if (classifyResponse != null) {
                    List classifyList = (List) classifyResponse.getData();
                    if (classifyList != null) {
                        list.addAll(classifyList);
                    }
                }
                // Every run builds a new pager adapter over the list and keeps it in
                // fragmentAdapter.
                MarketFragment.MarketPagerAdapter pagerAdapter = new MarketFragment.MarketPagerAdapter(marketFragment, list);
                marketFragment.fragmentAdapter = pagerAdapter;
                ContentBinding contentBinding = marketFragment.binding;
                if (contentBinding != null) {
                    ((ViewPager2) contentBinding.contentView).setAdapter(pagerAdapter);
                    // The pager keeps every page: a page it removed had its view model cleared, and
                    // the same instance handed back would launch nothing.
                    ((ViewPager2) contentBinding.contentView).setOffscreenPageLimit(list.size());
                    // Example: three categories from the server give four tabs and an offscreen
                    // page limit of 4.
                    ContentBinding tabsBinding = marketFragment.binding;
                    if (tabsBinding != null) {
                        TabLayout tabLayout = (TabLayout) tabsBinding.tabLayout;
                        ViewPager2 viewPager2 = (ViewPager2) tabsBinding.contentView;
                        // An ItemSelectListener over the same list, with mode 7, is the mediator's
                        // tab strategy, so each tab is set up for its pager position. attach links
                        // the tab layout to the pager.
                        ItemSelectListener tabStrategy = new ItemSelectListener(list, 7);
                        new TabLayoutMediator(tabLayout, viewPager2, tabStrategy).attach();
                        ContentBinding callbackBinding = marketFragment.binding;
                        if (callbackBinding != null) {
                            ((ViewPager2) callbackBinding.contentView).registerOnPageChangeCallback(marketFragment.pageChangeCallback);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                // Type 14: one page of products for a market category list, with page as the
                // counter and requested as the flag.
                MarketListFragment marketListFragment = (MarketListFragment) this.target;
                BaseResp response = (BaseResp) obj;
                // The list's view made again (the shop come back to from its search) is handed the
                // last answer once more: its products are shown already and its page counted.
                boolean taken = response == marketListFragment.takenAnswer;
                // The answer is stored before the code is checked, so the next delivery is
                // compared against it whatever it was.
                marketListFragment.takenAnswer = response;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // A repeated answer changes no rows. Page 1 replaces the products, and later
                    // pages append only a non-null list.
                    if (taken) {
                    } else if (marketListFragment.page == 1) {
                        SkuListAdapter contentAdapter = marketListFragment.getContentAdapter();
                        Shop data = (Shop) response.getData();
                        contentAdapter.setDatas(data != null ? data.getList() : null);
                    } else {
                        Shop data = (Shop) response.getData();
                        List<Sku> skus;
                        if (!(data == null || (skus = data.getList()) == null)) {
                            marketListFragment.getContentAdapter().addDatas(skus);
                        }
                    }
                    // More pages follow unless the list is missing or empty or the total is below what is shown
                    boolean hasMore = false;
                    Shop data = (Shop) response.getData();
                    if ((data != null ? data.getList() : null) != null) {
                        Object checkedData = response.getData();
                        List<Sku> skus = ((Shop) checkedData).getList();
                        if (!skus.isEmpty()) {
                            Object totalData = response.getData();
                            Double total = ((Shop) totalData).getTotal();
                            // Example: a total of 25 with 20 rows shown gives 25 < 20 false, so
                            // more follow. A total of 18 with 20 rows ends the list, while a total
                            // equal to the row count still asks once more. A null total counts as
                            // 0, which ends any non-empty list.
                            hasMore = !((total != null ? total.doubleValue() : 0.0d) < ((double) marketListFragment.getContentAdapter().getItemCount()));
                        }
                    }
                    if (hasMore) {
                        QuickAdapterHelper helper = marketListFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(false));
                            }
                            // A repeated answer re-arms the footer but leaves page alone, because
                            // that page was counted on its first delivery.
                            if (!taken) marketListFragment.page++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper helper = marketListFragment.adapterHelper;
                        if (helper != null) {
                            // At the end the footer gets LoadState.None, where the other lists in
                            // this class use NotLoading(true).
                            LoadState state = LoadState.None.INSTANCE;
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(state);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed code re-arms the footer and keeps page, so the same page is fetched
                    // again.
                    QuickAdapterHelper helper = marketListFragment.adapterHelper;
                    if (helper != null) {
                        TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                        if (footer != null) {
                            footer.setLoadState(new LoadState.NotLoading(false));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // The spinner stops and requested is cleared for both outcomes, and also for a
                // repeated answer.
                MarketListBinding marketListBinding = marketListFragment.binding;
                if (marketListBinding != null) {
                    ((SwipeRefreshLayout) marketListBinding.refreshLayout).setRefreshing(false);
                    marketListFragment.requested = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 15: {
                // Type 15: the answer to placing an order from the web market page.
                MarketWebActivity marketWebActivity = (MarketWebActivity) this.target;
                BaseResp response = (BaseResp) obj;
                if (response != null) {
                    // On failure only the server message is shown, and the pending callback id is
                    // kept.
                    if (!Intrinsics.areEqual("200", response.getCode())) {
                        Toast.makeText(marketWebActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The id waiting on this answer moves to pendingResumeCallbackId and is
                    // cleared before payment starts.
                    marketWebActivity.pendingResumeCallbackId = marketWebActivity.pendingCallbackId;
                    marketWebActivity.pendingCallbackId = null;
                    OrderPaymentInfo orderPaymentInfo = (OrderPaymentInfo) response.getData();
                    String url;
                    // When there is no payment info or no url, url stays as fallbackUrl, which is
                    // null, and is passed to callWeChatPay as it is.
                    if (orderPaymentInfo == null || (url = orderPaymentInfo.getUrl()) == null) {
                        url = fallbackUrl;
                    }
                    marketWebActivity.callWeChatPay(url);
                    return;
                }
                return;
            }
            case 16: {
                // Type 16: the result of an action on an order.
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (response != null) {
                    if (Intrinsics.areEqual("200", response.getCode())) {
                        IncludeBinding includeBinding = orderListFragment.binding;
                        if (includeBinding != null) {
                            ((SwipeRefreshLayout) includeBinding.refreshLayout).setRefreshing(true);
                            orderListFragment.page = 1;
                            orderListFragment.loadNextPage();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // ToastHelper gets the response for both outcomes, so success also shows a
                    // message.
                    ToastHelper.showToast(response, orderListFragment.requireContext(), 0);
                    return;
                }
                return;
            }
            case 17: {
                // Type 17: the delivery tracking entries. The data is cast to List unchecked and
                // replaces the adapter content.
                TransportQueryActivity transportQueryActivity = (TransportQueryActivity) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual("200", response.getCode())) {
                    ((DeliveryAdapter) transportQueryActivity.adapterLazy.getValue()).setDatas((List) response.getData());
                    // A failed code is ignored with no message, and the entries stay as they were.
                    return;
                }
                return;
            }
            case 18: {
                // Type 18: the answer to saving an address.
                AddAddressFragment addAddressFragment = (AddAddressFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (response != null) {
                    if (Intrinsics.areEqual("200", response.getCode())) {
                        // Success goes back one step in the navigation graph. The toast below
                        // shows for both outcomes.
                        NavHostFragment.findNavController(addAddressFragment).navigateUp();
                    }
                    ToastHelper.showToast(response, addAddressFragment.requireContext(), 0);
                    return;
                }
                return;
            }
            case 19: {
                // Type 19: the answer to an action on the address list.
                AddressFragment addressFragment = (AddressFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (response != null) {
                    if (Intrinsics.areEqual("200", response.getCode())) {
                        AddressBinding addressBinding = addressFragment.binding;
                        if (addressBinding != null) {
                            ((SwipeRefreshLayout) addressBinding.refreshLayout).setRefreshing(true);
                            AddressViewModel.loadAddresses(addressFragment.getViewModel());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ToastHelper.showToast(response, addressFragment.requireContext(), 0);
                    }
                    // saveResult is cleared after both outcomes so that an observer attached later
                    // does not see this answer again. The null that follows is dropped by the
                    // check above.
                    addressFragment.getViewModel().saveResult.setValue(null);
                    return;
                }
                return;
            }
            case 20: {
                // Type 20: the banners of the profile screen.
                MineFragment mineFragment = (MineFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual("200", response.getCode())) {
                    // Anything other than code "200" is ignored and the current banners stay.
                    List banners = (List) response.getData();
                    if (banners != null) {
                        if (banners.isEmpty()) {
                            // An empty list is treated as missing, so the adapter keeps its
                            // earlier banners and the pager does not move.
                            banners = null;
                        }
                        if (banners != null) {
                            mineFragment.getBannerAdapter().setDatas(banners);
                            MineBinding mineBinding = mineFragment.binding;
                            if (mineBinding != null) {
                                // Example: 3 banners move the pager to item 4, which is size + 1.
                                mineBinding.bannerPager.setCurrentItem(banners.size() + 1);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 21: {
                // Type 21: one page of composite records, with pageNumber as the counter and
                // requested as the flag.
                CompositeRecordFragment compositeRecordFragment = (CompositeRecordFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // pageNumber 1 replaces the records. Later pages append only when a list came
                    // back.
                    if (compositeRecordFragment.pageNumber == 1) {
                        CompositeRecordAdapter contentAdapter = compositeRecordFragment.getContentAdapter();
                        CompositeDetailsData data = (CompositeDetailsData) response.getData();
                        contentAdapter.setDatas(data != null ? data.getList() : null);
                    } else {
                        CompositeDetailsData data = (CompositeDetailsData) response.getData();
                        List<CompositeRecord> records;
                        if (!(data == null || (records = data.getList()) == null)) {
                            compositeRecordFragment.getContentAdapter().addDatas(records);
                        }
                    }
                    boolean hasMore = false;
                    // With a non-empty list, hasMore equals getHasNextPage. Example: 5 records and
                    // hasNextPage false close the footer and keep pageNumber.
                    CompositeDetailsData data = (CompositeDetailsData) response.getData();
                    if ((data != null ? data.getList() : null) != null) {
                        Object checkedData = response.getData();
                        if (!((CompositeDetailsData) checkedData).getList().isEmpty()) {
                            CompositeDetailsData pageData = (CompositeDetailsData) response.getData();
                            hasMore = !(pageData != null && !pageData.getHasNextPage());
                        }
                    }
                    if (!hasMore) {
                        QuickAdapterHelper helper = compositeRecordFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(true));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper helper = compositeRecordFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(false));
                            }
                            compositeRecordFragment.pageNumber++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed code re-arms the footer with pageNumber unchanged, so a retry asks
                    // for the same page.
                    QuickAdapterHelper helper = compositeRecordFragment.adapterHelper;
                    if (helper != null) {
                        TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                        if (footer != null) {
                            footer.setLoadState(new LoadState.NotLoading(false));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // The spinner stops and requested is cleared in every case.
                IncludeBinding includeBinding = compositeRecordFragment.binding;
                if (includeBinding != null) {
                    ((SwipeRefreshLayout) includeBinding.refreshLayout).setRefreshing(false);
                    compositeRecordFragment.requested = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 22: {
                // Type 22: one page of exchange records, paged in the same way as type 21 on
                // pageNumber and requested.
                ExchangeRecordFragment exchangeRecordFragment = (ExchangeRecordFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // pageNumber 1 replaces the records, including with null. Later pages append a
                    // non-null list only.
                    if (exchangeRecordFragment.pageNumber == 1) {
                        ExchangeRecordAdapter contentAdapter = exchangeRecordFragment.getContentAdapter();
                        ExchangeRecordListData data = (ExchangeRecordListData) response.getData();
                        contentAdapter.setDatas(data != null ? data.getList() : null);
                    } else {
                        ExchangeRecordListData data = (ExchangeRecordListData) response.getData();
                        List<ExchangeRecord> records;
                        if (!(data == null || (records = data.getList()) == null)) {
                            exchangeRecordFragment.getContentAdapter().addDatas(records);
                        }
                    }
                    boolean hasMore = false;
                    // Example: 10 records with hasNextPage true re-arm the footer and move
                    // pageNumber from 1 to 2. An empty list ends paging.
                    ExchangeRecordListData data = (ExchangeRecordListData) response.getData();
                    if ((data != null ? data.getList() : null) != null) {
                        Object checkedData = response.getData();
                        if (!((ExchangeRecordListData) checkedData).getList().isEmpty()) {
                            ExchangeRecordListData pageData = (ExchangeRecordListData) response.getData();
                            hasMore = !(pageData != null && !pageData.getHasNextPage());
                        }
                    }
                    if (!hasMore) {
                        QuickAdapterHelper helper = exchangeRecordFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(true));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper helper = exchangeRecordFragment.adapterHelper;
                        if (helper != null) {
                            TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                            if (footer != null) {
                                footer.setLoadState(new LoadState.NotLoading(false));
                            }
                            exchangeRecordFragment.pageNumber++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // On failure only the footer is re-armed, so the same page is asked for again.
                    QuickAdapterHelper helper = exchangeRecordFragment.adapterHelper;
                    if (helper != null) {
                        TrailingLoadStateAdapter footer = helper.getTrailingLoadStateAdapter();
                        if (footer != null) {
                            footer.setLoadState(new LoadState.NotLoading(false));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // The spinner stops and requested is cleared for both outcomes.
                IncludeBinding includeBinding = exchangeRecordFragment.binding;
                if (includeBinding != null) {
                    ((SwipeRefreshLayout) includeBinding.refreshLayout).setRefreshing(false);
                    exchangeRecordFragment.requested = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 23: {
                // Type 23: an exchange status for the goods detail screen, shown on its action
                // button.
                GoodsDetailsFragment goodsDetailsFragment = (GoodsDetailsFragment) this.target;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // The data is an Integer status. Null data or a failed code leaves the button
                    // as it was.
                    Integer status = (Integer) response.getData();
                    if (status != null) {
                        int intValue = status.intValue();
                        GoodsDetailsBinding goodsDetailsBinding = goodsDetailsFragment.binding;
                        if (goodsDetailsBinding != null) {
                            ((Button) goodsDetailsBinding.actionButton).setBackgroundResource(intValue == 1 ? R.mipmap.bg_btn_green : R.drawable.bg_rect_e0e0e0_c22dp);
                            GoodsDetailsBinding textColorBinding = goodsDetailsFragment.binding;
                            if (textColorBinding != null) {
                                ((Button) textColorBinding.actionButton).setTextColor(intValue == 1 ? -1 : Color.parseColor("#FF6D6C6C"));
                                GoodsDetailsBinding enabledBinding = goodsDetailsFragment.binding;
                                if (enabledBinding != null) {
                                    ((Button) enabledBinding.actionButton).setEnabled(intValue == 1);
                                    GoodsDetailsBinding labelBinding = goodsDetailsFragment.binding;
                                    if (labelBinding != null) {
                                        ((Button) labelBinding.actionButton).setText(goodsDetailsFragment.getString(intValue != 1 ? intValue != 2 ? R.string.exchange_status_no_condition : R.string.exchange_status_used : R.string.exchange_status_ok));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            }
            case 24: {
                // Type 24: the exchange count for the equity goods list.
                app.zennerix.GoodsListFragment exchangeCountFragment = (app.zennerix.GoodsListFragment) this.target;
                BaseResp response = (BaseResp) obj;
                // A failed code is turned into a null response, so it takes the same path as
                // missing data.
                if (!Intrinsics.areEqual("200", response.getCode())) {
                    response = null;
                }
                Integer count;
                int intValue;
                if (response != null && (count = (Integer) response.getData()) != null) {
                    intValue = count;
                } else {
                    // Example: code "500" or a null count shows 0 through format_number_exchange,
                    // while code "200" with data 7 shows 7.
                    intValue = 0;
                }
                EquityFragmentBinding equityFragmentBinding = exchangeCountFragment.binding;
                if (equityFragmentBinding != null) {
                    ((TextView) equityFragmentBinding.contentView).setText(exchangeCountFragment.getString(R.string.format_number_exchange, Integer.valueOf(intValue)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                // Any other type: one Intermediate for the rights page, shown as its image, name,
                // composed count and a grid of its synthesis entries.
                RightsPageFragment rightsPageFragment = (RightsPageFragment) this.target;
                Intermediate intermediate = (Intermediate) obj;
                // A null Intermediate leaves all four parts of the page as they were.
                if (intermediate != null) {
                    RightsPageBinding pageBinding = rightsPageFragment.binding;
                    if (pageBinding != null) {
                        ImageView imageView = (ImageView) pageBinding.ivImage;
                        AppUtilsKt.loadImage(imageView, intermediate.getImg());
                        RightsPageBinding nameBinding = rightsPageFragment.binding;
                        if (nameBinding != null) {
                            ((TextView) nameBinding.tvName).setText(intermediate.getName());
                            RightsPageBinding countBinding = rightsPageFragment.binding;
                            if (countBinding != null) {
                                ((TextView) countBinding.tvNum).setText(rightsPageFragment.getString(R.string.format_num_composed, Integer.valueOf(intermediate.getJigsawQuantity())));
                                List<Synthesis> synthesisList = intermediate.getSynthesisList();
                                // Without a synthesis list the grid is left as it was, but the
                                // image, name and count above are still written.
                                if (synthesisList != null) {
                                    RightsPageBinding needBinding = rightsPageFragment.binding;
                                    if (needBinding != null) {
                                        LinearLayout linearLayout = (LinearLayout) needBinding.layoutContainerFragmentNeed;
                                        // populateGrid receives the container layout and the
                                        // synthesis list.
                                        rightsPageFragment.populateGrid(linearLayout, synthesisList);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }
}
