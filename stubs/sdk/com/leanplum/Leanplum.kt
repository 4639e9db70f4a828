// Stand-in for the Leanplum SDK's entry point (com.leanplum.Leanplum): Leanplum keeps its users,
// content, inbox and events on Leanplum's servers, and hands out its CleverTap instance only for
// a CleverTap account, none of which can be had here. The user id is kept, a content update
// brings nothing new, the inbox stays empty, events are logged, not sent, and each CleverTap
// instance callback is handed the one in-memory CleverTap stand-in when it is added.
package com.leanplum

import android.content.Context
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import java.util.UUID

object Leanplum {
    private var userId: String? = null
    private val inbox = LeanplumInbox()
    private val cleverTapInstanceCallbacks = mutableListOf<CleverTapInstanceCallback>()
    private val cleverTapInstance = CleverTapAPI()

    fun interface CleverTapInstanceCallback {
        fun onInstance(cleverTapApi: CleverTapAPI)
    }

    @JvmStatic
    fun start(context: Context, userId: String?) {
        setUserId(userId)
        inbox.loaded()
    }

    @JvmStatic
    fun getInbox(): LeanplumInbox = inbox

    @JvmStatic
    fun addCleverTapInstanceCallback(callback: CleverTapInstanceCallback) {
        cleverTapInstanceCallbacks.add(callback)
        callback.onInstance(cleverTapInstance)
    }

    @JvmStatic
    fun removeCleverTapInstanceCallback(callback: CleverTapInstanceCallback) {
        cleverTapInstanceCallbacks.remove(callback)
    }
    private val installId: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @JvmStatic
    fun forceContentUpdate() {}

    @JvmStatic
    fun getDeviceId(): String = installId

    @JvmStatic
    @JvmOverloads
    fun track(event: String, params: Map<String, Any?>? = null) {
        Log.i("Leanplum", "not sent: $event ${params.orEmpty()} (user $userId)")
    }
}
