/*
 * Keeps navigation inside the WebView it is attached to, reloading only http and https links and
 * blocking every other link.
 */
package com.evlenia.shunjingapp.ui.market;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class UrlOverrideClient extends WebViewClient {

   // Loads http(s) links inside this WebView and swallows every other link.
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      boolean hasUrl = false;
      if (url != null && url.length() > 0) {
         hasUrl = true;
      }

      if (hasUrl && (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false))) {
         view.loadUrl(url);
      }

      // Returning true keeps the WebView from handling any link itself; only the explicit loadUrl
      // above navigates.
      return true;
   }
}
