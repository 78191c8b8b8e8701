/*
 * Stand-in for the carrier one-key login SDK's authorisation request (a sign-in service's SDK, not served),
 * under the name the app uses. No carrier can be asked here: the request answers the failure code, as
 * every request of the AuthnHelper stand-in does.
 */
package payments;

import android.content.Context;

import requests.RequestParams;

public final class AuthRunnable implements Runnable {
    private final AuthnHelper helper;
    private final AuthListener listener;

    public AuthRunnable(AuthnHelper helper, Context context, RequestParams params, RequestParams extras, AuthListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void run() {
        helper.fail(listener);
    }
}
