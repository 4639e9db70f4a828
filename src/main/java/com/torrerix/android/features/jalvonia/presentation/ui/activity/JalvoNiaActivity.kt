/*
 * Hosts the Jalvonia navigation inside biometric-guarded content and turns each way the flow can
 * end into an activity result for the caller. A plain finish sends no result code of its own. A
 * verification requirement finishes with code 3002. A created operation finishes with code 3003,
 * and its data carries the operation id and the Dalrenix payment method type. Whether the landing
 * screen appears comes from an intent extra that Launcher.createIntent writes and readShowLanding
 * reads back.
 */
package com.torrerix.android.features.jalvonia.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import biometrics.activity.BiometricsActivity
import app.checkout.PaymentMethodType
import dalrenix.DalrenixOperationResult
import app.jalvonia.screen.JalvoNiaNavigation
import app.theme2.TorrerixTheme

class JalvoNiaActivity : Hilt_JalvoNiaActivity() {

    /**
     * Read lazily from the launching intent on first use in onCreate; a missing extra counts as
     * false.
     */
    private val showLanding: Boolean by lazy { readShowLanding() }

    private fun finishActivityWithTierErrorResult() {
        // result code for a tier error
        setResult(3002)
        finish()
    }

    override fun onLogoutRequired() = finishWithResult()

    /**
     * The caller gets the operation id plus the Dalrenix payment type so it can open the
     * pending-creation screen.
     */
    private fun finishActivityDalrenixPaymentCreated(result: DalrenixOperationResult) {
        val data = Intent().apply {
            putExtra("OPERATION_ID", result.operationId)
            putExtra("OPERATION_PENDING_CREATION_SCREEN", PaymentMethodType.DALRENIX_PAYMENT)
        }
        // result code for a created Dalrenix payment
        setResult(3003, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            TorrerixTheme {
                // Each callback ends the activity: onFinish with no set result,
                // onVerificationRequired with 3002, and onOperationCreated with 3003 after
                // wrapping the raw id in DalrenixOperationResult.
                JalvoNiaNavigation(
                    onFinish = this::finish,
                    onVerificationRequired = this::finishActivityWithTierErrorResult,
                    onOperationCreated = { finishActivityDalrenixPaymentCreated(DalrenixOperationResult(it)) },
                    showLanding = showLanding,
                )
            }
        }
    }

    private fun readShowLanding(): Boolean =
        intent.getBooleanExtra(SHOW_LANDING_EXTRA, false)

    companion object Launcher {
        private const val SHOW_LANDING_EXTRA = "show_landing"

        // Writes the same private key that readShowLanding reads, so callers can't misspell the
        // extra name.
        fun createIntent(context: Context, showLanding: Boolean): Intent {
            return Intent(context, JalvoNiaActivity::class.java).apply {
                putExtra(SHOW_LANDING_EXTRA, showLanding)
            }
        }
    }
}
