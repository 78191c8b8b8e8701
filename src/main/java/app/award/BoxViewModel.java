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
import app.loader.AppUtilsKt;
import app.data.coroutine.CartRepository;
import repository.SettingsRepository;
import util.LifecycleUtilsKt;

/**
 * Each result field and its View field refer to the same object. Writers use the typed Result
 * field, while observers here subscribe through the View field.
 */
public final class BoxViewModel extends StateViewModel {
    /**
     * One repository pair exists per view model. Because AwardListDialog reuses the parent's
     * instance, the box screen and the dialog share them.
     */
    public final CartRepository repository = new CartRepository();
    public final SettingsRepository dataSource = new SettingsRepository();
    public final androidx.lifecycle.s_2<BaseResp<Integer>> countResult;
    public final androidx.lifecycle.s_2 countResultView;
    public final androidx.lifecycle.s_2<BaseResp<TodayAwardData>> todayAwardResult;
    public final androidx.lifecycle.s_2 todayAwardView;
    public final androidx.lifecycle.s_2<BaseResp<BoxPayConfigData>> payConfigResult;
    public final androidx.lifecycle.s_2 payConfigView;
    public final androidx.lifecycle.s_2<BaseResp<Map<String, String>>> shareConfigResult;
    public final androidx.lifecycle.s_2 shareConfigView;
    public final androidx.lifecycle.s_2<BaseResp<Map<String, String>>> orderResult;
    public final androidx.lifecycle.s_2 orderView;
    public final androidx.lifecycle.s_2<BaseResp<Award>> awardResult;
    public final androidx.lifecycle.s_2 awardView;
    public final androidx.lifecycle.s_2<BaseResp<AwardRecordListData>> awardRecordResult;
    public final androidx.lifecycle.s_2 awardRecordView;
    public final androidx.lifecycle.s_2<BaseResp<LotteryRecordListData>> lotteryRecordResult;
    public final androidx.lifecycle.s_2 lotteryRecordView;
    public final androidx.lifecycle.s_2<VersionSetting> versionResult;
    public final androidx.lifecycle.s_2 versionView;

    public BoxViewModel() {
        this.countResult = new androidx.lifecycle.s_2<>();
        this.countResultView = this.countResult;
        this.todayAwardResult = new androidx.lifecycle.s_2<>();
        this.todayAwardView = this.todayAwardResult;
        new androidx.lifecycle.s_2<>();
        this.payConfigResult = new androidx.lifecycle.s_2<>();
        this.payConfigView = this.payConfigResult;
        this.shareConfigResult = new androidx.lifecycle.s_2<>();
        this.shareConfigView = this.shareConfigResult;
        this.orderResult = new androidx.lifecycle.s_2<>();
        this.orderView = this.orderResult;
        this.awardResult = new androidx.lifecycle.s_2<>();
        this.awardView = this.awardResult;
        this.awardRecordResult = new androidx.lifecycle.s_2<>();
        this.awardRecordView = this.awardRecordResult;
        this.lotteryRecordResult = new androidx.lifecycle.s_2<>();
        this.lotteryRecordView = this.lotteryRecordResult;
        this.versionResult = new androidx.lifecycle.s_2<>();
        this.versionView = this.versionResult;
    }

    /**
     * Only the today-award request is launched. Count, configs, orders and records are not
     * reloaded by this call.
     */
    public static void refresh(BoxViewModel boxViewModel) {
        AppUtilsKt.launch(LifecycleUtilsKt.getViewModelScope(boxViewModel), null, 0, new TodayAwardLoader(boxViewModel, 0, 150, null), 3);
    }
}
