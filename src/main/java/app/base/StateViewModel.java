/*
 * ViewModel exposing one Boolean LiveData under two names; flag and flagLiveData are the same
 * object.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flag = flagLiveData;
}
