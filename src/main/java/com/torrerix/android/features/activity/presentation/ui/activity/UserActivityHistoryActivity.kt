/*
 * Hosts the activity history screen inside a biometric-guarded content view, passing along an
 * optional email from the launching intent. Tapping an item opens operation details through an
 * activity result contract. When that details screen returns a result other than Closed, this
 * activity passes the result back to its caller with code 1001 and finishes. Attachments are shown
 * as a preview over the window's root view.
 */
package com.torrerix.android.features.activity.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import attachment.AttachmentPreview
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityContract
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityResult
import history.ActivityNavigationScreen
import app.operationdetails.navigation.OperationDetailsActivityArgs
import theme.AppTheme

class UserActivityHistoryActivity : UserActivityHistoryBaseActivity() {

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires. A Closed result keeps the history screen open.
     */
    private val resultLauncher = registerForActivityResult(OperationDetailsActivityContract()) { result ->
        if (result != OperationDetailsActivityResult.Closed) {
            finishWithResult(result)
        }
    }

    /**
     * The caller reads the result from the "ARG_OPERATION_DETAILS_RESULT" extra, and only when the
     * result code is 1001.
     */
    private fun finishWithResult(result: OperationDetailsActivityResult) {
        Intent().apply {
            putExtra("ARG_OPERATION_DETAILS_RESULT", result)
        }.also {
            setResult(1001, it)
            finish()
        }
    }

    private fun showAttachmentMessage(attachmentUrl: String?, message: String?) {
        // Uses the root of the content view so the preview attaches over the whole window.
        val rootView = findViewById<View>(android.R.id.content).rootView
        AttachmentPreview(this, rootView, attachmentUrl, null, message)
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The email can be null when createIntent was given null, and it is passed unchanged to
        // the screen.
        val email = intent.getStringExtra("email")
        setContentViewWithBiometrics {
            AppTheme {
                ActivityNavigationScreen(
                    onLogoutRequired = this::onLogoutRequired,
                    onActivityCloseNavigation = this::finish,
                    onAttachmentNavigation = { displayMessage ->
                        showAttachmentMessage(
                            displayMessage.attachmentFullUrl,
                            displayMessage.message
                        )
                    },
                    onActivityItemNavigation = { activityItem ->
                        resultLauncher.launch(
                            OperationDetailsActivityArgs(activityItem.id, null)
                        )
                    },
                    email = email
                )
            }
        }
    }

    companion object {

        /**
         * Writes the "email" extra that onCreate reads back.
         */
        fun createIntent(context: Context, email: String?) = Intent(
            context,
            UserActivityHistoryActivity::class.java
        ).apply {
            putExtra("email", email)
        }
    }
}
