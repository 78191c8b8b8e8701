/*
 * Holds the state for the mine tab: banner ads, the current user and a map-valued reply. Each is a
 * MutableLiveData reached under several field names that all point to one object. Two repositories
 * are created along with the ViewModel. The avatar upload shares the wallet stream, so an observer
 * of walletState also receives avatar replies.
 */
package app.mine.listeners;

import com.evlenia.shunjingapp.data.model.Advertisement;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.User;

import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import app.base.StateViewModel;
import app.data.coroutine.CouponRepository;
import app.data.coroutine.UserRepository;

/**
 * Mine tab state: banners, user info and wallet assets.
 */
public final class MineViewModel extends StateViewModel {
    public final UserRepository userRepository = new UserRepository();
    public final CouponRepository couponRepository = new CouponRepository();

    // Banners
    public final MutableLiveData<BaseResp<List<Advertisement>>> _bannersState = new MutableLiveData<>();
    /**
     * These are aliases, not copies: setting a value through any of the three names notifies
     * observers of all of them.
     */
    public final MutableLiveData<BaseResp<List<Advertisement>>> bannersState = _bannersState;
    public final MutableLiveData<BaseResp<List<Advertisement>>> bannersResult = _bannersState;

    // User info
    public final MutableLiveData<BaseResp<User>> _userState = new MutableLiveData<>();
    public final MutableLiveData<BaseResp<User>> userState = _userState;
    public final MutableLiveData<BaseResp<User>> userResult = _userState;

    // Wallet assets
    public final MutableLiveData<BaseResp<Map<String, String>>> _walletState = new MutableLiveData<>();
    public final MutableLiveData<BaseResp<Map<String, String>>> walletState = _walletState;
    /**
     * The same LiveData again: the avatar upload's reply (its data holds the image "url").
     */
    public final MutableLiveData<BaseResp<Map<String, String>>> mapState = _walletState;
    public final MutableLiveData<BaseResp<Map<String, String>>> mapResult = _walletState;
}
