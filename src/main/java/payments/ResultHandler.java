/*
 * Forwards a result to its CallbackDispatcher and cancels that dispatcher's pending timeout for
 * it.
 */
package payments;

import org.json.JSONObject;

import params.RequestParams;

public final class ResultHandler implements ResultListener {

    public final CallbackDispatcher host;
    public final CallbackDispatcher.TimeoutTask timeoutTask;

    public ResultHandler(CallbackDispatcher host, CallbackDispatcher.TimeoutTask timeoutTask) {
        this.host = host;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void onResult(String microAppName, String resultCode, RequestParams requestParams, JSONObject jsonObject) {
        // The timeout is removed before dispatching, so it cannot fire after the result is
        // delivered.
        this.host.handler.removeCallbacks(this.timeoutTask);
        this.host.dispatch(microAppName, resultCode, requestParams, jsonObject);
    }
}
