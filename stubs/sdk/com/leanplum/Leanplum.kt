// Stand-in for the Leanplum SDK's entry point (com.leanplum.Leanplum): Leanplum keeps its users,
// content and events on Leanplum's servers, which can't be had here. The user id is kept, a
// content update brings nothing new and events are logged, not sent.
package com.leanplum

import android.util.Log
import java.util.UUID

object Leanplum {
    private var userId: String? = null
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
