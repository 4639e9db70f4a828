/*
 * Hosts the payment-method screen and maps its callbacks onto activity behavior: back goes to
 * onBackPressed, logout finishes through finishWithResult, and choosing to send to a third party
 * returns that email to the caller.
 */
package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.theme2.TorrerixTheme
import com.torrerix.android.features.paymentmethod.presentation.ui.screen.PaymentMethodScreen

class PaymentMethodActivity : PaymentMethodBaseActivity() {

    companion object {

        /**
         * Attaches no extras, so callers pass no input to this screen.
         */
        fun newIntent(context: Context): Intent = Intent(context, PaymentMethodActivity::class.java)
    }

    /**
     * The email goes back under the EXTRA_THIRD_PARTY_EMAIL key with RESULT_OK; setResult runs
     * before finish so the caller receives it.
     */
    private fun finishAndNavigateToSend(email: String) {
        val intent = Intent().apply {
            putExtra("EXTRA_THIRD_PARTY_EMAIL", email)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            TorrerixTheme {
                PaymentMethodScreen(
                    onBack = { onBackPressed() },
                    onLogoutRequired = { onLogoutRequired() },
                    onFinishAndNavigateToSend = { thirdPartEmail -> finishAndNavigateToSend(thirdPartEmail) }
                )
            }
        }
    }
}
