/*
 * BroadcastReceiver base that registers itself with a context and records that it did, so
 * unregister calls unregisterReceiver only after a register.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Minimal replacement for ContextCompat.registerReceiver(...).
 */
abstract class SafeBroadcastReceiver : BroadcastReceiver() {

    private val registered = AtomicBoolean(false)

    /**
     * Register a receiver, with RECEIVER_NOT_EXPORTED from Android 13 on, and return the sticky
     * intent.
     */
    fun register(
        context: Context,
        filter: IntentFilter
    ): Intent? {

        val intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the receiver is registered as not exported, so other apps cannot
                // send broadcasts to it.
                context.registerReceiver(
                    this,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(
                    this,
                    filter
                )
            }

        // Set only after registerReceiver returns; if that call throws, the flag stays false.
        registered.set(true)
        return intent
    }

    /**
     * Unregister this receiver safely.
     */
    fun unregister(context: Context) {
        // compareAndSet lets just one of repeated or concurrent calls unregister; the flag is kept
        // per receiver, not per context.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this)
        }
    }

    companion object
}
