/*
 * When the image picker returns a result, wraps its path in a File and starts the feedback image
 * upload in the fragment view's lifecycle scope.
 */
package app.mine.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.evlenia.shunjingapp.ui.mine.FeedbackFragment;

import java.io.File;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.listeners.IPickResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Uploads an image picked for the feedback form.
 */
public final class FeedbackImageCallback implements IPickResult {
    public final FeedbackFragment fragment;

    public FeedbackImageCallback(FeedbackFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onPickResult(PickResult pickResult) {
        File file = new File(pickResult.getPath());
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // The upload is tied to the view lifecycle, not to a ViewModel, so destroying the view,
        // for example by navigating away, cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UploadFeedbackImageCoroutine(fragment, file));
    }
}
