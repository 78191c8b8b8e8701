package picker.task;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import l8.PickerResult;
import m8.PickerOptions;
import n8.PickerSheetCallback;
import o8.ImageSource;
import p8.PickerBuilder;
import r8.PickerHost;

/**
 * Host and options are held weakly so the background work does not keep them alive, and either may
 * be gone when doInBackground runs.
 */
public final class ImagePickerTask extends AsyncTask<Intent, Void, PickerResult> {
    public WeakReference<PickerHost> hostRef;
    public WeakReference<PickerOptions> optionsRef;
    public Callback callback;

    public interface Callback {
    }

    public ImagePickerTask(PickerHost host, PickerOptions options) {
        this.hostRef = new WeakReference<>(host);
        this.optionsRef = new WeakReference<>(options);
    }

    @Override
    public final PickerResult doInBackground(Intent... intent) {
        PickerResult result = new PickerResult();
        PickerHost host = this.hostRef.get();
        // Without a host, the new result is returned with only its error set.
        if (host == null) {
            Error error = new Error("Activity destroyed");
            result.error = error;
        } else {
            // Camera is assumed unless the intent carries a data URI that does not contain the
            // host's temp file path and lacks "to_be_replaced".
            boolean isCamera = true;
            try {
                if (intent[0] != null && intent[0].getData() != null && !intent[0].getData().toString().contains(host.tempFile().toString())) {
                    if (intent[0].getData().toString().toString().contains("to_be_replaced")) {
                        isCamera = true;
                    } else {
                        isCamera = false;
                    }
                }
                PickerBuilder builder = new PickerBuilder(host.activity);
                // This may be null if the options were already collected.
                builder.options = this.optionsRef.get();
                ImageSource imageSource = isCamera ? ImageSource.CAMERA: ImageSource.GALLERY;
                builder.source = imageSource;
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
    public final void onPostExecute(PickerResult result) {
        final Callback callback = this.callback;
        PickerResult pickerResult = (PickerResult) result;
        // Without a callback nothing happens, and the callback must be a PickerSheetCallback or
        // the cast throws.
        if (callback != null) {
            PickerSheetCallback sheetCallback = (PickerSheetCallback) callback;
            if (sheetCallback.sheet.resultListener != null) {
                sheetCallback.sheet.resultListener.onResult(pickerResult);
            }
            // Dismissal allows state loss, so it does not throw after the host's state is saved.
            sheetCallback.sheet.dismissAllowingStateLoss();
        }
    }
}
