/*
 * Routes LiveData emissions to per-screen handlers: the constructor stores a screen object and a
 * selector, and onChanged switches on the selector, casts the owner and the emitted value to the
 * types that case expects, then updates that screen's views and fields. Most cases receive a
 * BaseResp and treat the code "200" as success, and many show a toast otherwise. Four paged-list
 * cases share one flow: page one replaces the adapter's list, later pages append, and the page
 * counter moves forward only when more rows are expected. Wherever a case reads a binding or
 * helper field that is still null, it throws kotlin.UninitializedPropertyAccessException instead
 * of skipping the update.
 */
package app.base;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evlenia.shunjingapp.data.model.Advertisement;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.Display;
import com.evlenia.shunjingapp.data.model.ExchangeRecord;
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData;
import com.evlenia.shunjingapp.data.model.Goods;
import com.evlenia.shunjingapp.data.model.Intermediate;
import com.evlenia.shunjingapp.data.model.Knowledge;
import com.evlenia.shunjingapp.data.model.KnowledgeCategory;
import com.evlenia.shunjingapp.data.model.KnowledgeMainPageData;
import com.evlenia.shunjingapp.data.model.Level;
import com.evlenia.shunjingapp.data.model.Order;
import com.evlenia.shunjingapp.data.model.OrderListData;
import com.evlenia.shunjingapp.data.model.OrderPaymentInfo;
import com.evlenia.shunjingapp.data.model.Page;
import com.evlenia.shunjingapp.data.model.Question;
import com.evlenia.shunjingapp.data.model.QuestionScore;
import com.evlenia.shunjingapp.data.model.Shop;
import com.evlenia.shunjingapp.data.model.ShopProductsData;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.data.model.Synthesis;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.dati.DatiFragment;
import com.evlenia.shunjingapp.ui.gwculture.GWCultureFragment;
import com.evlenia.shunjingapp.ui.gwculture.KnowledgeDetailsFragment;
import com.evlenia.shunjingapp.ui.jifen.JifenFragment;
import com.evlenia.shunjingapp.ui.login.PhoneNumberLoginFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.evlenia.shunjingapp.ui.market.SearchListFragment;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;
import com.evlenia.shunjingapp.ui.zennerix.GoodsDetailsFragment;
import com.evlenia.shunjingapp.ui.welcome.WelcomeActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zj.hrsj.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.include.IncludeBinding;
import app.lottery.ExchangeRecordFragment;
import app.lottery.SelectNumDialogFragment;
import app.market.OrderListFragment;
import app.zennerix.GoodsListFragment;
import app.zennerix.LightTabFragment;
import app.zennerix.LightTipDialog;
import app.zennerix.RightsFragment;
import app.zennerix.RightsPageFragment;
import app.zennerix.RightsPagerAdapter;
import app.loader.AppUtilsKt;
import app.loader.GoodsDetailsBinding;
import app.binding.LayoutBindingK;
import app.binding.LoginFragmentBinding;
import app.welcome.WelcomeActivityBinding;
import app.binding.GWCultureBinding;
import app.binding.JifenBinding;
import app.binding.MineFragmentBinding;
import app.equity.EquityFragmentBinding;
import app.knowledge.KnowledgeBannerAdapter;
import app.dialog.DrawableImageGetter;
import app.dati.DatiQuestionFragment;
import app.click.CategoryClickListener;
import app.click.KnowledgeClickListener;
import app.zennerix.ImageBannerAdapter;
import app.zennerix.JigsawListAdapter;
import app.zennerix.RightsPageBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import payments.AuthnHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * LiveData observer shared by several screens; {@code kind} selects which screen's handler runs
 * and {@code owner} is that screen.
 */
public final class ResponseObserver implements Observer {
    /**
     * The screen the selected case acts on. onChanged casts it to that case's type with no check,
     * so an owner paired with the wrong kind fails with ClassCastException on the first emission,
     * not at construction.
     */
    public final Object owner;
    /**
     * Chooses the switch case in onChanged. Values 0 through 18 select a named case; every other
     * value, including negatives, falls through to the default welcome-screen handler.
     */
    public final int kind;

