/*
 * Stand-in for the carrier one-key login SDK's token listener (a sign-in service's SDK, not served), under
 * the name the app uses: it receives each answer as a JSON object with "resultCode" (and "token" on success).
 */
package payments;

import org.json.JSONObject;

public interface AuthListener {
    void onResult(JSONObject jsonObject);
}
