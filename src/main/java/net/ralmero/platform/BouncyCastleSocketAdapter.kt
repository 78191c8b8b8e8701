package net.ralmero.platform

import platform.BouncyCastleAvailability
import platform.Protocols
import org.bouncycastle.jsse.BCSSLSocket
import network.Protocol
import javax.net.ssl.SSLSocket

/**
 * SocketAdapter implementation for BouncyCastle TLS provider.
 */
class BouncyCastleSocketAdapter : SocketAdapter {

    companion object {
        val FACTORY: SocketAdapterFactory.Factory = object : SocketAdapterFactory.Factory {
            override fun isSupported(sslSocket: SSLSocket): Boolean {
                // Checking availability first means a BCSSLSocket type test never runs without the
                // provider.
                return BouncyCastleAvailability.isAvailable && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // This cast throws for a socket that is not a BCSSLSocket; check isSocketSupported first.
        val bcSocket = sslSocket as BCSSLSocket
        val alpn = bcSocket.applicationProtocol
        return if (alpn == null || alpn == "") null else alpn
    }

    override fun isSupported(): Boolean {
        return BouncyCastleAvailability.isAvailable
    }

    override fun applyProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets from other providers are left unchanged.
        if (!isSocketSupported(sslSocket)) return

        val bcSocket = sslSocket as BCSSLSocket
        val params = bcSocket.parameters
        params.applicationProtocols = Protocols.toProtocolStrings(protocols).toTypedArray()
        // Writing the parameters back is what hands the new protocol list to the socket.
        bcSocket.parameters = params
    }
}
