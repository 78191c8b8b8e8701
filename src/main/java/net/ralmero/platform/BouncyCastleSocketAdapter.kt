/*
 * Connects OkHttp to BouncyCastle JSSE sockets. The companion factory lets a DeferredSocketAdapter
 * create this adapter lazily, only after a socket is confirmed to be a BCSSLSocket and the
 * BouncyCastle platform is available. configureTlsExtensions writes the ALPN protocol list into
 * the socket's parameters before the handshake, and getSelectedProtocol reads back the protocol
 * the peer chose.
 */
package net.ralmero.platform

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

/**
 * SocketAdapter implementation for BouncyCastle TLS provider.
 */
class BouncyCastleSocketAdapter : SocketAdapter {

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Both conditions are required, so no adapter is created when BouncyCastle is
                // unavailable, even for a BCSSLSocket.
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // This cast throws for a socket that is not a BCSSLSocket; check matchesSocket first.
        val bcSocket = sslSocket as BCSSLSocket
        val alpn = bcSocket.applicationProtocol
        // An unset or empty result means no protocol was negotiated and becomes null.
        return if (alpn == null || alpn == "") null else alpn
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets from other providers are left unchanged instead of failing the cast below.
        if (!matchesSocket(sslSocket)) return

        val bcSocket = sslSocket as BCSSLSocket
        val params = bcSocket.parameters
        params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        // The modified parameter object must be written back for the new protocol list to apply.
        bcSocket.parameters = params
    }
}
