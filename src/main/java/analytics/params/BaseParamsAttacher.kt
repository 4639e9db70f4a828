/*
 * Adds the parameters every event gets: a UTC timestamp with milliseconds, a fixed device name and
 * the app version read from the package manager.
 */
package analytics.params

import analytics.event.AnalyticsEvent
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BaseParamsAttacher(
    private val context: Context
) : ParamsAttacher {
    companion object {
        private fun createDateFormat() = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
    private val dateFormat: SimpleDateFormat by lazy { createDateFormat() }

    private fun currentTimestamp() = dateFormat.format(Date())

    override suspend fun attach(event: AnalyticsEvent, params: MutableMap<String, Serializable?>) {
        params["event_timestamp"] = currentTimestamp()
        params["device"] = "android"
        // If the package lookup throws, the error is swallowed and app_version is left out; a null
        // versionName is still stored as null.
        runCatching {
            params["app_version"] = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
    }
}
