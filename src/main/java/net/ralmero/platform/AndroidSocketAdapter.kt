package net.ralmero.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import platform.Protocols
import network.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val alpn = sslSocket.applicationProtocol
        // An empty ALPN string means nothing was negotiated and is reported as null.
        return if (alpn == null || alpn == "") null else alpn
    }

    /**
     * SSLSockets exists only from API 29, which is why the NewApi lint is suppressed elsewhere.
     */
    override fun isSupported(): Boolean {
        return Protocols.isSupported() && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun applyProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = Protocols.toProtocolStrings(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

}
