/*
 * Hosts the second conversion create-operation flow as a biometrics-wrapped, themed Compose screen
 * and turns the screen's callbacks into activity results. Callers build the launch intent with
 * createIntent, which stores the operation id under the same extra key that the lazy field reads.
 * A created operation returns RESULT_OK with the shared result intent plus an
 * isSecondConversionOperation flag. Verification returns code 2001 with no data. Finishing or
 * logging out closes without setting a result, so the caller gets Android's default
 * RESULT_CANCELED.
 */
package com.torrerix.android.features.conversion.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel.CreateOperationResult
import app.conversion.ui.SecondConversionNavigationScreen
import app.operation.presentation.OperationResultIntents
import theme.AppTheme

/**
 * Host for the second conversion "create operation" step.
 * Reads the conversion operation id from the intent
 * and delegates all UI to [SecondConversionNavigationScreen].
 */
class SecondConversionCreateOperationActivity : BaseConversionActivity() {
    /**
     * Lazy, so the intent is read only when onCreate first uses it. A missing extra becomes an
     * empty string rather than null.
     */
    private val conversionOperationId by lazy {
        intent.getStringExtra("conversionOperationId").orEmpty()
    }

    override fun onLogoutRequired() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            AppTheme {
                SecondConversionNavigationScreen(
                    conversionOperationId = conversionOperationId,
                    onFinish = { finish() },
                    onOperationCreated = { result -> finishWithOperationCreated(result) },
                    onVerificationRequired = { finishWithVerificationRequired() },
                )
            }
        }
    }

    private fun finishWithOperationCreated(result: CreateOperationResult) {
        val resultIntent = OperationResultIntents.createResultIntent(result).apply {
            putExtra("isSecondConversionOperation", true)
        }
        // The result has to be set before finish() so that the launching screen receives it.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun finishWithVerificationRequired() {
        setResult(2001)
        finish()
    }

    companion object {
        fun createIntent(context: Context, conversionOperationId: String): Intent =
            Intent(context, SecondConversionCreateOperationActivity::class.java)
                .putExtra(
                    "conversionOperationId",
                    conversionOperationId,
                )
    }
}
