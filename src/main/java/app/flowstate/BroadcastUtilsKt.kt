/*
 * Connects a composable to local broadcasts. The effect registers an IntentForwardingReceiver for
 * one action with LocalBroadcastManager and returns a ReceiverDisposable, so leaving composition
 * unregisters that same receiver.
 */
package app.flowstate

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalContext
import androidx.localbroadcastmanager.content.LocalBroadcastManager

@Composable
fun LocalBroadcastListener(action: String, onBroadcastReceived: (Intent) -> Unit) {
    val context = LocalContext.current
    // Keyed on Unit, the registration runs once per entry into composition and keeps the first
    // action and callback until disposal.
    DisposableEffect(Unit) {
        return@DisposableEffect  context.registerReceiver(action, onBroadcastReceived,this)

    }
}

private fun Context.registerReceiver(action: String, onBroadcastReceived: (Intent) -> Unit, disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
    val receiver = IntentForwardingReceiver(onBroadcastReceived)
    LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(action))

    return ReceiverDisposable(this, receiver)
}
