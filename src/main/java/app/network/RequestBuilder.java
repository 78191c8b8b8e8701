/*
 * Builds an HttpRequest from its parts and marks GET requests as form-encoded.
 */
package app.network;

import androidx.compose.ui.platform.w_2;

import http.HttpRequest;

public final class RequestBuilder {

    public String baseUrl;
    public String accessToken;

    public HttpRequest createRequest(String url, String params, String method, w_2 content_data) {
        HttpRequest request = new HttpRequest(url, content_data, method, params);
        // The comparison is case-sensitive, so "get" gets no header, and a null method throws
        // NullPointerException.
        if (method.equals("GET")) {
            request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        }
        return request;
    }

}
