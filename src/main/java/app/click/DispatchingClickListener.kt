package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import address.AddressObserver
import address.AddressPickerDialog
import app.mine.listeners.GetDistrictCoroutine
import app.award.AwardDialog
import app.award.AwardListDialog
import app.award.CreateOrderContinuation
import app.award.LotteryBuyDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.evlenia.shunjingapp.data.model.req.Param
import com.evlenia.shunjingapp.ui.WebActivity
import com.evlenia.shunjingapp.ui.aftersales.AfterSalesDetailsActivity
import com.evlenia.shunjingapp.ui.aftersales.AfterSalesSelectActivity
import com.evlenia.shunjingapp.ui.aftersales.ReturnInfoActivity
import com.evlenia.shunjingapp.ui.dati.DatiFragment
import com.evlenia.shunjingapp.ui.gwculture.GWCultureFragment
import com.evlenia.shunjingapp.ui.gwculture.KnowledgeDetailsFragment
import com.evlenia.shunjingapp.ui.jifen.JifenFragment
import com.evlenia.shunjingapp.ui.login.LoginActivity
import com.evlenia.shunjingapp.ui.login.OneKeyLoginFragment
import com.evlenia.shunjingapp.ui.market.MarketFragment
import com.evlenia.shunjingapp.ui.market.SearchListFragment
import com.evlenia.shunjingapp.ui.market.TransportQueryActivity
import com.evlenia.shunjingapp.ui.mine.AddAddressFragment
import com.evlenia.shunjingapp.ui.mine.AddressFragment
import com.evlenia.shunjingapp.ui.zennerix.GoodsDetailsFragment
import com.evlenia.shunjingapp.ui.zennerix.ZennerixFragment
import com.zj.hrsj.R
import app.dati.AnswerUploadLoader
import dati.DatiAnalysisFragment
import app.dati.DatiQuestionFragment
import app.dialog.CommonDialogFragment
import kotlinx.coroutines.launch
import menu.DispatchingMenuItemClickListener
import observer.DispatchingObserver
import phone.login.OneKeyLoginFragment2
import phonelogin.PhoneLoginCoroutine
import phone.login.PhoneNumberLoginFragment2
import privacy.PrivacyDialog
import zennerix.ExchangeCoroutine
import app.zennerix.ExchangeResponseObserver
import app.zennerix.LightTipDialog
import app.zennerix.RightsFragment
import zennerix.SynthesisCoroutine
import state.ViewState
import app.welcome.SetPrivacyDialogJob
import app.welcome.WelcomeViewModel

/**
 * Click listener shared by many screens: [what] selects the handler, [host] is the screen it acts on.
 */
