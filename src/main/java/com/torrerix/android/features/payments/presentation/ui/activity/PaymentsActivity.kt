/*
 * Hosts the payments navigation as a Compose screen set up through setContentViewWithBiometrics,
 * and turns its navigation callbacks into activity result codes for the caller. createIntent sets
 * the one launch flag, onCreate reads it back as openTorrerixMe, and each navigation callback
 * calls setResultAndFinish with a fixed code from 1001 to 1006.
 */
package com.torrerix.android.features.payments.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.navigation.PaymentsNavigationContent
import app.theme2.TorrerixTheme

class PaymentsActivity : Hilt_PaymentsActivity() {

    override fun onLogoutRequired() {
        logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to false when the activity is started without this extra, as happens when it is
        // not launched through createIntent.
        val openTorrerixMe = intent.getBooleanExtra(EXTRA_OPEN_TORRERIX_ME, false)

        setContentViewWithBiometrics {
            TorrerixTheme {
                // The caller receives the code paired here, not one named after the callback: for
                // example, onNavigateToSend yields 1001, RESULT_CODE_OPEN_SUPPORT.
                PaymentsNavigationContent(
                    openTorrerixMe = openTorrerixMe,
                    onFinish = this::finish,
                    onLogoutRequired = this::onLogoutRequired,
                    onNavigateToSend = {
                        setResultAndFinish(RESULT_CODE_OPEN_SUPPORT)
                    },
                    onNavigateToRequest = {
                        setResultAndFinish(RESULT_CODE_OPEN_ADD_FUNDS)
                    },
                    onNavigateToPayLocal = {
                        setResultAndFinish(RESULT_CODE_OPEN_SEND_FUNDS)
                    },
                    onNavigateToSettingsVerification = {
                        setResultAndFinish(RESULT_CODE_OPEN_WITHDRAW)
                    },
                    onNavigateToSettingsProfile = {
                        setResultAndFinish(RESULT_CODE_OPEN_CREATE_GROUP)
                    },
                    onNavigateToJalvoNia = {
                        setResultAndFinish(RESULT_CODE_OPEN_FAN)
                    }
                )
            }
        }
    }

    companion object {
        private const val EXTRA_OPEN_TORRERIX_ME = "EXTRA_OPEN_TORRERIX_ME"
        const val RESULT_CODE_OPEN_SUPPORT = 1001
        const val RESULT_CODE_OPEN_ADD_FUNDS = 1002
        const val RESULT_CODE_OPEN_SEND_FUNDS = 1003
        const val RESULT_CODE_OPEN_WITHDRAW = 1004
        const val RESULT_CODE_OPEN_CREATE_GROUP = 1005
        const val RESULT_CODE_OPEN_FAN = 1006

        /**
         * The only way to set EXTRA_OPEN_TORRERIX_ME, since that key is private to this class.
         */
        fun createIntent(context: Context, openTorrerixMe: Boolean): Intent {
            return Intent(context, PaymentsActivity::class.java).apply {
                putExtra(EXTRA_OPEN_TORRERIX_ME, openTorrerixMe)
            }
        }
    }

    private fun setResultAndFinish(resultCode: Int) {
        // The result is set before finish so it reaches the launching activity, and no data Intent
        // is attached, so the code alone tells the caller which option was picked.
        setResult(resultCode)
        finish()
    }
}