    /**
     * Stores both values as final fields and validates neither, so a mismatched pair only shows up
     * when LiveData first delivers a value.
     */
    public ResponseObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Runs for every value the observed LiveData delivers, on the main thread as LiveData
     * requires, which is why each case can touch views directly. Every case ends in a return or a
     * throw, so no case falls into the next.
     */
    @Override
    public final void onChanged(Object obj) {
        // The emitted value's type depends on the case: a Boolean for 0, a User for 11, an
        // Advertisement for the default, and a BaseResp for every other case.
        switch (kind) {
            // Toggles a loading dialog held by the owner: true shows it, false dismisses it if it
            // is attached.
            case 0: {
                StatefulFragment statefulFragment = (StatefulFragment) owner;
                // The Boolean is auto-unboxed in the if below, so a null emission throws
                // NullPointerException instead of being read as false.
                Boolean isLoading = (Boolean) obj;
                if (isLoading) {
                    // showNow attaches the dialog synchronously through the child fragment
                    // manager. Any exception it raises, for example when the manager can no longer
                    // commit because state is saved, is swallowed, so a loading flag never crashes
                    // the screen.
                    try {
                        statefulFragment.getState().showNow(statefulFragment.getChildFragmentManager(), (String) null);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else if (statefulFragment.getState().isAdded()) {
                    statefulFragment.getState().dismiss();
                    return;
                } else {
                    return;
                }
            }
            // Handles the result of submitting a quiz answer: on success it shows the score for
            // the current question, and on failure it takes back the last queued answer.
            case 1: {
                DatiFragment datiFragment = (DatiFragment) owner;
                BaseResp response = (BaseResp) obj;
                // The literal goes first, so a null code compares as unequal and takes the failure
                // path instead of throwing.
                if (Intrinsics.areEqual("200", response.getCode())) {
                    QuestionScore pageSuccess = (QuestionScore) response.getData();
                    // A success with null data ends here with no toast, and params keeps the last
                    // answer.
                    if (pageSuccess != null) {
                        // The score is only shown when the QA container currently holds a
                        // DatiQuestionFragment. With any other fragment, or none, the result is
                        // dropped quietly.
                        Fragment findFragmentById = datiFragment.getChildFragmentManager().findFragmentById(R.id.layout_container_QA);
                        if (findFragmentById instanceof DatiQuestionFragment) {
                            DatiQuestionFragment datiQuestionFragment = (DatiQuestionFragment) findFragmentById;
                            // Only the first element of the selected-answer Triple is used. It is
                            // cast to Boolean and unboxed, so a null first element throws
                            // NullPointerException.
                            Triple<?, ?, ?> selectedAnswer = datiQuestionFragment.getSelectedAnswer();
                            boolean booleanValue = (Boolean) selectedAnswer.getFirst();
                            Question question = datiQuestionFragment.question;
                            // checkNotNull throws NullPointerException if the question fragment
                            // has no question, before showScore is reached.
                            Intrinsics.checkNotNull(question);
                            // showScore receives three values: whether the selected answer was
                            // correct, the question, and the score from the server.
                            datiFragment.showScore(booleanValue, question, pageSuccess.getScore());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The last answer leaves the upload list again, so a retry adds it once more
                // instead of twice.
                datiFragment.params.remove(datiFragment.params.size() - 1);
                // The removal above happens first, so params is already one entry shorter when the
                // toast appears. If params were empty, remove(-1) would throw
                // IndexOutOfBoundsException and no toast would show.
                ToastHelper.showToast(response, datiFragment.requireContext(),
                Toast.LENGTH_SHORT);
                return;
            }
            // Fills the culture main page: four fixed category tiles, then one inflated row per
            // cultural-heritage item.
            case 2: {
                GWCultureFragment cultureFragment = (GWCultureFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // The tiles are fixed at four image slots and four text slots, taken from the
                    // binding. The binding is checked before each group is read.
                    ImageView[] imageViewArr = new ImageView[4];
                    GWCultureBinding gWCultureBinding = cultureFragment.binding;
                    if (gWCultureBinding != null) {
                        imageViewArr[0] = gWCultureBinding.ivCategory1;
                        imageViewArr[1] = gWCultureBinding.ivCategory2;
                        imageViewArr[2] = gWCultureBinding.ivCategory3;
                        imageViewArr[3] = gWCultureBinding.ivCategory4;
                        List list = CollectionsKt.listOf(imageViewArr);
                        TextView[] textViewArr = new TextView[4];
                        GWCultureBinding gWCultureBinding2 = cultureFragment.binding;
                        if (gWCultureBinding2 != null) {
                            textViewArr[0] = gWCultureBinding2.tvCategory1;
                            textViewArr[1] = gWCultureBinding2.tvCategory2;
                            textViewArr[2] = gWCultureBinding2.tvCategory3;
                            textViewArr[3] = gWCultureBinding2.tvCategory4;
                            int categoryIndex = 0;
                            // zip pairs image i with text i, which gives four pairs. categoryIndex
                            // follows each pair's position so it can pick the matching category.
                            for (Object next : CollectionsKt.zip(list, CollectionsKt.listOf(textViewArr))) {
                                int nextCategoryIndex = categoryIndex + 1;
                                // This guard can only trip if the counter overflows int, which
                                // four pairs never reach. The else branch raises the library's
                                // index-overflow error.
                                if (categoryIndex >= 0) {
                                    Pair pair = (Pair) next;
                                    // The response data is read again for each tile. Null data or
                                    // a null category list leaves all four tiles as they were.
                                    KnowledgeMainPageData knowledgeMainPageData = (KnowledgeMainPageData) response.getData();
                                    if (knowledgeMainPageData != null) {
                                        List<KnowledgeCategory> knowledgeCategoryList = knowledgeMainPageData.getKnowledgeCategoryList();
                                        if (knowledgeCategoryList != null) {
                                            // Out-of-range indexes give null instead of throwing.
                                            // For example, with two categories, tiles 0 and 1 are
                                            // filled, and tiles 2 and 3 keep their previous image,
                                            // text and listener.
                                            KnowledgeCategory knowledgeCategory = (categoryIndex < 0 || categoryIndex > CollectionsKt.getLastIndex(knowledgeCategoryList)) ? null : knowledgeCategoryList.get(categoryIndex);
                                            if (knowledgeCategory != null) {
                                                ImageView imageView = (ImageView) pair.getFirst();
                                                // Each filled tile gets the category cover image,
                                                // its name, and a click listener built with the
                                                // fragment, the category and the mode value 1.
                                                AppUtilsKt.loadImage(imageView, knowledgeCategory.getCoverImg());
                                                ((TextView) pair.getSecond()).setText(knowledgeCategory.getName());
                                                ((ImageView) pair.getFirst()).setOnClickListener(new CategoryClickListener(cultureFragment, knowledgeCategory, 1));
                                            }
                                        }
                                    }
                                    // The counter only advances on the non-negative path, so it
                                    // matches the position of the next pair from zip.
                                    categoryIndex = nextCategoryIndex;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            // After the tiles, the heritage list is read from the same response.
                            // Null data or a null list ends the handler with no rows added.
                            KnowledgeMainPageData mainPageData = (KnowledgeMainPageData) response.getData();
                            if (mainPageData != null) {
                                Iterable<Knowledge> culturalHeritageList = mainPageData.getCulturalHeritageList();
                                if (culturalHeritageList != null) {
                                    // Rows are appended to knowledgeContainer without clearing it
                                    // first, so each success emission adds one row per item on top
                                    // of any rows already there.
                                    for (Knowledge knowledge : culturalHeritageList) {
                                        LayoutInflater layoutInflater = cultureFragment.getLayoutInflater();
                                        GWCultureBinding gWCultureBinding3 = cultureFragment.binding;
                                        if (gWCultureBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // attachToRoot is false, so the container's layout params
                                        // are applied but the row is not added yet. It is only
                                        // added further down, after all four required child views
                                        // have been found.
                                        View inflate = layoutInflater.inflate(R.layout.item_list_feiyi, gWCultureBinding3.knowledgeContainer, false);
                                        // checkedId tracks which child id is being checked, so the
                                        // exception below names the first one missing from
                                        // item_list_feiyi.
                                        int checkedId = R.id.iv_arrow_right;
                                        // Each lookup updates checkedId before it runs, so a
                                        // failure at any step leaves checkedId set to the id that
                                        // was missing. Only the presence of iv_arrow_right is
                                        // required; the view itself is not used afterwards.
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow_right)) != null) {
                                            checkedId = R.id.iv_product;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_product);
                                            if (imageView != null) {
                                                checkedId = R.id.tv_desc;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc);
                                                if (textView != null) {
                                                    checkedId = R.id.tv_name;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                                    if (textView2 != null) {
                                                        // The row's root is cast to ConstraintLayout. A
                                                        // layout with a different root type throws
                                                        // ClassCastException here.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        GWCultureBinding gWCultureBinding4 = cultureFragment.binding;
                                                        if (gWCultureBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The row is added to the container first, and then
                                                        // its image, name, content text and click listener
                                                        // are set.
                                                        gWCultureBinding4.knowledgeContainer.addView(constraintLayout);
                                                        AppUtilsKt.loadImage(imageView, knowledge.getCoverImg());
                                                        textView2.setText(knowledge.getName());
                                                        textView.setText(knowledge.getContent());
                                                        // The whole row opens the item through a listener
                                                        // built with the fragment, the knowledge item and
                                                        // the mode value 1.
                                                        constraintLayout.setOnClickListener(new KnowledgeClickListener(cultureFragment, knowledge, 1));
                                                        // continue skips the throw below, so the throw only
                                                        // runs when a child lookup has failed.
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        // getResourceName turns checkedId into its full resource
                                        // name, so the message names the missing view instead of a
                                        // raw integer.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(checkedId)));
                                    }
                                    // Reached after every row is added. An empty list adds nothing
                                    // and ends here.
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On a non-200 code the tiles and rows stay as they are, and only the toast built
                // from the response appears.
                ToastHelper.showToast(response, cultureFragment.requireContext(),
                Toast.LENGTH_SHORT);
                return;
            }
            // Shows one knowledge item: a carousel banner, the name, a short content line and the
            // detail HTML.
            case 3: {
                KnowledgeDetailsFragment knowledgeDetailsFragment = (KnowledgeDetailsFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    Knowledge knowledge = (Knowledge) response.getData();
                    // A success with null data returns quietly, with no toast and no view changes.
                    if (knowledge != null) {
                        LoginFragmentBinding loginFragmentBinding = knowledgeDetailsFragment.binding;
                        if (loginFragmentBinding != null) {
                            // The banner is given an adapter over the carousel images and is
                            // registered as an observer of this fragment's lifecycle, so it
                            // follows the fragment's start and stop.
                            Banner bannerView = ((Banner) loginFragmentBinding.banner).setAdapter(new KnowledgeBannerAdapter(knowledge.getCarouselImg())).addBannerLifecycleObserver(knowledgeDetailsFragment);
                            Context requireContext = knowledgeDetailsFragment.requireContext();
                            // A new CircleIndicator is created from the fragment's context and
                            // attached to the banner.
                            bannerView.setIndicator(new CircleIndicator(requireContext));
                            LoginFragmentBinding loginFragmentBinding2 = knowledgeDetailsFragment.binding;
                            if (loginFragmentBinding2 != null) {
                                loginFragmentBinding2.tvName.setText(knowledge.getName());
                                LoginFragmentBinding loginFragmentBinding3 = knowledgeDetailsFragment.binding;
                                if (loginFragmentBinding3 != null) {
                                    loginFragmentBinding3.tvContent.setText(knowledge.getContent());
                                    LoginFragmentBinding loginFragmentBinding4 = knowledgeDetailsFragment.binding;
                                    if (loginFragmentBinding4 != null) {
                                        // textView3 and textView4 are the same webview TextView
                                        // from the binding. One receives the text, and the other
                                        // is handed to the image getter.
                                        TextView textView3 = loginFragmentBinding4.webview;
                                        String contentDetail = knowledge.getContentDetail();
                                        LoginFragmentBinding loginFragmentBinding5 = knowledgeDetailsFragment.binding;
                                        if (loginFragmentBinding5 != null) {
                                            TextView textView4 = loginFragmentBinding5.webview;
                                            // If the view is null, this throws
                                            // NullPointerException carrying the label
                                            // binding.webview.
                                            Intrinsics.checkNotNullExpressionValue(textView4, "binding.webview");
                                            // Html.fromHtml parses contentDetail as HTML. Image
                                            // tags are resolved through a DrawableImageGetter
                                            // built on the same TextView, and the tag handler is
                                            // null, so unknown tags get no custom handling.
                                            textView3.setText(Html.fromHtml(contentDetail, new DrawableImageGetter(textView4, false, 2, null), (Html.TagHandler) null));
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                // On failure only the toast appears, and any earlier content stays on screen.
                ToastHelper.showToast(response, knowledgeDetailsFragment.requireContext(),
                Toast.LENGTH_SHORT);
                return;
            }
            // Handles one page of exchange records. It updates the list, sets the trailing load
            // state, and on every path clears the refresh spinner and the isLoading flag.
            case 4: {
                ExchangeRecordFragment exchangeRecordFragment = (ExchangeRecordFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // Page 1 hands the whole list, possibly null, to the content adapter's submitList.
                    // Later pages pass their list to addAll, and only when it is non-null.
                    if (exchangeRecordFragment.pageIndex == 1) {
                        BaseQuickAdapter contentAdapter = exchangeRecordFragment.getContentAdapter();
                        ExchangeRecordListData exchangeRecordListData = (ExchangeRecordListData) response.getData();
                        contentAdapter.submitList(exchangeRecordListData != null ? exchangeRecordListData.getList() : null);
                    } else {
                        ExchangeRecordListData exchangeRecordListData2 = (ExchangeRecordListData) response.getData();
                        List<ExchangeRecord> list;
                        if (!(exchangeRecordListData2 == null || (list = exchangeRecordListData2.getList()) == null)) {
                            exchangeRecordFragment.getContentAdapter().addAll(list);
                        }
                    }
                    // hasMore is true only when the page list is non-null, non-empty and
                    // hasNextPage is true. For example, ten records with hasNextPage false give
                    // false, which ends paging.
                    ExchangeRecordListData exchangeRecordListData3 = (ExchangeRecordListData) response.getData();
                    boolean hasMore = false;
                    if ((exchangeRecordListData3 != null ? exchangeRecordListData3.getList() : null) != null) {
                        Object exchangeRecordData = response.getData();
                        if (!((ExchangeRecordListData) exchangeRecordData).getList().isEmpty()) {
                            ExchangeRecordListData exchangeRecordListData4 = (ExchangeRecordListData) response.getData();
                            // The data is already known to be non-null at this point, so the null
                            // test never wins and the result is simply hasNextPage.
                            hasMore = exchangeRecordListData4 == null || exchangeRecordListData4.getHasNextPage();
                        }
                    }
                    // When more pages exist, the load state is set to not loading with more to
                    // come, and pageIndex moves forward so the next request asks for the following
                    // page instead of repeating this one.
                    if (hasMore) {
                        QuickAdapterHelper adapterHelper = exchangeRecordFragment.adapterHelper;
                        if (adapterHelper != null) {
                            // NotLoading(false) means the end of pagination has not been reached,
                            // so the trailing footer can trigger another load.
                            LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            // If the helper has no trailing adapter, the state update is skipped,
                            // but pageIndex still advances.
                            if (loadStateAdapter != null) {
                                loadStateAdapter.setLoadState(notLoading);
                            }
                            exchangeRecordFragment.pageIndex++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper adapterHelper = exchangeRecordFragment.adapterHelper;
                        if (adapterHelper != null) {
                            // NotLoading(true) marks the end of pagination, so the trailing footer
                            // stops asking for more and pageIndex stays the same.
                            LoadState.NotLoading notLoading = new LoadState.NotLoading(true);
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            if (loadStateAdapter != null) {
                                loadStateAdapter.setLoadState(notLoading);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed response leaves pageIndex unchanged and sets the state to not at
                    // the end, so a retry asks for the same page again. No toast is shown in this
                    // case.
                    QuickAdapterHelper adapterHelper = exchangeRecordFragment.adapterHelper;
                    if (adapterHelper != null) {
                        LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                        TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(notLoading);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // This runs on both success and failure. It stops the swipe-refresh spinner and
                // then clears isLoading so the fragment can start the next request.
                IncludeBinding includeBinding = exchangeRecordFragment.binding;
                if (includeBinding != null) {
                    ((SwipeRefreshLayout) includeBinding.refreshLayout).setRefreshing(false);
                    // If the binding is null, the throw below happens before this line, so
                    // isLoading stays true.
                    exchangeRecordFragment.isLoading = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the user's point total, falling back to zero on failure.
            case 5: {
                JifenFragment jifenFragment = (JifenFragment) owner;
                BaseResp response = (BaseResp) obj;
                // A non-200 response is replaced by null, so a failure shows 0 instead of a toast.
                // For example, code "500" displays "0". A null response throws
                // NullPointerException on getCode before this check.
                if (!Intrinsics.areEqual("200", response.getCode())) {
                    response = null;
                }
                Integer num;
                // Null data also gives 0. Otherwise the Integer is unboxed and shown as its
                // decimal string.
                int intValue = (response == null || (num = (Integer) response.getData()) == null) ? 0 : num.intValue();
                JifenBinding jifenBinding = jifenFragment.binding;
                if (jifenBinding != null) {
                    jifenBinding.tvPoints.setText(String.valueOf(intValue));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Sets the exchange button's look and enabled state from a count returned by the
            // server.
            case 6: {
                SelectNumDialogFragment selectNumDialog = (SelectNumDialogFragment) owner;
                BaseResp response = (BaseResp) obj;
                Integer count;
                // Unlike most cases, the response itself is null-checked here. A null response, a
                // non-200 code or null data leaves the button unchanged.
                if (Intrinsics.areEqual(response != null ? response.getCode() : null, "200") && (count = (Integer) response.getData()) != null) {
                    // Only the value 1 counts as eligible. Any other value, such as 0 or 2, gets
                    // the disabled style.
                    int intValue = count.intValue();
                    LayoutBindingK layoutBindingK = selectNumDialog.binding;
                    if (layoutBindingK != null) {
                        ((Button) layoutBindingK.btnExchange).setBackgroundResource(intValue == 1 ? R.mipmap.bg_btn_green : R.drawable.bg_rect_e0e0e0_c22dp);
                        LayoutBindingK layoutBindingK2 = selectNumDialog.binding;
                        if (layoutBindingK2 != null) {
                            ((Button) layoutBindingK2.btnExchange).setTextColor(intValue == 1 ? -1 : Color.parseColor("#FF6D6C6C"));
                            LayoutBindingK layoutBindingK3 = selectNumDialog.binding;
                            if (layoutBindingK3 != null) {
                                ((Button) layoutBindingK3.btnExchange).setEnabled(intValue == 1);
                                LayoutBindingK layoutBindingK4 = selectNumDialog.binding;
                                if (layoutBindingK4 != null) {
                                    ((Button) layoutBindingK4.btnExchange).setText(selectNumDialog.getString(intValue == 1 ? R.string.exchange_status_ok : R.string.exchange_status_no_condition));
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
            // Finishes a phone-number login: on success it swaps the current activity for the main
            // one, and on failure it toasts and then quits the auth helper.
            case 7: {
                PhoneNumberLoginFragment loginFragment = (PhoneNumberLoginFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // On success a fixed toast appears first. finish() only schedules the
                    // activity's teardown, so requireContext() below still returns the attached
                    // context to start the main screen.
                    Toast.makeText(loginFragment.requireContext(), "登录成功", Toast.LENGTH_SHORT).show();
                    loginFragment.requireActivity().finish();
                    Context loginContext = loginFragment.requireContext();
                    // The launcher receives the fragment's context and null as its second
                    // argument.
                    MainActivity.launcher.launch(loginContext, null);
                    return;
                }
                // The failure toast is built by ToastHelper from the whole response. The helper's
                // quit call comes after it.
                ToastHelper.showToast(response, loginFragment.requireContext(),
                Toast.LENGTH_SHORT);
                // On failure, after the toast, authnHelper.quit() is called. A missing helper throws
                // the lateinit exception naming mAuthnHelper.
                AuthnHelper authnHelper = loginFragment.authnHelper;
                if (authnHelper != null) {
                    authnHelper.quit();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAuthnHelper");
                    throw null;
                }
            }
            // Starts a payment from an order-payment response inside the market web screen.
            case 8: {
                MarketWebActivity marketWebActivity = (MarketWebActivity) owner;
                BaseResp response = (BaseResp) obj;
                // A null response is ignored with no toast.
                if (response != null) {
                    if (Intrinsics.areEqual("200", response.getCode())) {
                        OrderPaymentInfo orderPaymentInfo = (OrderPaymentInfo) response.getData();
                        // On success callAliPay receives the payment URL, or null when the
                        // response has no data. What it does with null is decided by the activity.
                        marketWebActivity.callAliPay(orderPaymentInfo != null ? orderPaymentInfo.getUrl() : null);
                        return;
                    }
                    // On failure the server's message is shown directly, using the activity itself
                    // as the context.
                    Toast.makeText(marketWebActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Handles one page of orders, following the same paging flow as the exchange records
            // but with a total-based end test.
            case 9: {
                OrderListFragment orderListFragment = (OrderListFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // Same page-1 rule as the exchange records: submitList receives the list on page 1,
                    // and later pages go to addAll.
                    if (orderListFragment.page == 1) {
                        BaseQuickAdapter contentAdapter = orderListFragment.getContentAdapter();
                        OrderListData orderListData = (OrderListData) response.getData();
                        contentAdapter.submitList(orderListData != null ? orderListData.getList() : null);
                    } else {
                        OrderListData orderListData = (OrderListData) response.getData();
                        List<Order> list3;
                        if (!(orderListData == null || (list3 = orderListData.getList()) == null)) {
                            orderListFragment.getContentAdapter().addAll(list3);
                        }
                    }
                    // hasMore compares the server total with the adapter's item count after this
                    // page was applied, and equality still counts as more. With a total of 25 and
                    // pages of ten: after page one, 25 >= 10 is true; after page three, 25 >= 25
                    // is still true, so a fourth request goes out, and its empty list sets hasMore
                    // to false.
                    OrderListData orderListData = (OrderListData) response.getData();
                    boolean hasMore = false;
                    if ((orderListData != null ? orderListData.getList() : null) != null) {
                        Object orderData = response.getData();
                        if (!((OrderListData) orderData).getList().isEmpty()) {
                            Object orderPage = response.getData();
                            hasMore = ((OrderListData) orderPage).getTotal() >= orderListFragment.getContentAdapter().getItemCount();
                        }
                    }
                    if (hasMore) {
                        // The field named concatAdapter holds the QuickAdapterHelper that owns the
                        // trailing load-state footer.
                        QuickAdapterHelper adapterHelper = orderListFragment.concatAdapter;
                        if (adapterHelper != null) {
                            LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            if (loadStateAdapter != null) {
                                loadStateAdapter.setLoadState(notLoading);
                            }
                            // The page counter only advances when more rows are expected, so after
                            // the end the next load repeats the last page number.
                            orderListFragment.page++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper adapterHelper = orderListFragment.concatAdapter;
                        if (adapterHelper != null) {
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            if (loadStateAdapter != null) {
                                // The end-of-list state here is the shared LoadState.None.INSTANCE value, not
                                // a new NotLoading(true) as in the exchange-record and goods-list
                                // handlers.
                                loadStateAdapter.setLoadState(LoadState.None.INSTANCE);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // Failure keeps the current page number and leaves the footer able to retry.
                    QuickAdapterHelper adapterHelper = orderListFragment.concatAdapter;
                    if (adapterHelper != null) {
                        LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                        TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(notLoading);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // On both success and failure the refresh spinner is stopped and loading is
                // cleared. A null binding throws before loading is reset.
                IncludeBinding listBinding = orderListFragment.binding;
                if (listBinding != null) {
                    ((SwipeRefreshLayout) listBinding.refreshLayout).setRefreshing(false);
                    orderListFragment.loading = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Handles one page of search results, with the same paging flow as the order list but
            // a nullable Double total.
            case 10: {
                SearchListFragment searchListFragment = (SearchListFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    if (searchListFragment.page == 1) {
                        BaseQuickAdapter contentAdapter = searchListFragment.getContentAdapter();
                        Shop shop = (Shop) response.getData();
                        contentAdapter.submitList(shop != null ? shop.getList() : null);
                    } else {
                        Shop shop = (Shop) response.getData();
                        List<Sku> list7;
                        if (!(shop == null || (list7 = shop.getList()) == null)) {
                            searchListFragment.getContentAdapter().addAll(list7);
                        }
                    }
                    Shop shop = (Shop) response.getData();
                    boolean hasMore = false;
                    if ((shop != null ? shop.getList() : null) != null) {
                        Object shopData = response.getData();
                        List<Sku> list8 = ((Shop) shopData).getList();
                        if (!list8.isEmpty()) {
                            Object shopData2 = response.getData();
                            Double total = ((Shop) shopData2).getTotal();
                            // A null total counts as 0.0, and hasMore is the negation of total <
                            // itemCount, so it is true when total is at least the count. For
                            // example, total 12.0 with 12 rows gives true, while a null total with
                            // any rows gives false.
                            hasMore = !((total != null ? total.doubleValue() : 0.0) < searchListFragment.getContentAdapter().getItemCount());
                        }
                    }
                    if (hasMore) {
                        QuickAdapterHelper adapterHelper = searchListFragment.adapterHelper;
                        if (adapterHelper != null) {
                            LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            if (loadStateAdapter != null) {
                                loadStateAdapter.setLoadState(notLoading);
                            }
                            searchListFragment.page++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper adapterHelper = searchListFragment.adapterHelper;
                        if (adapterHelper != null) {
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            if (loadStateAdapter != null) {
                                // LoadState.None.INSTANCE is used as the end state here, as in the
                                // order list.
                                loadStateAdapter.setLoadState(LoadState.None.INSTANCE);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed search keeps page unchanged and sets the footer to not at the end,
                    // so a retry asks for the same page.
                    QuickAdapterHelper adapterHelper = searchListFragment.adapterHelper;
                    if (adapterHelper != null) {
                        LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                        TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(notLoading);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                // This screen has no refresh layout to stop. Clearing searchInProgress is the only
                // shared cleanup, and it runs after both outcomes.
                searchListFragment.searchInProgress = false;
                return;
            }
            // Renders the profile header and order badges from the emitted User, which may be
            // null. A null user shows the login prompt, an empty phone and zero counts.
            case 11: {
                MineFragment mineFragment = (MineFragment) owner;
                User user = (User) obj;
                // The user is stored on the fragment first. Every later read goes through this
                // field, so other code reading it sees the same value that is displayed.
                mineFragment.user = user;
                MineFragmentBinding mineFragmentBinding = mineFragment.binding;
                if (mineFragmentBinding != null) {
                    TextView textView5 = mineFragmentBinding.tvName;
                    String name;
                    // A null user or a null name shows the login_now string instead of a name.
                    textView5.setText((user == null || (name = user.getName()) == null) ? mineFragment.getString(R.string.login_now) : name);
                    MineFragmentBinding mineFragmentBinding2 = mineFragment.binding;
                    if (mineFragmentBinding2 != null) {
                        TextView textView6 = mineFragmentBinding2.tvPhone;
                        User user3 = mineFragment.user;
                        String phone;
                        // The phone is masked only when it has exactly 11 characters:
                        // replaceRange(3, 7) replaces indices 3 to 6 with four asterisks, so
                        // 12345678901 becomes 123****8901. Any other length, or a null phone,
                        // clears the text.
                        textView6.setText((user3 == null || (phone = user3.getPhone()) == null || (phone = (phone.length() != 11) ? null : phone) == null) ? null : StringsKt.replaceRange(phone, 3, 7, "****").toString());
                        MineFragmentBinding mineFragmentBinding3 = mineFragment.binding;
                        if (mineFragmentBinding3 != null) {
                            TextView textView7 = mineFragmentBinding3.tvCredit;
                            User user4 = mineFragment.user;
                            textView7.setText(String.valueOf(user4 != null ? user4.getCredit() : 0));
                            MineFragmentBinding mineFragmentBinding4 = mineFragment.binding;
                            if (mineFragmentBinding4 != null) {
                                CircleImageView circleImageView = mineFragmentBinding4.ivHeader;
                                User user5 = mineFragment.user;
                                // The header loads the user's head image, with ic_header_default
                                // passed as the third argument. A null user passes a null URL.
                                AppUtilsKt.loadImage(circleImageView, user5 != null ? user5.getHeadImage() : null, R.mipmap.ic_header_default);
                                User user6 = mineFragment.user;
                                // All six counters fall back to 0 when the user is null, and they
                                // are read into locals before any view is updated.
                                int credit = user6 != null ? user6.getCredit() : 0;
                                User user7 = mineFragment.user;
                                int levelQuantity = user7 != null ? user7.getLevelQuantity() : 0;
                                User user8 = mineFragment.user;
                                int fragmentTotal = user8 != null ? user8.getFragmentTotal() : 0;
                                User user9 = mineFragment.user;
                                int waitReceiveOrderCount2 = user9 != null ? user9.getWaitReceiveOrderCount() : 0;
                                User user10 = mineFragment.user;
                                int waitPayOrderCount2 = user10 != null ? user10.getWaitPayOrderCount() : 0;
                                User user11 = mineFragment.user;
                                int waitSendOrderCount2 = user11 != null ? user11.getWaitSendOrderCount() : 0;
                                MineFragmentBinding mineFragmentBinding5 = mineFragment.binding;
                                if (mineFragmentBinding5 != null) {
                                    mineFragmentBinding5.tvCredit.setText(String.valueOf(credit));
                                    MineFragmentBinding mineFragmentBinding6 = mineFragment.binding;
                                    if (mineFragmentBinding6 != null) {
                                        mineFragmentBinding6.tvLevel.setText(String.valueOf(levelQuantity));
                                        MineFragmentBinding mineFragmentBinding7 = mineFragment.binding;
                                        if (mineFragmentBinding7 != null) {
                                            mineFragmentBinding7.tvFragments.setText(String.valueOf(fragmentTotal));
                                            MineFragmentBinding mineFragmentBinding8 = mineFragment.binding;
                                            if (mineFragmentBinding8 != null) {
                                                mineFragmentBinding8.tvWaitReceive.setText(String.valueOf(waitReceiveOrderCount2));
                                                MineFragmentBinding mineFragmentBinding9 = mineFragment.binding;
                                                if (mineFragmentBinding9 != null) {
                                                    mineFragmentBinding9.tvWaitPayNumber.setText(String.valueOf(waitPayOrderCount2));
                                                    MineFragmentBinding mineFragmentBinding10 = mineFragment.binding;
                                                    if (mineFragmentBinding10 != null) {
                                                        mineFragmentBinding10.tvWaitSendNumber.setText(String.valueOf(waitSendOrderCount2));
                                                        MineFragmentBinding mineFragmentBinding11 = mineFragment.binding;
                                                        if (mineFragmentBinding11 != null) {
                                                            // 8 is View.GONE and 0 is View.VISIBLE, so a zero
                                                            // count hides its badge and a nonzero count shows it
                                                            // with the number set just above.
                                                            mineFragmentBinding11.tvWaitReceive.setVisibility(waitReceiveOrderCount2 == 0 ? 8 : 0);
                                                            MineFragmentBinding mineFragmentBinding12 = mineFragment.binding;
                                                            if (mineFragmentBinding12 != null) {
                                                                mineFragmentBinding12.tvWaitPayNumber.setVisibility(waitPayOrderCount2 == 0 ? 8 : 0);
                                                                MineFragmentBinding mineFragmentBinding13 = mineFragment.binding;
                                                                if (mineFragmentBinding13 != null) {
                                                                    mineFragmentBinding13.tvWaitSendNumber.setVisibility(waitSendOrderCount2 == 0 ? 8 : 0);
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
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Handles the result of uploading a new avatar. On success it stores and shows the
            // returned URL; otherwise it shows one toast.
            case 12: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) owner;
                BaseResp response = (BaseResp) obj;
                Context context;
                String toastText;
                if (Intrinsics.areEqual("200", response.getCode())) {
                    Map map = (Map) response.getData();
                    String str;
                    // A missing map, a missing url key or an empty string all become null, which
                    // counts as an upload failure.
                    if (map == null || (str = (String) map.get("url")) == null || str.length() <= 0) {
                        str = null;
                    }
                    // The uploaded URL is stored in pendingHeadImage, and it is null when the
                    // upload yielded no URL.
                    userInfoFragment.pendingHeadImage = str;
                    LayoutBindingK layoutBindingK5 = userInfoFragment.binding;
                    if (layoutBindingK5 != null) {
                        CircleImageView headerView = (CircleImageView) layoutBindingK5.ivHeader;
                        // The header is reloaded with the new URL, or with null when no URL came
                        // back, with ic_header_default passed along.
                        AppUtilsKt.loadImage(headerView, str, R.mipmap.ic_header_default);
                        // A success that has a URL returns with no toast. Only a missing URL goes
                        // on to the fixed failure text.
                        if (str != null) {
                            return;
                        }
                        context = userInfoFragment.requireContext();
                        toastText = "上传失败";
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // A non-200 code uses the server's message as the toast text.
                    context = userInfoFragment.requireContext();
                    toastText = response.getMessage();
                }
                // Both failure paths reach this single toast with whichever context and text they
                // set.
                Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
                return;
            }
            // Shows goods details: an image banner, the name, the exchange rule and the detail
            // HTML, following the same steps as the knowledge detail case.
            case 13: {
                GoodsDetailsFragment goodsDetailsFragment = (GoodsDetailsFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    Goods goods = (Goods) response.getData();
                    // A success with null data returns quietly, with no toast.
                    if (goods != null) {
                        GoodsDetailsBinding goodsDetailsBinding = goodsDetailsFragment.binding;
                        if (goodsDetailsBinding != null) {
                            // The banner is filled from the goods image array and is tied to this
                            // fragment's lifecycle, with a new CircleIndicator from the fragment's
                            // context.
                            Banner bannerView = ((Banner) goodsDetailsBinding.banner).setAdapter(new ImageBannerAdapter(goods.getGoodsImgArr())).addBannerLifecycleObserver(goodsDetailsFragment);
                            Context bannerContext = goodsDetailsFragment.requireContext();
                            bannerView.setIndicator(new CircleIndicator(bannerContext));
                            GoodsDetailsBinding goodsDetailsBinding2 = goodsDetailsFragment.binding;
                            if (goodsDetailsBinding2 != null) {
                                ((TextView) goodsDetailsBinding2.tvName).setText(goods.getName());
                                GoodsDetailsBinding goodsDetailsBinding3 = goodsDetailsFragment.binding;
                                if (goodsDetailsBinding3 != null) {
                                    ((TextView) goodsDetailsBinding3.tvRule).setText(goodsDetailsFragment.requireContext().getString(R.string.format_exchange_rule, new Object[]{goods.getLevelName()}));
                                    GoodsDetailsBinding goodsDetailsBinding4 = goodsDetailsFragment.binding;
                                    if (goodsDetailsBinding4 != null) {
                                        TextView textView8 = (TextView) goodsDetailsBinding4.tvDetail;
                                        String detail = goods.getDetail();
                                        GoodsDetailsBinding goodsDetailsBinding5 = goodsDetailsFragment.binding;
                                        if (goodsDetailsBinding5 != null) {
                                            TextView textView9 = (TextView) goodsDetailsBinding5.tvDetail;
                                            Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvWebview");
                                            // The detail string is parsed as HTML into tvDetail,
                                            // with images resolved by a DrawableImageGetter built
                                            // on that same TextView.
                                            textView8.setText(Html.fromHtml(detail, new DrawableImageGetter(textView9, false, 2, null), (Html.TagHandler) null));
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                // A non-200 code leaves the views untouched and shows the toast built from the
                // response.
                ToastHelper.showToast(response, goodsDetailsFragment.requireContext(),
                Toast.LENGTH_SHORT);
                return;
            }
            // Handles one page of goods, where the rows sit one level deeper, inside the
            // response's Page object.
            case 14: {
                GoodsListFragment goodsListFragment = (GoodsListFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual(response.getCode(), "200")) {
                    // Page one replaces the rows, or clears them when the data or its Page is
                    // null. Later pages append the Page's list.
                    if (goodsListFragment.pageIndex == 1) {
                        BaseQuickAdapter contentAdapter = goodsListFragment.getContentAdapter();
                        ShopProductsData shopProductsData = (ShopProductsData) response.getData();
                        Page page;
                        List<Sku> pageList;
                        if (shopProductsData != null && (page = shopProductsData.getPage()) != null) {
                            pageList = page.getList();
                        } else {
                            pageList = null;
                        }
                        contentAdapter.submitList(pageList);
                    } else {
                        ShopProductsData shopProductsData2 = (ShopProductsData) response.getData();
                        Page page2;
                        if (!(shopProductsData2 == null || (page2 = shopProductsData2.getPage()) == null)) {
                            // The append path checks the data and its Page for null but passes the
                            // Page's list straight to addAll.
                            goodsListFragment.getContentAdapter().addAll(page2.getList());
                        }
                    }
                    ShopProductsData shopProductsData3 = (ShopProductsData) response.getData();
                    Page page3;
                    List<Sku> list9;
                    if (shopProductsData3 != null && (page3 = shopProductsData3.getPage()) != null) {
                        list9 = page3.getList();
                    } else {
                        list9 = null;
                    }
                    boolean hasMore = false;
                    if (list9 != null) {
                        ShopProductsData shopProductsData4 = (ShopProductsData) response.getData();
                        Page page4;
                        List<Sku> list10;
                        if (shopProductsData4 != null && (page4 = shopProductsData4.getPage()) != null) {
                            list10 = page4.getList();
                        } else {
                            list10 = null;
                        }
                        // list10 is read from the same data as list9, which has already been
                        // checked as non-null, so isEmpty is called on a non-null list.
                        if (!list10.isEmpty()) {
                            ShopProductsData shopProductsData5 = (ShopProductsData) response.getData();
                            Page page5;
                            int goodsTotal;
                            if (shopProductsData5 != null && (page5 = shopProductsData5.getPage()) != null) {
                                // A missing data object or Page gives a total of 0 in this branch.
                                goodsTotal = page5.getTotal();
                            } else {
                                goodsTotal = 0;
                            }
                            // Equality counts as more. With a total of 30 and 30 rows, hasMore
                            // stays true and one more page is requested; an empty reply then ends
                            // the paging.
                            hasMore = goodsTotal >= goodsListFragment.getContentAdapter().getItemCount();
                        }
                    }
                    if (hasMore) {
                        QuickAdapterHelper adapterHelper = goodsListFragment.adapterHelper;
                        if (adapterHelper != null) {
                            LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            if (loadStateAdapter != null) {
                                loadStateAdapter.setLoadState(notLoading);
                            }
                            goodsListFragment.pageIndex++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    } else {
                        QuickAdapterHelper adapterHelper = goodsListFragment.adapterHelper;
                        if (adapterHelper != null) {
                            // The end of the goods list is NotLoading(true), as in the
                            // exchange-record case.
                            LoadState.NotLoading notLoading = new LoadState.NotLoading(true);
                            TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                            if (loadStateAdapter != null) {
                                loadStateAdapter.setLoadState(notLoading);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                            throw null;
                        }
                    }
                } else {
                    // A failed response keeps pageIndex unchanged and sets the footer to not at
                    // the end, so a retry repeats the page.
                    QuickAdapterHelper adapterHelper = goodsListFragment.adapterHelper;
                    if (adapterHelper != null) {
                        LoadState.NotLoading notLoading = new LoadState.NotLoading(false);
                        TrailingLoadStateAdapter loadStateAdapter = adapterHelper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(notLoading);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
                        throw null;
                    }
                }
                EquityFragmentBinding equityFragmentBinding = goodsListFragment.binding;
                if (equityFragmentBinding != null) {
                    ((SwipeRefreshLayout) ((IncludeBinding) equityFragmentBinding.includeList).refreshLayout).setRefreshing(false);
                    // Clearing requested lets the fragment send its next goods request. A null
                    // binding throws before this line runs.
                    goodsListFragment.requested = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Handles the result of a light-up action in the tip dialog: it detaches observers,
            // dismisses on success, toasts on any outcome, and then clears the exchange result.
            case 15: {
                LightTipDialog lightTipDialog = (LightTipDialog) owner;
                BaseResp response = (BaseResp) obj;
                if (response == null) return; // the last light-up's result, cleared below once handled
                // Every observer this dialog's view lifecycle registered on resultLiveData is
                // removed, this one included, so later values there no longer reach it.
                lightTipDialog.getViewModel().resultLiveData.removeObservers(lightTipDialog.getViewLifecycleOwner());
                // Only a 200 code dismisses the dialog. The toast below runs for both success and
                // failure.
                if (Intrinsics.areEqual("200", response.getCode())) {
                    lightTipDialog.dismiss();
                }
                ToastHelper.showToast(response, lightTipDialog.requireContext(),
                Toast.LENGTH_SHORT);
                // setValue must run on the main thread, and it does here because LiveData
                // observers are called there. Setting null clears the stored result so a stale one
                // is not delivered again.
                lightTipDialog.getViewModel().getExchangeResultData().setValue(null);
                return;
            }
            // Pushes refreshed equity-fragment items to the pages already built in the rights
            // pager, and updates the action button for the page currently shown.
            case 16: {
                RightsFragment rightsFragment = (RightsFragment) owner;
                BaseResp response = (BaseResp) obj;
                // Neither the response nor its code is checked. The data is used whatever the
                // code, and a null response throws NullPointerException here.
                Display display = (Display) response.getData();
                List<Intermediate> newFragmentList;
                List<Intermediate> newFragments;
                // An empty new list is treated like a null one, and the handler returns without
                // touching any page.
                if (display != null && (newFragmentList = display.getEquityFragmentList()) != null && (newFragments = (newFragmentList.isEmpty() ? null : newFragmentList)) != null) {
                    // Positions come from the list currently held in displayLiveData, not from the
                    // emitted response. Each entry at index position is matched by id against the new
                    // list, and the match is pushed to the page at that same index.
                    BaseResp currentResp = (BaseResp) rightsFragment.getViewModel().displayLiveData.getValue();
                    // With no current value in displayLiveData there are no positions to match, so
                    // nothing is updated.
                    if (currentResp != null) {
                        Display display2 = (Display) currentResp.getData();
                        List<Intermediate> shownFragmentList;
                        List<Intermediate> shownFragments;
                        if (display2 != null && (shownFragmentList = display2.getEquityFragmentList()) != null && (shownFragments = (shownFragmentList.isEmpty() ? null : shownFragmentList)) != null) {
                            int position = 0;
                            for (Object shownItem : shownFragments) {
                                int nextPosition = position + 1;
                                // This only trips on int overflow of the position counter. The
                                // else branch raises the library's index-overflow error.
                                if (position >= 0) {
                                    Intermediate intermediate = (Intermediate) shownItem;
                                    // The new list is searched linearly for the first entry with
                                    // the same id. For example, shown ids [3, 5] and new ids [5,
                                    // 3] send the item with id 3 to page 0 and id 5 to page 1.
                                    // With duplicate ids, the first match wins.
                                    Iterator<Intermediate> newIterator = newFragments.iterator();
                                    Object found;
                                    while (true) {
                                        if (!newIterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = newIterator.next();
                                        if (((Intermediate) found).getId() == intermediate.getId()) {
                                            break;
                                        }
                                    }
                                    // A shown item with no match in the new list leaves its page
                                    // holding its previous value.
                                    Intermediate newItem = (Intermediate) found;
                                    if (newItem != null) {
                                        RightsPagerAdapter rightsPagerAdapter = rightsFragment.adapter;
                                        // A missing adapter, or a page that pageAt does not
                                        // return, skips the LiveData push, but the current-page
                                        // check below still runs.
                                        RightsPageFragment pageAt = rightsPagerAdapter != null ? rightsPagerAdapter.pageAt(position) : null;
                                        MutableLiveData<Intermediate> mutableLiveData;
                                        if (pageAt != null) {
                                            mutableLiveData = pageAt.intermediates;
                                        } else {
                                            mutableLiveData = null;
                                        }
                                        if (mutableLiveData != null) {
                                            // The matched item is delivered through the page's own
                                            // intermediates LiveData, and that page's observers
                                            // redraw it.
                                            mutableLiveData.setValue(newItem);
                                        }
                                        EquityFragmentBinding pagerBinding = rightsFragment.binding;
                                        if (pagerBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else if (position == ((ViewPager2) pagerBinding.viewPager).getCurrentItem()) {
                                            rightsFragment.updateButton(newItem.getMeetSynthesis());
                                        }
                                    }
                                    position = nextPosition;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Fills one rights page's details area from the user's fragment list in a 200
            // response.
            case 17: {
                RightsPageFragment rightsPageFragment = (RightsPageFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual("200", response.getCode())) {
                    Display display3 = (Display) response.getData();
                    List<Synthesis> list15;
                    // A null data object or a null list leaves the page unchanged. An empty list
                    // is still passed to populateGrid.
                    if (display3 != null && (list15 = display3.getUserFragmentList()) != null) {
                        RightsPageBinding rightsPageBinding = rightsPageFragment.binding;
                        if (rightsPageBinding != null) {
                            LinearLayout linearLayout = (LinearLayout) rightsPageBinding.layoutContainerFragmentDetails;
                            // The grid is filled into layoutContainerFragmentDetails, the details container of this
                            // page.
                            rightsPageFragment.populateGrid(linearLayout, list15);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                // A non-200 code is ignored here, with no toast.
                return;
            }
            // Feeds the light tab's two lists from one 200 response: the levels and the user's
            // jigsaw items.
            case 18: {
                LightTabFragment lightTabFragment = (LightTabFragment) owner;
                BaseResp response = (BaseResp) obj;
                if (Intrinsics.areEqual("200", response.getCode())) {
                    Display display4 = (Display) response.getData();
                    List<Level> list16;
                    // Each list is submitted on its own, so a null level list only skips the level
                    // adapter and the jigsaw list is still checked.
                    if (!(display4 == null || (list16 = display4.getLevelList()) == null)) {
                        lightTabFragment.getLevelAdapter().submitList(list16);
                    }
                    Display display5 = (Display) response.getData();
                    List<Intermediate> list17;
                    if (!(display5 == null || (list17 = display5.getUserJigsawList()) == null)) {
                        ((JigsawListAdapter) lightTabFragment.jigsawAdapter$delegate.getValue()).submitList(list17);
                        return;
                    }
                    return;
                }
                // A non-200 code leaves both lists as they were and shows the toast built from the
                // response.
                ToastHelper.showToast(response, lightTabFragment.requireContext(),
                Toast.LENGTH_SHORT);
                return;
            }
            // Welcome-screen advertisement: shows its image behind the launcher screen and records
            // which advertisement is on screen.
            default: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) owner;
                Advertisement advertisement = (Advertisement) obj;
                // Starts as null, so a null emission clears the stored advertisement.
                Advertisement shownAdvertisement = null;
                if (advertisement != null) {
                    WelcomeActivityBinding welcomeActivityBinding = welcomeActivity.binding;
                    if (welcomeActivityBinding != null) {
                        ImageView imageView = (ImageView) welcomeActivityBinding.ivBgLauncher;
                        // The advertisement image is loaded into the launcher background view,
                        // with bg_launcher passed as the third argument.
                        AppUtilsKt.loadImage(imageView, advertisement.getImg(), R.mipmap.bg_launcher);
                        shownAdvertisement = advertisement;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The field is written only after the image load was started. A null binding
                // throws before this line, leaving the previous advertisement in place.
                welcomeActivity.advertisement = shownAdvertisement;
                return;
            }
        }
    }
}
