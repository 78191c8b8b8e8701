/*
 * Holds the box feature's state as pairs of LiveData fields, where each xxxResult field and its
 * xxxView twin are the same MutableLiveData instance, once typed and once untyped. Each view model
 * creates its own two repositories. AwardListDialog gets this class from its parent fragment's
 * store and observes awardRecordView on that instance. refresh starts a TodayAwardLoader in the
 * view model's scope.
 */
package app.award;

import com.evlenia.shunjingapp.data.model.Award;
import com.evlenia.shunjingapp.data.model.AwardRecordListData;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.BoxPayConfigData;
import com.evlenia.shunjingapp.data.model.LotteryRecordListData;
import com.evlenia.shunjingapp.data.model.TodayAwardData;
import com.evlenia.shunjingapp.data.model.VersionSetting;

import java.util.Map;

import app.base.StateViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.data.coroutine.CartRepository;
import app.data.coroutine.SettingsRepository;

public final class BoxViewModel extends StateViewModel {
    public final CartRepository repository = new CartRepository();
    public final SettingsRepository dataSource = new SettingsRepository();
    public final MutableLiveData<BaseResp<Integer>> countResult;
    public final MutableLiveData countResultView;
    public final MutableLiveData<BaseResp<TodayAwardData>> todayAwardResult;
    public final MutableLiveData todayAwardView;
    public final MutableLiveData<BaseResp<BoxPayConfigData>> payConfigResult;
    public final MutableLiveData payConfigView;
    public final MutableLiveData<BaseResp<Map<String, String>>> shareConfigResult;
    public final MutableLiveData shareConfigView;
    public final MutableLiveData<BaseResp<Map<String, String>>> orderResult;
    public final MutableLiveData orderView;
    public final MutableLiveData<BaseResp<Award>> awardResult;
    public final MutableLiveData awardView;
    public final MutableLiveData<BaseResp<AwardRecordListData>> awardRecordResult;
    public final MutableLiveData awardRecordView;
    public final MutableLiveData<BaseResp<LotteryRecordListData>> lotteryRecordResult;
    public final MutableLiveData lotteryRecordView;
    public final MutableLiveData<VersionSetting> versionResult;
    public final MutableLiveData versionView;

    public BoxViewModel() {
        this.countResult = new MutableLiveData<>();
        // Aliased, not copied: a value set on countResult is the value that observers of
        // countResultView receive, and every pair below follows the same pattern.
        this.countResultView = this.countResult;
        this.todayAwardResult = new MutableLiveData<>();
        this.todayAwardView = this.todayAwardResult;
        this.payConfigResult = new MutableLiveData<>();
        this.payConfigView = this.payConfigResult;
        this.shareConfigResult = new MutableLiveData<>();
        this.shareConfigView = this.shareConfigResult;
        this.orderResult = new MutableLiveData<>();
        this.orderView = this.orderResult;
        this.awardResult = new MutableLiveData<>();
        this.awardView = this.awardResult;
        this.awardRecordResult = new MutableLiveData<>();
        this.awardRecordView = this.awardRecordResult;
        this.lotteryRecordResult = new MutableLiveData<>();
        this.lotteryRecordView = this.lotteryRecordResult;
        this.versionResult = new MutableLiveData<>();
        this.versionView = this.versionResult;
    }

    /**
     * Static helper that launches TodayAwardLoader with the fixed arguments 0 and 150; the
     * coroutine runs in viewModelScope, so it is cancelled when this view model is cleared.
     */
    public static void refresh(BoxViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TodayAwardLoader(viewModel, 0, 150));
    }
}
