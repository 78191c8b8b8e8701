/*
 * Appends the exception's message to the caller's builder, which it changes in place, then logs
 * the whole text as an error under the given tag.
 */
package app.log;

import com.tencent.mm.opensdk.utils.Log;

public final class WxLogger {

   public static void logException(Exception exception, StringBuilder message, String tag) {
      message.append(exception.getMessage());
      Log.e(tag, message.toString());
   }
}
