/*
 * Shares one LayoutInflater among component builders and keeps a queue of deferred callbacks,
 * which runPendingCallbacks invokes in the order they were added.
 */
package app.inquiry.ui

import android.content.Context
import android.view.LayoutInflater
import java.util.LinkedList

internal class UiComponentHelper(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    private val pendingCallbacks: LinkedList<() -> Unit> = LinkedList()

    fun runPendingCallbacks() {
        // The queue is not cleared, so each call reruns every callback added so far.
        pendingCallbacks.forEach { it.invoke() }
    }

    fun addCallback(cb: () -> Unit) {
        pendingCallbacks.add(cb)
    }
}
