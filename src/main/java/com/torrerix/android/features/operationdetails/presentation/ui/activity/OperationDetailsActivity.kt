/*
 * Hosts the operation details screen. It reads its launch arguments from the intent extras and
 * renders the themed navigation content through setContentViewWithBiometrics. Each callback from
 * that content either finishes the activity or shows a popup. Most callbacks finish with a result
 * code or a selected operation id, onClose finishes plainly, and the attachment callback opens a
 * popup without finishing.
 */
package com.torrerix.android.features.operationdetails.presentation.ui.activity

import android.os.Bundle
import android.view.View
import app.checkout.PaymentMethodType
import app.operationdetails.navigation.OperationDetailsActivityArgs
import app.operationdetails.navigation.finishWithCode1000
import app.operationdetails.navigation.finishWithCode1001
import app.operationdetails.navigation.finishWithCode1002
import app.operationdetails.navigation.finishWithCode1003
import app.operationdetails.navigation.finishWithCode1005
import app.operationdetails.navigation.finishWithCode1006
import app.operationdetails.navigation.finishWithOperationId
import operationdetails.navigationContent
import popup.AttachmentPopup
import app.theme2.TorrerixTheme

class OperationDetailsActivity : OperationDetailsBaseActivity() {

    /**
     * Parsed lazily on first access, so the extras are read when onCreate builds the content
     * rather than at construction.
     */
    val args: OperationDetailsActivityArgs by lazy { OperationDetailsActivityArgs(intent.extras) }

    private fun showAttachmentPopup(attachmentUrl: String?, message: String?) {
        // Anchors the popup on the root of the android.R.id.content view, and it is reached only
        // from the attachment callback, after the content has been set.
        val rootView = findViewById<View>(android.R.id.content).rootView
        AttachmentPopup(this, rootView, attachmentUrl, null, message)
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    /**
     * super.onCreate must run before setContentViewWithBiometrics so the base activity is set up first.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContentViewWithBiometrics {
            TorrerixTheme {
                navigationContent(
                    fragmentManager = supportFragmentManager,
                    operationId = args.operationId,
                    pendingCreationScreen = args.pendingCreationScreen ?: PaymentMethodType.NONE,
                    onClose = { finish() },
                    onAttachmentClick = { showAttachmentPopup(it.attachmentFullUrl, it.message) },
                    onFinishWithCode1002 = { finishWithCode1002() },
                    onHomeOption = { action -> finishWithCode1000(action) },
                    onTryAgain = { tryAgain -> finishWithCode1003(tryAgain) },
                    onFinishWithCode1001 = { finishWithCode1001() },
                    onOperationSelected = { operationId -> finishWithOperationId(operationId) },
                    onFinishWithCode1005 = { finishWithCode1005() },
                    onFinishWithCode1006 = { finishWithCode1006() }
                )
            }
        }
    }

}
