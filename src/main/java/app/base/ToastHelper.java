/*
 * Shows the response's message as a toast in the given context; toastLength is passed straight to
 * Toast.makeText.
 */
package app.base;

import android.content.Context;
import android.widget.Toast;

import com.evlenia.shunjingapp.data.model.BaseResp;

public final class ToastHelper {
    public static void showToast(BaseResp response,Context context,
                                 int toastLength) {
        Toast.makeText(context, response.getMessage(), toastLength).show();
    }
}
