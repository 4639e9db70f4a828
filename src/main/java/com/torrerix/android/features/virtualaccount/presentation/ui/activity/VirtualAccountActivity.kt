/*
 * Hosts the virtual account navigation screen inside the app theme, with content set through
 * setContentViewWithBiometrics. The screen can close the activity plainly, or close it with result
 * code 99001 so the caller opens verification. A required logout closes it through
 * finishWithResult.
 */
package com.torrerix.android.features.virtualaccount.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.theme2.TorrerixTheme
import app.virtualaccount.ui.VirtualAccountNavigationScreen

class VirtualAccountActivity : VirtualAccountBaseActivity() {

    companion object {
        /**
         * The intent carries no extras, so the activity needs no input.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, VirtualAccountActivity::class.java)
    }

    private fun finishWithNavigateToVerification() {
        // Result code telling the caller to open the verification flow
        setResult(99001)
        // The result is set before finish so it reaches the caller.
        finish()
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            TorrerixTheme {
                // The screen gets the support fragment manager and both exit callbacks.
                VirtualAccountNavigationScreen(
                    onFinish = ::finish,
                    onNavigateToVerification = ::finishWithNavigateToVerification,
                    fragmentManager = supportFragmentManager,
                )
            }
        }
    }
}
