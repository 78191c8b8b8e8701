package net.ralmero.platform

import platform.ConscryptAvailability
import platform.Protocols
import org.conscrypt.Conscrypt
import network.Protocol
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        val FACTORY: SocketAdapterFactory.Factory = object : SocketAdapterFactory.Factory {
            override fun isSupported(sslSocket: SSLSocket): Boolean {
                // The && stops before isConscrypt is called when Conscrypt is unavailable.
                return ConscryptAvailability.isAvailable && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Sockets from other providers give null instead of an error.
        return if (isSocketSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun isSupported(): Boolean {
        return ConscryptAvailability.isAvailable
    }

    override fun applyProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets from other providers get neither session tickets nor ALPN protocols.
        if (!Conscrypt.isConscrypt(sslSocket)) return

        Conscrypt.setUseSessionTickets(sslSocket, true)
        val protocolStrings = Protocols.toProtocolStrings(protocols)
        Conscrypt.setApplicationProtocols(sslSocket, protocolStrings.toTypedArray())
    }

}
