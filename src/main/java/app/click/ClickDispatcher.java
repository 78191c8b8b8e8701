/*
 * Routes a click to one action, chosen by an int code fixed at construction. Codes 0 to 27 each
 * cast target to one specific screen, dialog or handler type and act on it, and any other code
 * falls to the default branch. Most branches close or step back from a screen with finish(),
 * dismiss() or NavController.navigateUp(), or move forward with navigate(). A few change views or
 * fields held in the target, such as an expand flag or the market sort and paging fields. The
 * dispatcher keeps no state beyond its two final fields, so one instance can serve every click on
 * a view.
 */
package app.click;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.dialog.ContactDialogFragment;

import com.evlenia.shunjingapp.ui.aftersales.AfterSalesActivity;
import com.evlenia.shunjingapp.ui.aftersales.AfterSalesSelectActivity;
import com.evlenia.shunjingapp.ui.box.LotteryRecordFragment;
import com.evlenia.shunjingapp.ui.dati.DatiFragment;
import com.evlenia.shunjingapp.ui.gwculture.KnowledgeCategoryFragment;
import com.evlenia.shunjingapp.ui.gwculture.KnowledgeDetailsFragment;
import com.evlenia.shunjingapp.ui.jifen.JifenFragment;
import com.evlenia.shunjingapp.ui.login.OneKeyLoginFragment;
import com.evlenia.shunjingapp.ui.login.PhoneNumberLoginFragment;
import com.evlenia.shunjingapp.ui.main.LevelDetailsActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.market.MarketFragment;
import com.evlenia.shunjingapp.ui.market.OrderFragment;
import com.evlenia.shunjingapp.ui.market.SearchListFragment;
import com.evlenia.shunjingapp.ui.market.TransportQueryActivity;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;
import com.evlenia.shunjingapp.ui.mine.FeedbackFragment;
import com.evlenia.shunjingapp.ui.mine.PolicyFragment;
import com.evlenia.shunjingapp.ui.zennerix.GoodsDetailsFragment;
import com.evlenia.shunjingapp.ui.zennerix.ZennerixFragment;
import com.evlenia.shunjingapp.ui.welcome.WelcomeActivity;
import com.zj.hrsj.R;

import androidx.navigation.NavController;

import app.market.MarketListFragment;

import app.mine.listeners.UnregisterAccountDialogFragment;
import app.mine.listeners.NoOpCallback;
import app.mine.listeners.FeedbackImageCallback;

import kotlin.jvm.internal.Intrinsics;

import binding.MarketListBinding;
import app.binding.LoginFragmentBinding;
import binding.PhoneLoginBinding;

import app.dialog.CommonDialogFragment;
import app.award.AwardListDialog;
import app.lottery.LotteryFragment;
import phone.login.PhoneNumberLoginFragment2;
import privacy.dialog.PrivacyDialogFragment;
import app.zennerix.LightTipDialog;

import captcha.CaptchaCallback;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

