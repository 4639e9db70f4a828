// Stand-in for the upload step of Kount's device-data SDK (not served by any registry): it posts
// the collected report to Kount's servers, which can't be had here, so the report is logged
// and not sent. The class is Kount's `analytics.DataSubmission` (the SDK's package shares its name
// with the app's own `analytics` package; this file is not the app's).
package analytics

import android.content.Context
import android.util.Log

class DataSubmission(json: String, context: Context) {
    init {
        Log.i("DataSubmission", "not sent: $json")
    }
}
