/*
 * Holds the LiveData streams for the address screens: the address list, save, delete and
 * set-default replies, each wrapped in a BaseResp, plus a plain list of districts. Each stream is
 * a single MutableLiveData reached through two to four field names, so a value posted under one
 * name reaches observers of every alias. Loading starts with the static loadAddressList, which
 * launches a coroutine in this ViewModel's scope and hands the ViewModel to it.
 */
package app.mine.listeners;

import com.evlenia.shunjingapp.data.model.AddressListData;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.District;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.base.StateViewModel;
import app.data.coroutine.DistrictRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

/**
 * Address ViewModel: address list, save, delete, default and district state.
 */
public final class AddressViewModel extends StateViewModel {
    public final DistrictRepository repository = new DistrictRepository();

    // 地址列表
    public final MutableLiveData<BaseResp<AddressListData>> _addressListState = new MutableLiveData<>();
    /**
     * These are the same object as _addressListState, not copies, and addressListResult below is a
     * third name for it.
     */
    public final MutableLiveData<BaseResp<AddressListData>> addressListState = _addressListState;
    public final MutableLiveData<BaseResp<AddressListData>> addressListResult = _addressListState;

    // 保存地址
    public final MutableLiveData<BaseResp> _saveState = new MutableLiveData<>();
    public final MutableLiveData<BaseResp> saveState = _saveState;
    public final MutableLiveData<BaseResp> saveResult = _saveState;

    // 删除地址
    public final MutableLiveData<BaseResp> _deleteState = new MutableLiveData<>();
    public final MutableLiveData<BaseResp> deleteState = _deleteState;
    public final MutableLiveData<BaseResp> deleteResult = _deleteState;

    // 设为默认
    public final MutableLiveData<BaseResp> _updateState = new MutableLiveData<>();
    public final MutableLiveData<BaseResp> updateState = _updateState;
    public final MutableLiveData<BaseResp> updateResult = _updateState;

    // 省市区
    public final MutableLiveData<List<District>> _districtsState = new MutableLiveData<>();
    public final MutableLiveData<List<District>> districtsState = _districtsState;
    public final MutableLiveData<List<District>> districtsResult = _districtsState;
    /**
     * regionData is a fourth name for the same district LiveData, so setting any of the four
     * updates all of them.
     */
    public final MutableLiveData<List<District>> regionData = _districtsState;

    public static void loadAddressList(AddressViewModel viewModel) {
        // viewModelScope cancels the load when the ViewModel is cleared, so a screen that has gone
        // away gets no late update. The values 0 and 150 go to the coroutine unchanged.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadAddressListCoroutine(viewModel, 0, 150));
    }

    /**
     * The same load, under the name the address screens call it by.
     */
    public static void loadAddresses(AddressViewModel viewModel) {
        loadAddressList(viewModel);
    }
}
