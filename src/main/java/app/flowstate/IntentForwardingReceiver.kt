/*
 * BroadcastReceiver that passes each received Intent to the given callback and ignores the
 * Context.
 */
package app.flowstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IntentForwardingReceiver(private val onBroadcastReceived: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onBroadcastReceived(intent)
    }
}
