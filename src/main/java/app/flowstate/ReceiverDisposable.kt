/*
 * On dispose, unregisters the receiver from the LocalBroadcastManager of the stored context, which
 * stops delivery to the callback.
 */
package app.flowstate

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ReceiverDisposable(private val context: Context, private val receiver: IntentForwardingReceiver) : DisposableEffectResult {
    override fun dispose() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
