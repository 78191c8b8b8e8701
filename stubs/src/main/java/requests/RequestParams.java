/*
 * Stand-in for the carrier one-key login SDK's request parameters (a sign-in service's SDK, not served),
 * under the name the app uses: the named values one authorisation request carries.
 */
package requests;

import java.util.HashMap;

public class RequestParams extends HashMap<String, Object> {
}