class DispatchingClickListener(
    val host: Any,
    val what: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read; the result depends only on what and host. Each branch casts
     * host to the screen type it expects, so a mismatched what/host pair fails with
     * ClassCastException when tapped, not when the listener is built.
     */
    override fun onClick(v: View) {

        // Codes 0 to 25 each have their own branch, and any other value falls to else, which
        // treats host as a RightsFragment.
        when (what) {
            0 -> {
                val view = host as RetryView
                // The status goes to Loading before the callback runs, so a null retryListener
                // leaves the view showing Loading with no reload started.
                view.setStatus(ViewState.Loading)
                view.retryListener?.onRetry()
            }

            1 -> {
                (host as CommonDialogFragment).dismiss()
            }

            2 -> {
                (host as WebActivity).goBack()
            }

            3 -> {
                (host as AfterSalesDetailsActivity).finish()
            }

            4 -> {
                val activity = host as AfterSalesSelectActivity
                // Opens ReturnInfoActivity from the after-sales selection screen, passing a
                // "title" extra for the new screen to read.
                activity.startActivity(
                    Intent(activity, ReturnInfoActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("title", "")
                )
            }

            5 -> {
                val activity = host as ReturnInfoActivity
                // Shows a fixed list of choices in a bottom menu; the chosen item is handled by
                // DispatchingMenuItemClickListener with code 1 and this activity, not here.
                BottomMenu.show(
                    "\u9009\u62e9\u5feb\u9012\u516c\u53f8",
                    listOf(
                        "\u5706\u901a\u5feb\u9012", "\u987a\u4e30\u5feb\u9012",
                        "\u7533\u901a\u5feb\u9012", "\u4e2d\u901a\u5feb\u9012", "\u97f5\u8fbe\u5feb\u9012"
                    ),
                    DispatchingMenuItemClickListener(activity, 1)
                )
            }

            6 -> {
                (host as AwardListDialog).dismiss()
            }

            7 -> {
                val buyDialog = host as LotteryBuyDialog
                // The position is read before any checks, and it is used only after a payment type
                // is confirmed.
                val position = buyDialog.lotteryAdapter.selectedPosition
                // A RadioGroup reports -1 when no button is checked; that case only shows a toast
                // and creates no order.
                if (buyDialog.binding.rgPayType.checkedRadioButtonId == -1) {
                    Toast.makeText(buyDialog.requireContext(), "\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f", Toast.LENGTH_SHORT).show()
                } else {
                    // If the adapter has no item at the selected position, the tap does nothing
                    // and shows no message.
                    val config = buyDialog.lotteryAdapter.getItemOrNull(position)
                    if (config != null) {
                        val viewModel = buyDialog.viewModel
                        val id = config.id
                        // 2 = Alipay, 1 = the other payment option
                        val payType = if (buyDialog.binding.rgPayType.checkedRadioButtonId == R.id.rb_ali) 2 else 1
                        // The CreateOrderContinuation object is invoked as a function inside the
                        // coroutine; it runs in the view model's scope, so its lifetime follows
                        // the ViewModel rather than the dialog.
                        viewModel.viewModelScope.launch { CreateOrderContinuation(viewModel, id, payType)() }
                    }
                }
            }

            8 -> {
                (host as AwardDialog).dismiss()
            }

            9 -> {
                val fragment = host as DatiFragment
                // The fragment currently in the Q&A container picks the mode: a question screen
                // submits an answer, an analysis screen moves on.
                val child = fragment.childFragmentManager.findFragmentById(R.id.layout_container_QA)
                if (child is DatiQuestionFragment) {
                    // As used below, the answer's first part is whether it is right, the second
                    // its id and the third its content; null means nothing was picked.
                    val answer = child.selectedAnswer()
                    if (answer == null) {
                        Toast.makeText(fragment.requireContext(), "\u8bf7\u5148\u9009\u62e9\u7b54\u6848\uff01", Toast.LENGTH_SHORT).show()
                    } else {
                        val params = fragment.params
                        val answerId = answer.second
                        val content = answer.third
                        // The answer is added before the last-question check, so the final upload
                        // already contains it; each accepted tap adds one Param.
                        params.add(Param(content, answerId))
                        val index = fragment.currentIndex
                        val questions = fragment.questions!!
                        // currentIndex equal to the question count marks the last question; with 5
                        // questions, index 5 uploads all params, while index 3 only shows the
                        // result. questions!! throws if the list was never set.
                        if (index == questions.size) {
                            val viewModel = fragment.viewModel
                            val allParams = fragment.params
                            // allParams is the same list that just received the answer.
                            viewModel.viewModelScope.launch(block = AnswerUploadLoader(viewModel, allParams))
                        } else {
                            val isRight = answer.first
                            val question = child.question!!
                            // Questions before the last do not upload; they only show whether the
                            // answer was right, using the child's current question.
                            fragment.showAnswerResult(isRight, question, -1)
                        }
                    }
                } else if (child is DatiAnalysisFragment) {
                    val index = fragment.currentIndex
                    val questions = fragment.questions!!
                    // The same size check decides whether the quiz ends or the next question is
                    // shown.
                    if (index == questions.size) {
                        fragment.onAllAnswered()
                    } else {
                        fragment.showNextQuestion()
                    }
                }
            }

            10 -> {
                (host as GWCultureFragment).findNavController()
                    .navigate(R.id.action_navigation_gwculture_to_knowledgeCategoryFragment, null)
            }

            11 -> {
                (host as KnowledgeDetailsFragment).findNavController().navigateUp()
            }

            12 -> {
                val fragment = host as JifenFragment
                val navController = fragment.findNavController()
                val bundle = Bundle()
                // The policy screen gets a title and a numeric type; this branch sends 4, and code
                // 25 sends 6 to its own policy action.
                bundle.putString("title", fragment.getString(R.string.activity_rule))
                bundle.putInt("type", 4)
                navController.navigate(R.id.action_jifenFragment_to_policyFragment, bundle)
            }

            13 -> {
                val fragment = host as OneKeyLoginFragment2
                val activity = fragment.activity
                // Starts the login screen with the fragment's activity;
                // overridePendingTransition(0, 0) then turns off the transition animation for this
                // switch.
                LoginActivity.start(activity)
                fragment.activity.overridePendingTransition(0, 0)
            }

            14 -> {
                val fragment = host as PhoneNumberLoginFragment2
                val toast: Toast
                // Only the length is checked: exactly 11 characters passes, with no digit check.
                // The checks run in order (phone, code, protocol), and only the first failure's
                // toast is shown.
                if ((fragment.binding.etPhone as EditText).text.length != 11) {
                    toast = Toast.makeText(fragment.requireContext(), "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", Toast.LENGTH_SHORT)
                } else {
                    val codeText: CharSequence = (fragment.binding.etCode as EditText).text
                    if (codeText.isNotEmpty()) {
                        // Comparing with != false lets a null protocol state count as accepted;
                        // only an explicit false blocks login.
                        if (fragment.getViewModel().protocolChecked.value != false) {
                            val viewModel = fragment.getViewModel()
                            val mobile = (fragment.binding.etPhone as EditText).text.toString()
                            val code = (fragment.binding.etCode as EditText).text.toString()
                            viewModel.viewModelScope.launch(block = PhoneLoginCoroutine(viewModel, mobile, code))
                            // The return is required because toast is never assigned on this path,
                            // so toast.show must be skipped.
                            return
                        }
                        toast = Toast.makeText(fragment.requireContext(), fragment.getString(R.string.check_protocol_tip), Toast.LENGTH_SHORT)
                    } else {
                        toast = Toast.makeText(fragment.requireContext(), "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801", Toast.LENGTH_SHORT)
                    }
                }
                // Every path that did not start a login reaches this line with exactly one toast
                // assigned.
                toast.show()
            }

            15 -> {
                (host as OneKeyLoginFragment).activity.finish()
            }

            16 -> {
                val fragment = host as MarketFragment
                val text = (fragment.binding.etSearch as EditText).text.toString()
                // Empty input becomes null and does nothing; text that is only spaces is still
                // sent as the keyword.
                val keyword = if (text.isNotEmpty()) text else null
                if (keyword != null) {
                    val navController = fragment.findNavController()
                    val bundle = Bundle()
                    bundle.putString("keyword", keyword)
                    navController.navigate(R.id.action_marketFragment_to_searchListFragment, bundle)
                }
            }

            17 -> {
                val fragment = host as SearchListFragment
                // The page is reset to 1 before loading, so a retry or new search starts from the
                // first page.
                fragment.page = 1
                fragment.loadData()
            }

            18 -> {
                val activity = host as TransportQueryActivity
                // Without loaded logistics data, nothing is copied and no toast appears; the clip
                // label is null.
                val value = activity.logistics.value
                if (value != null) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, value.deliverFormid))
                    Toast.makeText(activity, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show()
                }
            }

            19 -> {
                (host as AddressPickerDialog).dismiss()
            }

            20 -> {
                val fragment = host as AddAddressFragment
                // The picker opens at once only when all three region lists are non-empty;
                // otherwise the data is loaded first.
                if (fragment.provinces.isNotEmpty() && fragment.cities.isNotEmpty() && fragment.districts.isNotEmpty()) {
                    fragment.showRegionPicker()
                } else {
                    // Region lists not loaded yet: fetch them and show the picker once they arrive
                    // An earlier tap's observer still waiting is dropped, so the result shows one picker.
                    fragment.viewModel.regionData.removeObservers(fragment.viewLifecycleOwner)
                    // The observer is tied to the view lifecycle, so it is removed when the
                    // fragment's view is destroyed.
                    fragment.viewModel.regionData.observe(fragment.viewLifecycleOwner, AddressObserver(fragment, 1))
                    val viewModel = fragment.viewModel
                    // The district request runs in the view model's scope, and its result reaches
                    // the picker through the regionData observer above.
                    viewModel.viewModelScope.launch(block = GetDistrictCoroutine(viewModel))
                }
            }

            21 -> {
                val fragment = host as AddressFragment
                // navigateUp returns false when there is no destination to go back to; the whole
                // activity is then closed.
                if (!fragment.findNavController().navigateUp()) {
                    fragment.requireActivity().finish()
                }
            }

            22 -> {
                val privacyDialog = host as PrivacyDialog
                val viewModel = privacyDialog.viewModel.value as WelcomeViewModel
                // Saves the false privacy-dialog state in the view model's scope before
                // dismissing, so the job is not tied to the dialog.
                viewModel.viewModelScope.launch(block = SetPrivacyDialogJob(viewModel, false))
                privacyDialog.dismiss()
            }

            23 -> {
                (host as GoodsDetailsFragment).findNavController().navigateUp()
            }

            24 -> {
                val tipDialog = host as LightTipDialog
                val level = tipDialog.level
                // A missing level, or one where meetSynthesis is false, just closes the dialog.
                if (level != null && level.meetSynthesis) {
                    // The result observer is added before the request starts; it is handled by
                    // DispatchingObserver with code 15.
                    tipDialog.viewModel.synthesisResult.observe(tipDialog.viewLifecycleOwner, DispatchingObserver(tipDialog, 15))
                    val viewModel = tipDialog.viewModel
                    // level is read again with !!; it was checked non-null just above on the same
                    // thread.
                    val id = tipDialog.level!!.id
                    viewModel.viewModelScope.launch(block = SynthesisCoroutine(viewModel, id))
                } else {
                    tipDialog.dismiss()
                }
            }

            25 -> {
                val fragment = host as ZennerixFragment
                val navController = fragment.findNavController()
                val bundle = Bundle()
                bundle.putString("title", fragment.getString(R.string.activity_rule))
                // Same policy screen setup as code 12, but through the zennerix action and with
                // type 6.
                bundle.putInt("type", 6)
                navController.navigate(R.id.action_zennerixFragment_to_policyFragment, bundle)
            }

            else -> {
                val fragment = host as RightsFragment
                val adapter = fragment.pagerAdapter
                if (adapter != null) {
                    // The fragment is looked up for the ViewPager2's current item, so the exchange
                    // applies to the visible page.
                    val page = adapter.getFragment((fragment.binding.viewPager as ViewPager2).currentItem)
                    if (page != null) {
                        val data = page.intermediateData
                        // Each link in the chain (adapter, page, its LiveData, the LiveData's
                        // value) may be null, and any null makes the tap do nothing.
                        if (data != null) {
                            val intermediate = data.value
                            if (intermediate != null) {
                                // ExchangeResponseObserver with code 1 handles the reply and is
                                // bound to the view lifecycle; the exchange then runs with the
                                // current item's id.
                                fragment.getViewModel().exchangeLive.observe(fragment.viewLifecycleOwner, ExchangeResponseObserver(fragment, 1))
                                val viewModel = fragment.getViewModel()
                                val id = intermediate.id
                                viewModel.viewModelScope.launch(block = ExchangeCoroutine(viewModel, id))
                            }
                        }
                    }
                }
            }
        }
    }
}
