package app.mine.listeners;

import androidx.lifecycle.LifecycleOwner;

import com.evlenia.shunjingapp.ui.mine.FeedbackFragment;

import java.io.File;

import app.loader.AppUtilsKt;
import app.media.MediaItem;
import app.picker.OnImagePickedListener;

/**
 * Uploads an image picked for the feedback form.
 */
public final class FeedbackImageCallback implements OnImagePickedListener {
    public final FeedbackFragment fragment;

    public FeedbackImageCallback(FeedbackFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onImagePicked(MediaItem mediaAndFile) {
        // A null path makes the File constructor throw NullPointerException.
        File file = new File(mediaAndFile.path);
        // The upload is bound to the fragment's view lifecycle rather than a view model.
        // getViewLifecycleOwner throws IllegalStateException when no view exists.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        AppUtilsKt.launch(androidx.activity.m_2.n(viewLifecycleOwner), null, 0,
                new UploadFeedbackImageCoroutine(fragment, file, null), 3);
    }
}
