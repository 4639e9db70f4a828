// Stand-in for the Facebook SDK's LoginButton (see ../../AccessToken.kt). Facebook's log-in activity is not here:
// a click hands the registered callback a cancel, as LoginManager's stand-in does, and signs nobody in.
package com.facebook.login.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    private var permissions: List<String> = emptyList()
    private var fragment: Fragment? = null
    private var callbackManager: CallbackManager? = null

    init {
        setOnClickListener { callbackManager?.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, null) }
    }

    fun setPermissions(vararg permissions: String) {
        this.permissions = permissions.toList()
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callbackManager = callbackManager
        LoginManager.getInstance().registerCallback(callbackManager, callback)
    }

    private companion object {
        const val REQUEST_CODE = 64206
    }
}
