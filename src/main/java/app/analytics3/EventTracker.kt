package app.analytics3

import Km.c_2
import android.content.Context
import app.usage.BranchEvent
import java.util.Date

class EventTracker(
    private val context: Context
) : app.firstoperation.EventTracker {
    override fun trackEventWithProperties(
        eventName: BranchEvent,
        vararg params: Pair<String, String>
    ) {
        c_2(eventName.value).apply {
            for (param in params) {
                a(
                    param.first,
                    param.second
                )
            }
            // Added after the caller's params, so these two keys are the last values set for
            // device_source and created_at, whatever the caller passed.
            a("device_source", "ANDROID")
            a("created_at", Date().toString())
        }.b(context)
    }
}
