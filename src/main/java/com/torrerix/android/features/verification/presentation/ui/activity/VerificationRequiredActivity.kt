package com.torrerix.android.features.verification.presentation.ui.activity

import android.os.Bundle
import theme.AppTheme
import app.verification.highrisk.VerificationRequiredScreen

/**
 * Activity that displays when user verification is required.
 *
 * The user can either close the screen or choose to verify their identity,
 * in which case [RESULT_VERIFY_IDENTITY] is set as the activity result.
 */
class VerificationRequiredActivity : Hilt_VerificationRequiredActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBiometrics {
            AppTheme {
                VerificationRequiredScreen(
                    onBackClick = ::finish,
                    onVerifyIdentityClick = ::finishActivityWithVerifyIdentity
                )
            }
        }
    }

    /**
     * A logout request ends this screen through the base class result path.
     */
    override fun onLogoutRequired() {
        finishWithResult()
    }

    private fun finishActivityWithVerifyIdentity() {
        // Callers check for this code to start verification; closing by other means leaves the
        // default result.
        setResult(RESULT_VERIFY_IDENTITY)
        finish()
    }

    companion object {
        /**
         * Custom activity result code indicating the user chose to verify their identity.
         */
        const val RESULT_VERIFY_IDENTITY: Int = 2001
    }
}
