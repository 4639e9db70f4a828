package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.events.Listener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Watches the device's default network through [ConnectivityManager] and tells its listeners
 * when the device goes online or offline. A listener hears the current state as it is added.
 */
class NetworkMonitoringService(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val listeners = CopyOnWriteArraySet<Listener>()

    @Volatile
    private var connected: Boolean = isActive()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update()

        override fun onLost(network: Network) = update()

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) = update()
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * The state the listeners last heard. During a change the listeners hear the new state before
     * it is recorded, so there this still gives the one before the change.
     */
    fun isConnected(): Boolean = connected

    /** Whether the device has a connected network right now. */
    @Suppress("DEPRECATION")
    fun isActive(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    @Synchronized
    fun addListener(listener: Listener) {
        if (listeners.add(listener)) {
            listener.onStateChanged(connected)
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    @Synchronized
    private fun update() {
        val now = isActive()
        if (now != connected) {
            listeners.forEach { it.onStateChanged(now) }
            connected = now
        }
    }
}
