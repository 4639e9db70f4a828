package com.torrerix.android.features.operationdetails.presentation.ui.activity

import android.os.Bundle
import android.view.View
import app.checkout.PaymentMethodType
import app.operationdetails.navigation.OperationDetailsActivityArgs
import app.operationdetails.navigation.OperationDetailsResults
import operationdetails.navigationContent
import popup.AttachmentPopup
import app.theme2.TorrerixTheme

class OperationDetailsActivity : OperationDetailsBaseActivity() {

    /**
     * Lazy so intent extras are read only after the activity has its intent, on first access.
     */
    val args: OperationDetailsActivityArgs by lazy { OperationDetailsActivityArgs(intent.extras) }

    private fun showAttachmentPopup(attachmentUrl: String, message: String) {
        val rootView = findViewById<View>(android.R.id.content).rootView
        AttachmentPopup(this, rootView, attachmentUrl, null, message)
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    /**
     * super.onCreate must run before setContent so the base activity is set up first.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContent {
            TorrerixTheme {
                navigationContent(
                    fragmentManager = supportFragmentManager,
                    operationId = args.operationId,
                    pendingCreationScreen = args.pendingCreationScreen ?: PaymentMethodType.NONE,
                    onClose = { finish() },
                    onAttachmentClick = { showAttachmentPopup(it.attachmentFullUrl, it.message) },
                    onFinishWithCode1002 = { OperationDetailsResults.finishWithCode1002(this) },
                    onHomeOption = { action -> OperationDetailsResults.finishWithHomeOption(this, action) },
                    onTryAgain = { tryAgain -> OperationDetailsResults.finishWithTryAgain(this, tryAgain) },
                    onFinishWithCode1001 = { OperationDetailsResults.finishWithCode1001(this) },
                    onOperationSelected = { operationId -> OperationDetailsResults.finishWithOperationId(this, operationId) },
                    onFinishWithCode1005 = { OperationDetailsResults.finishWithCode1005(this) },
                    onFinishWithCode1006 = { OperationDetailsResults.finishWithCode1006(this) }
                )
            }
        }
    }

}
