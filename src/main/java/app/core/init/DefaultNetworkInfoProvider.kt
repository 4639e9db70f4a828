/*
 * Acts as an AppInitializer whose onCreate and onStart hooks do nothing and whose getConfig builds
 * a new default NetworkInfo on every call.
 */
package app.core.init

import android.content.Context
import app.device.NetworkInfo

class DefaultNetworkInfoProvider internal constructor(): AppInitializer {
    override fun onCreate(context: Context) {
    }

    override fun onStart(context: Context) {
    }

    override fun getConfig(): NetworkInfo {
        return NetworkInfo()
    }
}
