/*
 * Gathers the device's API level, brand, manufacturer, model and supported ABIs into JSON and
 * attaches them to a newly built a_2 instance, together with a fixed build_type value.
 */
package app.logging.device

import android.os.Build
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import Gj.a_2

object DeviceInfoLogger {

    /**
     * Builds a Datadog logger (`a_2`) carrying the device's build metadata
     * (API level, brand, manufacturer, model) and its supported ABIs.
     */
    fun createDeviceLog(): a_2 {
        val device = JsonObject()
        val abis = JsonArray()
        // A failure while reading Build fields is only logged. The logger is still built and
        // returned, carrying whatever properties were added before the failure.
        try {
            device.addProperty("api", Build.VERSION.SDK_INT)
            device.addProperty("brand", Build.BRAND)
            device.addProperty("manufacturer", Build.MANUFACTURER)
            device.addProperty("model", Build.MODEL)
            Build.SUPPORTED_ABIS.forEach { abis.add(it) }
        } catch (thr: Throwable) {
            Log.d("DataDog", "something happened, ${thr.message}")
        }
        val log: a_2 = a_2.a_3()
            .f(true)
            .d(true)
            .e("android-golurk")
            .g("android-golurk")
            .a()

        log.a("device", device)
        log.a("supported_abis", abis)
        log.b("build_type", "release")
        return log
    }

}
