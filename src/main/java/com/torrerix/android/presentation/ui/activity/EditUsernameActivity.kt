/*
 * Hosts the username-editing screen inside the biometrics-aware content setup and sets RESULT_OK
 * for the caller only when the change succeeds; closing through onFinish leaves the result unset.
 */
package com.torrerix.android.presentation.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import theme.AppTheme
import app.ui.composables.EditUsernameScreen
import biometrics.activity.BiometricsActivity

class EditUsernameActivity : EditUsernameBaseActivity() {

    /**
     * When logout is required, the activity ends through finishWithResult rather than a plain
     * finish.
     */
    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            AppTheme(useLegacyTheme = false) {
                EditUsernameScreen(
                    onFinish = ::finish,
                    onChangeUsernameSuccess = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                )
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EditUsernameActivity::class.java)
        }
    }
}
