/*
 * Connects OkHttp to Conscrypt TLS sockets through Conscrypt's static helpers. The companion
 * factory matches only when the Conscrypt platform is supported and the socket is a Conscrypt
 * socket, and it then builds an adapter. configureTlsExtensions turns on session tickets and sets
 * the ALPN list before the handshake, and getSelectedProtocol reads the negotiated value
 * afterwards.
 */
package net.ralmero.platform

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Non-Conscrypt sockets yield null here rather than an exception, unlike the BouncyCastle
        // adapter's cast.
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Other socket types are skipped, because the Conscrypt calls below accept only Conscrypt
        // sockets.
        if (!Conscrypt.isConscrypt(sslSocket)) return

        // Session tickets are enabled unconditionally for every Conscrypt socket configured.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        val protocolStrings = Platform.alpnProtocolNames(protocols)
        Conscrypt.setApplicationProtocols(sslSocket, protocolStrings.toTypedArray())
    }

}
