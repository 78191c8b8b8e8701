/*
 * Holds the state for the points screens. Each result pairs an internal MutableLiveData, written
 * by the jobs and methods of this package, with a read-only LiveData view for observers. Requests
 * run on the AccountRepository dispatcher, and any Exception is turned into a BaseResp with a
 * fixed failure message, so observers get a response object rather than an error.
 */
package app.lottery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.StateViewModel
import app.data.coroutine.AccountRepository
import app.data.coroutine.CheckExchangeCoroutine
import app.data.coroutine.JifenListCoroutine
import app.data.coroutine.UserRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData
import com.evlenia.shunjingapp.data.model.GoodsPage
import com.evlenia.shunjingapp.data.model.PointsDetailsData
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JifenViewModel : StateViewModel() {
    /**
     * Its dispatcher runs the network coroutines here and in the exchange, record and points jobs;
     * LiveData is written only after switching back.
     */
    internal val repository = AccountRepository()
    internal val userRepository = UserRepository()

    internal val countResult = MutableLiveData<BaseResp<Int>>()
    @JvmField
    val count: LiveData<BaseResp<Int>> = countResult

    internal val jifenListResult = MutableLiveData<BaseResp<GoodsPage>>()
    @JvmField
    val jifenList: LiveData<BaseResp<GoodsPage>> = jifenListResult

    internal val exchangeRecordResult = MutableLiveData<BaseResp<ExchangeRecordListData>>()
    @JvmField
    val exchangeRecords: LiveData<BaseResp<ExchangeRecordListData>> = exchangeRecordResult

    internal val pointsDetailsResult = MutableLiveData<BaseResp<PointsDetailsData>>()
    @JvmField
    val pointsDetails: LiveData<BaseResp<PointsDetailsData>> = pointsDetailsResult

    @JvmField
    internal val checkExchangeResult = MutableLiveData<BaseResp<Int>>()
    @JvmField
    val checkExchangeState: LiveData<BaseResp<Int>> = checkExchangeResult

    @JvmField
    internal val exchangeResult = MutableLiveData<BaseResp<Any?>>()
    @JvmField
    val exchangeState: LiveData<BaseResp<Any?>> = exchangeResult

    /**
     * GetUserJob sets this to null when reading the cached user throws.
     */
    internal val userResult = MutableLiveData<User?>()
    @JvmField
    val user: LiveData<User?> = userResult

    companion object {
        // Loads the goods list with the fixed arguments 0 and 150
        @JvmStatic
        fun refreshJifenList(vm: JifenViewModel){
            // The value is written after withContext returns, so only the request runs on the
            // repository dispatcher and the LiveData write happens in the launching context.
            vm.getViewModelScope().launch {
                try {
                    val resp = withContext(vm.repository.dispatcher) {
                        JifenListCoroutine(vm.repository,
                            0, 150)
                            .invoke(this)
                    }
                    vm.jifenListResult.value = resp
                } catch (e: Exception) {
                    vm.jifenListResult.value = BaseResp("请求失败")
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, so with overlapping calls the last one to finish sets
     * checkExchangeResult.
     */
    fun checkExchange(pointsCost: Int,amount: Int){
        this.getViewModelScope().launch {
            try {
                val resp = withContext(repository.dispatcher) {
                    // CheckExchangeCoroutine takes amount before pointsCost, the reverse of this
                    // method's parameters.
                    CheckExchangeCoroutine(repository,amount,pointsCost)
                        .invoke(this)
                }
                checkExchangeResult.value = resp
            } catch (e: Exception) {
                checkExchangeResult.value = BaseResp("请求失败")
            }
        }
    }

}
