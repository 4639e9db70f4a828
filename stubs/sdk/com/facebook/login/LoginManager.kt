// Stand-in for the Facebook SDK's LoginManager (see ../AccessToken.kt). Facebook's log-in activity
// and servers are not here: the log-in contract opens no Facebook screen, and every result it
// hands back is a cancel, so the registered callback hears onCancel() and nobody is signed in.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as? CallbackManagerImpl)?.callback = { _, _ -> callback?.onCancel() }
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        (callbackManager as? CallbackManagerImpl)?.callback = null
    }

    fun createLogInActivityResultContract(
        callbackManager: CallbackManager? = null,
        loggerID: String? = null,
    ): ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters> =
        object : ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>() {
            override fun createIntent(context: Context, input: Collection<String>): Intent =
                Intent(ACTION_LOG_IN).putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(input))

            override fun parseResult(resultCode: Int, intent: Intent?): CallbackManager.ActivityResultParameters {
                callbackManager?.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, intent)
                return CallbackManager.ActivityResultParameters(REQUEST_CODE, Activity.RESULT_CANCELED, intent)
            }
        }

    fun logOut() {
        AccessToken.setCurrentAccessToken(null)
    }

    companion object {
        private const val ACTION_LOG_IN = "com.facebook.LOGIN"
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 64206
        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
