/*
 * Connects this listener to Leanplum's CleverTap instance callbacks: onSuccess adds a forwarding
 * wrapper, and onFailure passes another forwarding wrapper to Leanplum's remove call.
 */
package app.callbacks2

import com.clevertap.android.sdk.CleverTapAPI
import com.leanplum.Leanplum

class CleverTapInstanceCallbackAdapter : EventListener {

    override fun onSuccess(callback: (cleverTapApi: CleverTapAPI) -> Unit) {
        // When Leanplum invokes this wrapper, its CleverTap API instance is passed unchanged to
        // the caller's callback.
        Leanplum.addCleverTapInstanceCallback { cleverTapApi ->
            invokeAddedCallback(callback, cleverTapApi)
        }
    }

    override fun onFailure(callback: (cleverTapApi: CleverTapAPI) -> Unit) {
        Leanplum.removeCleverTapInstanceCallback { cleverTapApi ->
            invokeRemovedCallback(callback, cleverTapApi)
        }
    }

    private fun invokeRemovedCallback(callback: (cleverTapApi: CleverTapAPI) -> Unit, cleverTapApi: CleverTapAPI) {
        callback.invoke(cleverTapApi)
    }

    private fun invokeAddedCallback(callback: (cleverTapApi: CleverTapAPI) -> Unit, cleverTapApi: CleverTapAPI) {
        callback.invoke(cleverTapApi)
    }
}
