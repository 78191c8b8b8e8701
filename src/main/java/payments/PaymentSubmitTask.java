/*
 * Builds a payment payload from the request parameters and device details, then submits it through
 * a PaymentProcessor as a TaskExecutor task. The steps run in a fixed order: the payload is
 * created and filled, passed to PaymentProcessor.prepare, then any errors it holds are turned into
 * JSON and attached, and only then is it built and submitted. Every failure along the way is
 * printed and swallowed.
 */
package payments;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import util.DeviceInfo;
import util.TaskExecutor;
import params.RequestParams;
import submission.PaymentPayload;
import submission.PaymentProcessor;

public final class PaymentSubmitTask extends TaskExecutor.Task {
    public final String orderId;
    public final Context context;
    public final RequestParams request;

    @Override
    public final void execute() {
        // For this one order id the task blocks its thread for eight seconds before any payload
        // work starts.
        if ("200023".equals(this.orderId)) {
            SystemClock.sleep(8000L);
        }

        final PaymentProcessor processor = new PaymentProcessor();
        final Context context = this.context;
        final String orderId = this.orderId;
        final RequestParams request = this.request;

        String deviceInfo = "";
        final String pgwVersion;
        try {
            // Build payload
            final PaymentPayload payload = request.createPayload();
            pgwVersion = DeviceInfo.getPgwVersion(context);
            payload.orderId = orderId;
            payload.loginMethod = request.getString("loginMethod", "");
            // The source is "scrip" only when isCacheScrip is true, otherwise "pgw".
            payload.source = request.getBoolean("isCacheScrip") ? "scrip" : "pgw";
            payload.deviceId = DeviceInfo.getDeviceId(context);
            payload.pgwVersion = TextUtils.isEmpty(pgwVersion) ? deviceInfo : pgwVersion;

            PaymentProcessor.prepare(payload, request);

            // Serialize collected errors with their stack traces
            JSONArray errorsArray = null;
            // Errors are read after prepare, so any that prepare adds are also serialized.
            if (payload.errors.size() > 0) {
                errorsArray = new JSONArray();
                for (final Throwable error : payload.errors) {
                    final StringBuffer sb = new StringBuffer();
                    final JSONObject errorObj = new JSONObject();
                    for (final StackTraceElement stackTraceElement : error.getStackTrace()) {
                        // Each frame is prefixed with a newline, so a non-empty stack string
                        // starts with "\n".
                        sb.append("\n").append(stackTraceElement.toString());
                    }
                    errorObj.put("message", error.toString());
                    errorObj.put("stack", sb.toString());
                    errorsArray.put(errorObj);
                }
                // Clearing the list leaves the payload holding only the JSON form of the errors.
                payload.errors.clear();
            }

            // Add errors (if there are any)
            if (errorsArray != null && errorsArray.length() > 0) {
                payload.putErrors(errorsArray);
            }

            // Any exception from building, preparing or submitting is caught below, so execute
            // always returns normally.
            processor.submit(payload.build(), request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PaymentSubmitTask(String orderId, Context context, RequestParams request) {
        super();
        this.orderId = orderId;
        this.context = context;
        this.request = request;
    }
}
