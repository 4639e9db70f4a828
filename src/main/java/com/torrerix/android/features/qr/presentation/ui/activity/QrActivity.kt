/*
 * Shows a themed screen whose only content is a back button, set up through
 * setContentViewWithBiometrics, and can be started with the intent from createIntent.
 */
package com.torrerix.android.features.qr.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import qr.BackButton
import theme.AppTheme

class QrActivity : Hilt_QrActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, QrActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            AppTheme {
                // Tapping the button runs the activity's normal back handling.
                BackButton { onBackPressed() }
            }
        }
    }

    /**
     * A required logout closes this screen through finishWithResult.
     */
    override fun onLogoutRequired() = finishWithResult()
}
