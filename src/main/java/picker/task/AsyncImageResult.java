/*
 * Turns the Intent from an image pick into a PickResult on a background thread and delivers it on
 * the main thread. doInBackground decides whether the image came from the camera temp file or from
 * the gallery, builds it with ImageHandler and records any failure in the result's error.
 * onPostExecute passes the result to the sheet's result listener and dismisses the sheet. The host
 * and setup are held through weak references, and a host that has been collected yields a result
 * carrying only an error.
 */
package picker.task;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import n8.PickerSheetCallback;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.img.ImageHandler;
import com.vansuita.pickimage.resolver.IntentResolver;

public final class AsyncImageResult extends AsyncTask<Intent, Void, PickResult> {
    public WeakReference<IntentResolver> weakIntentResolver;
    public WeakReference<PickSetup> weakSetup;
    /**
     * When set, it must be a PickerSheetCallback, because onPostExecute casts it. When it is null,
     * the result is not delivered and nothing is dismissed.
     */
    public OnFinish onFinish;

    public interface OnFinish {
    }

    public AsyncImageResult(IntentResolver host, PickSetup options) {
        this.weakIntentResolver = new WeakReference<>(host);
        this.weakSetup = new WeakReference<>(options);
    }

    @Override
    public final PickResult doInBackground(Intent... intent) {
        PickResult result = new PickResult();
        IntentResolver host = this.weakIntentResolver.get();
        // Without a host, the new result is returned with only its error set.
        if (host == null) {
            Error error = new Error("Activity destroyed");
            result.error = error;
        } else {
            boolean isCamera = true;
            try {
                // isCamera starts true. It turns false only when the intent has a data URI that
                // contains neither the temp file path nor "to_be_replaced". A null intent or one
                // without data counts as a camera pick.
                if (intent[0] != null && intent[0].getData() != null && !intent[0].getData().toString().contains(host.tempFile().toString())) {
                    if (intent[0].getData().toString().toString().contains("to_be_replaced")) {
                        isCamera = true;
                    } else {
                        isCamera = false;
                    }
                }
                ImageHandler builder = new ImageHandler(host.activity);
                // The setup may already have been collected, which leaves options null.
                builder.options = this.weakSetup.get();
                EPickType imageSource = isCamera ? EPickType.CAMERA: EPickType.GALLERY;
                builder.source = imageSource;
                // A camera pick reads the host's temp file, and a gallery pick reads the intent's
                // URI.
                builder.uri = (isCamera ? Uri.fromFile(host.tempFile()) : intent[0].getData());
                result.data = builder.build();
                builder.launch();
            } catch (Exception e) {
                e.printStackTrace();
                // The listener is told of the failure, not handed an empty result as a pick.
                result.error = e;
            }
        }
        return result;
    }

    @Override
    public final void onPostExecute(PickResult result) {
        final OnFinish onFinish = this.onFinish;
        PickResult pickerResult = (PickResult) result;
        if (onFinish != null) {
            PickerSheetCallback sheetCallback = (PickerSheetCallback) onFinish;
            if (sheetCallback.sheet.resultListener != null) {
                sheetCallback.sheet.resultListener.onResult(pickerResult);
            }
            // The sheet is dismissed even when there is no listener. dismissAllowingStateLoss does
            // not throw after the sheet's state has been saved.
            sheetCallback.sheet.dismissAllowingStateLoss();
        }
    }
}
