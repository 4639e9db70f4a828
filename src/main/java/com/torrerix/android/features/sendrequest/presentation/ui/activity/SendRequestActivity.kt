package com.torrerix.android.features.sendrequest.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.remember
import app.operation3.OperationDeepLink
import app.sendrequest.ui.SendRequestNavigationScreen
import theme.AppTheme

/**
 * SendRequest Activity - Entry point for the Send/Request flow
 *
 * Intent Contract:
 * - Send Request: Requires the send/request type and an optional preselected email
 * - Results: 1001 (operation created), 1002 (navigate to settings limits),
 *            1003 (navigate to verification)
 */
class SendRequestActivity : Hilt_SendRequestActivity() {

    // Extraer parámetros del Intent usando lazy delegates
    private val sendRequestType by lazy {
        // Without extras, or when the stored type is missing or not an OperationDeepLink, the flow
        // opens as REQUEST.
        val extras = intent.extras ?: return@lazy OperationDeepLink.REQUEST
        // API 33+ offers a type-safe getSerializable overload
        if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("sendRequestType", OperationDeepLink::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable("sendRequestType") as? OperationDeepLink
        } ?: OperationDeepLink.REQUEST
    }

    /**
     * Null when the caller passed no email.
     */
    private val preselectedEmail by lazy {
        val extras = intent.extras
        extras?.getString("userPreselectedEmail")
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBiometrics {
            AppTheme {
                // Each callback is remembered with the activity as key, so recompositions hand the
                // screen the same lambda instances.
                SendRequestNavigationScreen(
                    defaultType = sendRequestType,
                    startDestination = preselectedEmail,
                    onFinish = remember(this@SendRequestActivity) { { finish() } },
                    onNavigateToOperationDetails = remember(this@SendRequestActivity) {
                        ::finishWithOperationCreated
                    },
                    onNavigateToSettingsLimits = remember(this@SendRequestActivity) {
                        ::finishWithNavigateToSettingsLimits
                    },
                    onNavigateToVerification = remember(this@SendRequestActivity) {
                        ::finishWithNavigateToVerification
                    },
                )
            }
        }
    }

    private fun finishWithOperationCreated(operationId: String) {
        // Result code: operation created
        setResult(
            1001,
            Intent().apply {
                // Callers read the created operation back under this key.
                putExtra("OPERATION_ID", operationId)
            },
        )
        // The result is set before finish so it reaches the caller.
        finish()
    }

    private fun finishWithNavigateToSettingsLimits() {
        // Result code: navigate to settings limits
        setResult(1002)
        finish()
    }

    private fun finishWithNavigateToVerification() {
        // Result code: navigate to verification
        setResult(1003)
        finish()
    }

    companion object {
        /**
         * Creates an intent to launch the send/request flow.
         */
        fun createIntent(
            context: Context,
            sendRequestType: OperationDeepLink,
            preselectedEmail: String?,
        ): Intent {
            return Intent(context, SendRequestActivity::class.java).apply {
                // These keys must match the ones read by sendRequestType and preselectedEmail. A
                // null email is stored and read back as null.
                putExtra("sendRequestType", sendRequestType)
                putExtra("userPreselectedEmail", preselectedEmail)
            }
        }
    }
}
