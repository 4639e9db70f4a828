package network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.events.Listener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NetworkMonitoringServiceTest {

    @Test
    fun listenersHearWhenTheDeviceGoesOfflineAndBackOnline() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val service = NetworkMonitoringService(context)
        val heard = mutableListOf<Boolean>()
        service.addListener(Listener { heard += it })

        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertFalse(service.isConnected())

        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        // The state on joining, then each change once.
        assertEquals(listOf(true, false, true), heard)
    }
}
