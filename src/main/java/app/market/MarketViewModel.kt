/*
 * Exposes market, cart, order, delivery and search requests to the UI as LiveData that holds
 * BaseResp values. Each request method launches a coroutine in viewModelScope and runs a
 * repository-built suspend block on repository.dispatcher through withContext. It then assigns the
 * result on the main thread to one LiveData field. A thrown Exception is turned into a BaseResp
 * built from a failure message, so observers get a value instead of the exception. Several public
 * properties are second names for the same MutableLiveData object, so a value set through one name
 * reaches observers of every alias.
 */
package app.market

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.data.coroutine.DistrictRepository
import app.data.coroutine.GetCartSuspend
import app.data.coroutine.GetClassifyProductsSuspend
import app.data.coroutine.GetDeliverySuspend
import app.data.coroutine.GetSearchProductsSuspend
import app.data.coroutine.CategoryRepository as MarketRepository
import app.data.coroutine.OrderCancelCoroutine
import app.data.coroutine.OrderListCoroutine
import app.data.coroutine.ShopClassifyLambda
import app.data.coroutine.ShopProductsLambda
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Dilevery
import com.evlenia.shunjingapp.data.model.OrderListData
import com.evlenia.shunjingapp.data.model.OrderPaymentInfo
import com.evlenia.shunjingapp.data.model.Shop
import com.evlenia.shunjingapp.data.model.ShopCart
import com.evlenia.shunjingapp.data.model.ShopClassify
import com.evlenia.shunjingapp.data.model.ShopProductsData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketViewModel : StateViewModel() {

    /**
     * Every request method passes this one repository and runs on its dispatcher.
     */
    val repository=MarketRepository()

    init {
        DistrictRepository()
    }

    @JvmField
    val shopClassifyLiveData=MutableLiveData<BaseResp<List<ShopClassify>>>()

    /**
     * This holds a reference to the same object as shopClassifyLiveData, not a copy.
     */
    val shopClassify=shopClassifyLiveData

    @JvmField
    val cartLiveData=MutableLiveData<BaseResp<List<ShopCart>>>()

    val cart=cartLiveData

    /**
     * Filled by getClaasifyProducts. searchLiveData has the same type but is a separate object, so
     * classify results and search results never overwrite each other.
     */
    @JvmField
    val shopLiveData=MutableLiveData<BaseResp<Shop>>()

    val shop=shopLiveData

    @JvmField
    val cartUpdateLiveData=MutableLiveData<BaseResp<*>>()

    val cartUpdate=cartUpdateLiveData

    @JvmField
    val statusLiveData=MutableLiveData<BaseResp<*>>()

    val resultLiveData= MutableLiveData<BaseResp<*>>()

    val result=resultLiveData

    val responseLiveData=MutableLiveData<BaseResp<*>>()

    init {
        MutableLiveData<BaseResp<*>>()
    }

    val paymentLiveData=MutableLiveData<BaseResp<OrderPaymentInfo>>()

    val payment=paymentLiveData

    val createPaymentLiveData=MutableLiveData<BaseResp<OrderPaymentInfo>>()

    val createPayment=createPaymentLiveData

    init {
        MutableLiveData<BaseResp<*>>()
        MutableLiveData<BaseResp<*>>()
    }

    @JvmField
    val orderListLiveData=MutableLiveData<BaseResp<OrderListData>>()

    val orders=orderListLiveData

    /**
     * Nullable because orderCancel sets it back to null after a successful cancel.
     */
    @JvmField
    val orderCancelLiveData=MutableLiveData<BaseResp<*>?>()

    val orderCancelResult=orderCancelLiveData

    @JvmField
    val dileveryLiveData=MutableLiveData<BaseResp<List<Dilevery>>>()

    val dilevery=dileveryLiveData

    val shopProductsLiveData=MutableLiveData<BaseResp<ShopProductsData>>()

    val shopProducts=shopProductsLiveData

    @JvmField
    val searchLiveData=MutableLiveData<BaseResp<Shop>>()

    val searchResult=searchLiveData

    /**
     * The names the cart, order and shop callers use for the LiveData and calls above.
     */
    val statusData=statusLiveData

    /**
     * addCartResult and statusData both refer to statusLiveData, so observers of either name see
     * the same values.
     */
    @JvmField val addCartResult=statusLiveData

    val resultData=resultLiveData

    val cartUpdateData=cartUpdateLiveData

    /**
     * clearCartResult, cartUpdateData and cartUpdate all refer to cartUpdateLiveData.
     */
    @JvmField val clearCartResult=cartUpdateLiveData

    fun loadCart()=getCart()

    fun loadShopClassify(categoryId:Int)=getShopClassify(categoryId)

    //购物车列表
    fun getCart(){
        viewModelScope.launch {
            try {
                // withContext runs the block off the main thread and resumes in viewModelScope on
                // the main thread, so value can be set directly rather than through postValue.
                cartLiveData.value= withContext(repository.dispatcher,GetCartSuspend(repository))
            }catch (e:Exception){
                e.toString()
                // A failed request replaces any earlier cart value with the failure response, so
                // observers must check the response instead of assuming the old list is still
                // shown.
                cartLiveData.value= BaseResp("请求失败")
            }
        }
    }

    fun getShopClassify(categoryId:Int){
        viewModelScope.launch {
            try {
                shopClassifyLiveData.value=withContext(repository.dispatcher,ShopClassifyLambda(repository,categoryId))
            }catch (e:Exception){
                e.toString()
                shopClassifyLiveData.value=BaseResp("请求失败")
            }
        }
    }

    fun getClaasifyProducts(pageIndex:Int,pageSize:Int,classifyId:Int?,orderBy:Int,minPrice:Int?=null,
                            maxPrice:Int?=null){
        viewModelScope.launch {
            try {
                // The arguments are reordered for GetClassifyProductsSuspend, with classifyId and
                // orderBy ahead of the paging values. For example, getClaasifyProducts(1, 20, 5,
                // 0) passes (5, 0, 1, 20, null, null).
                shopLiveData.value=withContext(repository.dispatcher,GetClassifyProductsSuspend(repository,classifyId,orderBy,pageIndex,pageSize,
                    minPrice,maxPrice))
            }catch (e:Exception){
                e.toString()
                shopLiveData.value=BaseResp("请求失败")
            }
        }
    }

    fun orderList(pageNo:Int,pageSize:Int,status:Int?,){
        viewModelScope.launch {
            try {
                // A null status is forwarded unchanged to OrderListCoroutine.
                orderListLiveData.value=withContext(repository.dispatcher,OrderListCoroutine(repository,pageNo,pageSize,status))
            }catch (e:Exception){
                e.toString()
                orderListLiveData.value=BaseResp("请求失败")
            }
        }
    }

    fun orderCancel(orderId:Int){
        viewModelScope.launch {
            // The inherited flag is set true before the request and back to false after the try
            // block, so it resets both on success and on a caught Exception.
            flagLiveData.value=true
            try {
                val resp=withContext(repository.dispatcher,OrderCancelCoroutine(repository,orderId))
                orderCancelLiveData.value=resp
                //取消成功后清空结果
                if ("200"==resp.code){
                    // Active observers receive resp first and then null. An observer that attaches
                    // later sees null rather than the old success. For example, code "200" ends as
                    // null, while "500" stays in place.
                    orderCancelLiveData.value=null
                }
            }catch (e:Exception){
                e.toString()
                orderCancelLiveData.value=BaseResp("请求失败")
            }
            flagLiveData.value=false
        }
    }

    fun getDilevery(province: String, city: String) {
        viewModelScope.launch {
            try {
                // Delivery data is requested for the given province and city.
                dileveryLiveData.value = withContext(
                    repository.dispatcher,
                    GetDeliverySuspend(
                        repository, province, city
                    )
                )
            } catch (e: Exception) {
                e.toString()
                dileveryLiveData.value = BaseResp("请求失败")
            }
        }
    }

    fun getShopProducts(categoryId:Int,orderBy:Int,pageNo:Int,pageSize:Int){
        viewModelScope.launch {
            try {
                // The arguments go to ShopProductsLambda in the same order as this method's
                // parameters.
                shopProductsLiveData.value=withContext(repository.dispatcher,ShopProductsLambda(repository,categoryId,orderBy,pageNo,pageSize))
            }catch (e:Exception){
                e.toString()
                shopProductsLiveData.value=BaseResp("请求失败")
            }
        }
    }

    fun getSearchProducts(
        page: Int,
        pageSize: Int,
        key: String,
        orderBy: Int
    ) {
        viewModelScope.launch {
            flagLiveData.value = true
            try {
                // key is passed before page here, which differs from this method's parameter
                // order.
                searchLiveData.value = withContext(repository.dispatcher, GetSearchProductsSuspend(repository, key, page, pageSize, orderBy))
            } catch (e: Exception) {
                e.toString()
                searchLiveData.value = BaseResp("请求失败")
            }
            flagLiveData.value = false
        }
    }
}
