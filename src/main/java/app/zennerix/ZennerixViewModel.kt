/*
 * Keeps the screen's LiveData state. Each MutableLiveData has read-only LiveData aliases that
 * point at the same instance. Each request follows one pattern: launch in viewModelScope, run a
 * repository call on repository.dispatcher through withContext, then write the result, or
 * BaseResp("请求失败") on any Exception. Names like displayDataLive/displayLiveData and
 * exchangeResultLive/synthesisResult/resultLiveData share one object, so observing any of them
 * sees every update.
 */
package app.zennerix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.StateViewModel
import app.data.coroutine.CommonRepository
import app.data.coroutine.CompositeDetailsLevelTotalSuspend
import app.data.coroutine.LevelDisplayLambda
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.CompositeDetailsData
import com.evlenia.shunjingapp.data.model.Display
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData
import com.evlenia.shunjingapp.data.model.Goods
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZennerixViewModel : StateViewModel() {

    /**
     * One repository per view model. Its dispatcher carries every request shown here.
     */
    val repository = CommonRepository()

    // 碎片数量
    val displayData = MutableLiveData<BaseResp<Display>>()
    @JvmField
    val displayDataLive: LiveData<BaseResp<Display>> = displayData
    /**
     * Same instance as displayDataLive under a second name.
     */
    @JvmField
    val displayLiveData: LiveData<BaseResp<Display>> = displayData

    // 刷新UI 碎片数量
    val displayUserData = MutableLiveData<BaseResp<Display>>()
    @JvmField
    val displayUserDataLive: LiveData<BaseResp<Display>> = displayUserData

    // 权益提升 碎片数量
    val levelDisplayData = MutableLiveData<BaseResp<Display>>()
    @JvmField
    val levelDisplayLive: LiveData<BaseResp<Display>> = levelDisplayData

    // 权限实体
    val goodsData = MutableLiveData<BaseResp<Goods>>()
    @JvmField
    val goodsLive: LiveData<BaseResp<Goods>> = goodsData

    /**
     * Written by checkExchange with the exchange check response.
     */
    val levelCountData = MutableLiveData<BaseResp<Int>>()
    @JvmField
    val levelCountLive: LiveData<BaseResp<Int>> = levelCountData

    // 合成等级，最多几级
    val levelTotalData = MutableLiveData<BaseResp<Int>>()
    @JvmField
    val levelTotalLive: LiveData<BaseResp<Int>> = levelTotalData

    val exchangeData = MutableLiveData<BaseResp<*>>()
    @JvmField
    val exchangeLive: LiveData<BaseResp<*>> = exchangeData

    // 合成权益
    val exchangeResultData = MutableLiveData<BaseResp<*>>()
    @JvmField
    val exchangeResultLive: LiveData<BaseResp<*>> = exchangeResultData
    /** exchangeResultLive under the names the dispatchers read. */
    @JvmField
    val synthesisResult: LiveData<BaseResp<*>> = exchangeResultData
    @JvmField
    val resultLiveData: LiveData<BaseResp<*>> = exchangeResultData

    // 合成权益记录
    val recordListData = MutableLiveData<BaseResp<ExchangeRecordListData>>()
    @JvmField
    val recordListLive: LiveData<BaseResp<ExchangeRecordListData>> = recordListData

    // 当前合成最多几级（数量）
    val compositeData = MutableLiveData<BaseResp<CompositeDetailsData>>()
    @JvmField
    val compositeLive: LiveData<BaseResp<CompositeDetailsData>> = compositeData

    /**
     * There is no deduplication, so repeated calls launch overlapping requests, and whichever
     * finishes last sets levelDisplayData.
     */
    fun loadLevelDisplay() {
        viewModelScope.launch {
            try {
                val result = withContext(repository.dispatcher, LevelDisplayLambda(repository))
                // LiveData.value may only be set on the main thread, so this relies on the launch
                // resuming there after withContext.
                levelDisplayData.value = result
            } catch (e: Exception) {
                // The failure value replaces any earlier successful data.
                levelDisplayData.value = BaseResp("请求失败")
            }
        }
    }
    /**
     * Also reached through refreshData and after a successful synthesis.
     */
    fun loadCompositeDetailsLevelTotal() {
        viewModelScope.launch {
            try {
                val result = withContext(repository.dispatcher, CompositeDetailsLevelTotalSuspend(repository))
                // Holds the highest level that synthesis can reach.
                levelTotalData.value = result
            } catch (e: Exception) {
                levelTotalData.value = BaseResp("请求失败")
            }
        }
    }

    /** The exchange tab's name for [loadCompositeDetailsLevelTotal]. */
    fun refreshData() = loadCompositeDetailsLevelTotal()
}
