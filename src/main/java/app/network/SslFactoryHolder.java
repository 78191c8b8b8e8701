/*
 * Abstract SSLSocketFactory that stores the process-wide default HTTPS socket factory in a public
 * field, read once at construction.
 */
package app.network;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public abstract class SslFactoryHolder extends SSLSocketFactory {

    public SSLSocketFactory defaultSocketFactory;

    public SslFactoryHolder() {
        this.defaultSocketFactory = HttpsURLConnection
                .getDefaultSSLSocketFactory();
    }
}
