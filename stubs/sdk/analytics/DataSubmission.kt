// Stand-in for the upload step of Kount's device-data SDK (not served by any registry): it posts
// the collected report to Kount's servers, which can't be had here, so the report is logged
// and not sent.
package analytics

import android.content.Context
import android.util.Log

class DataSubmission(json: String, context: Context) {
    init {
        Log.i("DataSubmission", "not sent: $json")
    }
}
