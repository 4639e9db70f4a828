// Stand-in for the Facebook SDK's CallbackManager (see AccessToken.kt): it hands the result of the
// log-in activity to the callback that LoginManager registered on it.
package com.facebook

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean

    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: android.content.Intent?)

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    var callback: ((resultCode: Int, data: android.content.Intent?) -> Unit)? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean {
        val handler = callback ?: return false
        handler(resultCode, data)
        return true
    }
}
