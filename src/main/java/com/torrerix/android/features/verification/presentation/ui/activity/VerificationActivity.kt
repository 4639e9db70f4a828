package com.torrerix.android.features.verification.presentation.ui.activity

import verificationmodel.VerificationType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import theme.AppTheme
import app.verification.highrisk.VerificationNavigation

/**
 * Activity that hosts the verification flow for a given [VerificationType].
 *
 * The verification type is read from the launching intent; nothing is shown
 * when it is missing.
 *
 * @see VerificationNavigation for the navigation host
 * @see VerificationType for available verification types
 */
class VerificationActivity : Hilt_VerificationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a verification type the activity stays open with no content, since finish is not
        // called before returning.
        val verificationType =
            IntentCompat.getSerializableExtra(intent, "verificationType", VerificationType::class.java)
                ?: return

        // Content is set through the biometrics wrapper so the base class can apply its biometric
        // handling around the screen.
        setContentViewWithBiometrics {
            AppTheme {
                VerificationNavigation(
                    onFinish = ::finish,
                    verificationType = verificationType,
                    fragmentManager = supportFragmentManager
                )
            }
        }
    }

    /**
     * A logout request from the base class closes this activity through the shared result path.
     */
    override fun onLogoutRequired() {
        finishWithResult()
    }

    /**
     * Factory for creating [VerificationActivity] intents.
     *
     * Provides type-safe intent creation with proper parameters.
     */
    companion object Factory {

        /**
         * Creates an intent to launch the verification activity.
         *
         * @param context Context to create the intent from
         * @param verificationType Type of verification to perform
         * @return Intent configured with verification parameters
         */
        fun createIntent(
            context: Context,
            verificationType: VerificationType,
        ): Intent =
            Intent(
                context,
                VerificationActivity::class.java,
            ).apply {
                // This key must match the one read in onCreate, otherwise the activity shows
                // nothing.
                putExtra("verificationType", verificationType)
            }
    }
}
