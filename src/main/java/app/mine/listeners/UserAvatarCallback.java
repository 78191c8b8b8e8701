package app.mine.listeners;

import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;

import java.io.File;

import app.loader.AppUtilsKt;
import app.media.MediaItem;
import app.picker.OnImagePickedListener;
import util.LifecycleUtilsKt;

/**
 * Uploads the picked image as the user's avatar.
 */
public final class UserAvatarCallback implements OnImagePickedListener {
    public final UserInfoFragment fragment;

    public UserAvatarCallback(UserInfoFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onImagePicked(MediaItem mediaAndFile) {
        MineViewModel viewModel = fragment.getViewModel();
        // A null path makes the File constructor throw NullPointerException.
        File file = new File(mediaAndFile.path);
        // The upload runs in the view model's scope rather than the fragment's view lifecycle.
        AppUtilsKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), null, 0,
                new UploadAvatarCoroutine(viewModel, file, null), 3);
    }
}