/**
 * 按 type 将点击事件分发给 target 对应的页面处理。
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Nothing checks it at construction, so an unexpected code
     * shows up only when the view is clicked.
     */
    public final int type;
    /**
     * Must be an instance of the type that the branch for type casts to. A mismatch throws
     * ClassCastException inside onClick, not in the constructor.
     */
    public final Object target;

    /**
     * Arguments come as target then type, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // route is never reassigned, so the default branch can only pass "login" or null.
        String route = null;
        switch (this.type) {
            case 0:
                // The whole action is handed to handleAction() on the target.
                DefaultActionHandler actionHandler = (DefaultActionHandler) this.target;
                actionHandler.handleAction();
                return;
            case 1:
                CommonDialogFragment commonDialogFragment = (CommonDialogFragment) this.target;
                // The dialog's own listener, if set, runs before dismiss(), so it sees the dialog
                // still showing. dismiss() runs whether or not a listener exists.
                View.OnClickListener onClickListener = commonDialogFragment.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                commonDialogFragment.dismiss();
                return;
            case 2:
                AfterSalesActivity afterSalesActivity = (AfterSalesActivity) this.target;
                // Types 2, 3, 14 and 19 do nothing but finish their activity.
                afterSalesActivity.finish();
                return;
            case 3:
                AfterSalesSelectActivity afterSalesSelectActivity = (AfterSalesSelectActivity) this.target;
                afterSalesSelectActivity.finish();
                return;
            case 4:
                AwardListDialog awardListDialog = (AwardListDialog) this.target;
                // requireParentFragment() throws IllegalStateException when the dialog has no
                // parent fragment. The navigation uses the parent's NavController, not one found
                // from the dialog.
                Fragment requireParentFragment = awardListDialog.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                NavHostFragment.findNavController(requireParentFragment).navigate(R.id.action_boxFragment_to_zennerixFragment, null);
                return;
            case 5:
                LotteryRecordFragment lotteryRecordFragment = (LotteryRecordFragment) this.target;
                // The result of navigateUp() is ignored, so nothing is finished when there is no
                // destination to go up to, unlike types 9, 13, 15, 17, 18 and 27. Types 7 and 22
                // behave the same way as this one.
                NavHostFragment.findNavController(lotteryRecordFragment).navigateUp();
                return;
            case 6:
                DatiFragment datiFragment = (DatiFragment) this.target;
                // Back handling is left entirely to onBackClick() on the fragment.
                datiFragment.onBackClick();
                return;
            case 7:
                KnowledgeCategoryFragment knowledgeCategoryFragment = (KnowledgeCategoryFragment) this.target;
                NavHostFragment.findNavController(knowledgeCategoryFragment).navigateUp();
                return;
            case 8:
                KnowledgeDetailsFragment knowledgeDetailsFragment = (KnowledgeDetailsFragment) this.target;
                // The flag is read before it is flipped at the end. When it is true, the view gets
                // the fold label, the up arrow and a wrap-content height. When it is false, it
                // gets the look-more label, the down arrow and a fixed 350dp height.
                if (knowledgeDetailsFragment.isExpanded) {
                    LoginFragmentBinding textBinding = knowledgeDetailsFragment.binding;
                    if (textBinding == null) {
                        // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises NullPointerException, so a null
                        // binding never reaches the view calls below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.expandToggle.setText(knowledgeDetailsFragment.getString(R.string.click_to_fold));
                    LoginFragmentBinding iconBinding = knowledgeDetailsFragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The arguments are left, top, right and bottom, and 0 means no drawable, so
                    // the arrow sits on the right and the other three sides are cleared.
                    iconBinding.expandToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_green, 0);
                    LoginFragmentBinding heightBinding = knowledgeDetailsFragment.binding;
                    if (heightBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = heightBinding.contentLayout.getLayoutParams();
                    // Changing the LayoutParams field does not re-measure the view by itself, so
                    // the requestLayout() call after it is what applies the new height.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    LoginFragmentBinding layoutBinding = knowledgeDetailsFragment.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutBinding.contentLayout.requestLayout();
                } else {
                    LoginFragmentBinding textBinding = knowledgeDetailsFragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.expandToggle.setText(knowledgeDetailsFragment.getString(R.string.look_more));
                    LoginFragmentBinding iconBinding = knowledgeDetailsFragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    iconBinding.expandToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_green, 0);
                    LoginFragmentBinding heightBinding = knowledgeDetailsFragment.binding;
                    if (heightBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = heightBinding.contentLayout.getLayoutParams();
                    // 350dp is converted to pixels, and adding 0.5 makes the int cast round to
                    // nearest. At density 2.75 this gives 962.5 + 0.5 = 963.0, so 963 px.
                    layoutParams.height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, knowledgeDetailsFragment.getResources().getDisplayMetrics()) + 0.5f);
                    LoginFragmentBinding layoutBinding = knowledgeDetailsFragment.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutBinding.contentLayout.requestLayout();
                }
                // Because the flag is flipped after the view updates, the next click takes the
                // other branch.
                knowledgeDetailsFragment.isExpanded = !knowledgeDetailsFragment.isExpanded;
                return;
            case 9:
                JifenFragment jifenFragment = (JifenFragment) this.target;
                // When navigateUp() on this navigator returns false, the hosting activity is finished
                // instead. Types 13, 15, 17, 18 and 27 follow the same pattern.
                if (!NavHostFragment.findNavController(jifenFragment).navigateUp()) {
                    jifenFragment.requireActivity().finish();
                    return;
                }
                return;
            case 10:
                LotteryFragment lotteryFragment = (LotteryFragment) this.target;
                Fragment parentFragment = lotteryFragment.getParentFragment();
                // getParentFragment() may return null, and the click then does nothing instead of
                // throwing. The action is looked up on the parent's NavController.
                if (parentFragment != null) {
                    NavHostFragment.findNavController(parentFragment).navigate(R.id.action_jifenFragment_to_datiFragment, null);
                    return;
                }
                return;
            case 11:
                PhoneNumberLoginFragment2 phoneNumberLoginFragment2 = (PhoneNumberLoginFragment2) this.target;
                // binding is checked before etPhone is read, so a click that arrives before
                // binding is set throws instead of failing on a null view.
                PhoneLoginBinding phoneLoginBinding = phoneNumberLoginFragment2.binding;
                if (phoneLoginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only an input of exactly 11 characters reaches TCaptchaDialog; the characters themselves
                // are not checked here. Any other length shows the toast, and duration 0 is
                // Toast.LENGTH_SHORT.
                if (((EditText) phoneLoginBinding.etPhone).getText().length() == 11) {
                    // captchaCallback is read through getValue() and cast to CaptchaCallback, and
                    // that object is handed to the dialog.
                    new com.tencent.captchasdk.TCaptchaDialog(phoneNumberLoginFragment2.requireContext(), (CaptchaCallback) phoneNumberLoginFragment2.captchaCallback.getValue()).show();
                    return;
                } else {
                    Toast.makeText(phoneNumberLoginFragment2.requireContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 12:
                OneKeyLoginFragment oneKeyLoginFragment = (OneKeyLoginFragment) this.target;
                Context context = oneKeyLoginFragment.getContext();
                // Kotlin's Intrinsics check throws when getContext() returns null, as it does for
                // a detached fragment, so start() never receives a null context.
                Intrinsics.checkNotNullExpressionValue(context, "context");
                MainActivity.Companion.start(context, null);
                return;
            case 13:
                PhoneNumberLoginFragment phoneNumberLoginFragment = (PhoneNumberLoginFragment) this.target;
                if (!NavHostFragment.findNavController(phoneNumberLoginFragment).navigateUp()) {
                    phoneNumberLoginFragment.requireActivity().finish();
                    return;
                }
                return;
            case 14:
                LevelDetailsActivity levelDetailsActivity = (LevelDetailsActivity) this.target;
                levelDetailsActivity.finish();
                return;
            case 15:
                MarketFragment marketFragment = (MarketFragment) this.target;
                if (!NavHostFragment.findNavController(marketFragment).navigateUp()) {
                    marketFragment.requireActivity().finish();
                    return;
                }
                return;
            case 16:
                MarketListFragment marketListFragment = (MarketListFragment) this.target;
                // binding is re-read and null-checked before each of the seven view updates in
                // this branch. Any one of those checks throws on null.
                MarketListBinding priceTextBinding = marketListFragment.binding;
                if (priceTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Opaque black marks sales as the active sort header.
                // Synthesis and price are set back to grey below.
                priceTextBinding.tvSales.setTextColor(Color.BLACK);
                MarketListBinding priceIconBinding = marketListFragment.binding;
                if (priceIconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = priceIconBinding.ivSalesArrow;
                // The arrow icon is chosen from priceMax before it is toggled further down. A
                // value of 1 shows the down arrow, and null or any other value shows the up arrow.
                Integer priceOrder = marketListFragment.priceMax;
                imageView.setImageResource((priceOrder != null && priceOrder.intValue() == 1) ? R.mipmap.ic_arrow_down_yellow : R.mipmap.ic_arrow_up_yellow);
                MarketListBinding synthesisTextBinding = marketListFragment.binding;
                if (synthesisTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The synthesis and price headers go back to grey text and unchecked or grey
                // icons, so only the sales header looks selected.
                synthesisTextBinding.tvSynthesis.setTextColor(marketListFragment.requireContext().getColor(R.color.text_color_grey));
                MarketListBinding synthesisIconBinding = marketListFragment.binding;
                if (synthesisIconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                synthesisIconBinding.ivSynthesis.setImageResource(R.mipmap.ic_synthesis_unchecked);
                MarketListBinding salesTextBinding = marketListFragment.binding;
                if (salesTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                salesTextBinding.tvPrice.setTextColor(marketListFragment.requireContext().getColor(R.color.text_color_grey));
                MarketListBinding salesIconBinding = marketListFragment.binding;
                if (salesIconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                salesIconBinding.ivPriceArrow.setImageResource(R.mipmap.ic_arrow_up_grey);
                MarketListBinding refreshBinding = marketListFragment.binding;
                if (refreshBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The refresh indicator is switched on before the fields change and the reload is
                // called.
                refreshBinding.refreshLayout.setRefreshing(true);
                // Paging restarts at 1 and priceMin is cleared, so the reload begins a fresh list
                // under the new sales order.
                marketListFragment.page = 1;
                marketListFragment.priceMin = null;
                Integer currentPriceOrder = marketListFragment.priceMax;
                // null or any value other than 1 becomes 1, and 1 becomes 2. Trace: from null, the
                // click shows the up arrow and sets 1. The next click shows the down arrow and
                // sets 2. The one after shows the up arrow and sets 1 again.
                marketListFragment.priceMax = (currentPriceOrder == null || currentPriceOrder.intValue() != 1) ? Integer.valueOf(1) : Integer.valueOf(2);
                // loadData() is called only after page, priceMin and priceMax have been set.
                marketListFragment.loadData();
                return;
            case 17:
                OrderFragment orderFragment = (OrderFragment) this.target;
                if (!NavHostFragment.findNavController(orderFragment).navigateUp()) {
                    orderFragment.requireActivity().finish();
                    return;
                }
                return;
            case 18:
                SearchListFragment searchListFragment = (SearchListFragment) this.target;
                if (!NavHostFragment.findNavController(searchListFragment).navigateUp()) {
                    searchListFragment.requireActivity().finish();
                    return;
                }
                return;
            case 19:
                TransportQueryActivity transportQueryActivity = (TransportQueryActivity) this.target;
                transportQueryActivity.finish();
                return;
            case 20:
                AddressFragment addressFragment = (AddressFragment) this.target;
                NavController navigator = NavHostFragment.findNavController(addressFragment);
                Bundle bundle = new Bundle();
                // isDefault is true only when the adapter holds no items. An empty list passes
                // true, and any existing address passes false.
                bundle.putBoolean("isDefault", addressFragment.getAdapter().getItems().isEmpty());
                navigator.navigate(R.id.action_addressFragment_to_addAddressFragment, bundle);
                return;
            case 21:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                PickSetup pickerOptions = new PickSetup();
                pickerOptions.setSystemDialog(true);
                PickImageDialog dialog = PickImageDialog.newInstance(pickerOptions);
                // A picked image goes to a FeedbackImageCallback built on this fragment, and a
                // cancel goes to NoOpCallback.INSTANCE.
                dialog.setOnPickResult(new FeedbackImageCallback(feedbackFragment));
                dialog.setOnPickCancel(NoOpCallback.INSTANCE);
                // The dialog is shown through the child FragmentManager, so it is attached to this
                // fragment rather than to the activity.
                dialog.show(feedbackFragment.getChildFragmentManager());
                return;
            case 22:
                PolicyFragment policyFragment = (PolicyFragment) this.target;
                NavHostFragment.findNavController(policyFragment).navigateUp();
                return;
            case 23:
                UnregisterAccountDialogFragment unregisterAccountDialogFragment = (UnregisterAccountDialogFragment) this.target;
                // Builds the same TCaptchaDialog class as type 11, with this fragment's captchaCallback value as
                // the callback.
                new com.tencent.captchasdk.TCaptchaDialog(unregisterAccountDialogFragment.requireContext(), (CaptchaCallback) unregisterAccountDialogFragment.captchaCallback.getValue()).show();
                return;
            case 24:
                PrivacyDialogFragment privacyDialogFragment = (PrivacyDialogFragment) this.target;
                // The dialog is dismissed first and then its hosting activity is finished, so this
                // click leaves the screen entirely.
                privacyDialogFragment.dismiss();
                privacyDialogFragment.requireActivity().finish();
                return;
            case 25:
                GoodsDetailsFragment goodsDetailsFragment = (GoodsDetailsFragment) this.target;
                FragmentManager childFragmentManager = goodsDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The Intrinsics check above throws if the child manager is null, so show() never
                // receives null.
                ContactDialogFragment.show(childFragmentManager);
                return;
            case 26:
                LightTipDialog lightTipDialog = (LightTipDialog) this.target;
                lightTipDialog.dismiss();
                return;
            case 27:
                ZennerixFragment zennerixFragment = (ZennerixFragment) this.target;
                if (!NavHostFragment.findNavController(zennerixFragment).navigateUp()) {
                    zennerixFragment.requireActivity().finish();
                    return;
                }
                return;
            default:
                // Any type outside 0 to 27, including negative values, lands here and casts target
                // to WelcomeActivity.
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                // When there is no user the route is "login". Otherwise route is still null, and
                // null is what navigateToMain receives.
                welcomeActivity.navigateToMain(welcomeActivity.user == null ? "login" : route);
                return;
        }
    }
}
