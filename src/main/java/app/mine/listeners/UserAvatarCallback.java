/*
 * Turns a picked image path into a File and starts the avatar upload in the scope of the
 * fragment's MineViewModel, which receives the reply on its shared wallet stream.
 */
package app.mine.listeners;

import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;

import java.io.File;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.listeners.IPickResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

/**
 * Uploads the picked image as the user's avatar.
 */
public final class UserAvatarCallback implements IPickResult {
    public final UserInfoFragment fragment;

    public UserAvatarCallback(UserInfoFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onPickResult(PickResult pickResult) {
        MineViewModel viewModel = fragment.getViewModel();
        File file = new File(pickResult.getPath());
        // Unlike the feedback image upload, this one is tied to the ViewModel, so it survives the
        // view being destroyed for as long as the ViewModel lives.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UploadAvatarCoroutine(viewModel, file));
    }
}
