/*
 * Sends a named analytics event through the Branch SDK, turning each caller-supplied pair into a
 * custom data property.
 */
package app.analytics3

import io.branch.referral.util.BranchEvent as BranchSdkEvent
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
        BranchSdkEvent(eventName.value).apply {
            for (param in params) {
                addCustomDataProperty(
                    param.first,
                    param.second
                )
            }
            // These two fixed keys are added after the caller's pairs; created_at is
            // Date.toString(), local-time text, not ISO.
            addCustomDataProperty("device_source", "ANDROID")
            addCustomDataProperty("created_at", Date().toString())
        }.logEvent(context)
    }
}
