package app.kaptcha

import devicedata.DeviceData

/** What the device-data SDK holds for the process: its settings, the session and the last collection. */
internal class KaptchaState private constructor() {
    var sessionId: String? = null
    var merchantId: String? = null
    var environment: Int? = null
    var formAnalyticsUrl: String? = null
    var loggingEnabled: Boolean = false
    var isStarted: Boolean = false
    var collectionStatus: DeviceDataCollector.CollectionStatus? = null
    var deviceData: DeviceData? = null

    companion object {
        val instance: KaptchaState by lazy { KaptchaState() }
    }
}
