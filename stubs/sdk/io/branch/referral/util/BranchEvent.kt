// Stand-in for the Branch SDK's custom event (io.branch.referral.util.BranchEvent). Attribution
// events go to Branch's servers, which can't be had here: they are logged, not sent.
package io.branch.referral.util

import android.content.Context
import android.util.Log

class BranchEvent(private val eventName: String) {

    private val customData = linkedMapOf<String, String>()

    fun addCustomDataProperty(propertyName: String, propertyValue: String) = apply {
        customData[propertyName] = propertyValue
    }

    fun logEvent(context: Context): Boolean {
        Log.d("BranchEvent", "stand-in, not sent: $eventName $customData")
        return false
    }
}
