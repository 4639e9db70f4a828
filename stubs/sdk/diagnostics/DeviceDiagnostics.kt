// Stand-in for Kount's device-data collector SDK (not served by any registry), which the app's
// wrapper in app.kaptcha drives. The SDK sends what it collects to Kount's servers, which can't
// be had here: a collection ends at once with a network error and no device data.
package diagnostics

import android.content.Context

class DeviceDiagnostics private constructor() {

    enum class CollectionMode { COLLECT, SKIP }

    enum class ErrorCode { INVALID_SESSION, INVALID_MERCHANT, NETWORK_ERROR }

    interface Listener {
        fun onSuccess(sessionId: String?)
        fun onError(sessionId: String?, error: ErrorCode)
    }

    var merchantId: String? = null
    var environment: Int = 0
    var collectionMode: CollectionMode = CollectionMode.COLLECT
    var deviceData: HashMap<String?, Any?>? = null
        private set

    fun init(context: Context) {}

    fun collect(sessionId: String?, listener: Listener) {
        deviceData = null
        listener.onError(sessionId, ErrorCode.NETWORK_ERROR)
    }

    companion object {
        private val instance = DeviceDiagnostics()

        @JvmStatic
        fun get(): DeviceDiagnostics = instance
    }
}
