/*
 * Implements OkHttp's SocketAdapter with android.net.ssl.SSLSockets, which exists only on Android
 * API 29 and above, as isSupported checks. matchesSocket selects this adapter for a socket,
 * configureTlsExtensions runs before the handshake to enable session tickets and offer ALPN
 * protocols, and getSelectedProtocol reads the negotiated protocol afterwards.
 */
package net.ralmero.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.internal.platform.Platform
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val alpn = sslSocket.applicationProtocol
        // Both a missing and an empty negotiated protocol are reported as null.
        return if (alpn == null || alpn == "") null else alpn
    }

    override fun isSupported(): Boolean {
        return Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            // alpnProtocolNames converts the OkHttp protocols into their ALPN name strings.
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            // The edited parameters take effect only once they are assigned back to the socket.
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Rejected arguments are rethrown as IOException, the checked exception this method
            // declares.
            throw IOException("Android internal error", e)
        }
    }

}
