/*
 * Hosts the complete-profile flow in Compose and reports its outcome to the caller as an activity
 * result. The result is OK when the flow reaches home and CANCELED when logout is required.
 */
package com.torrerix.android.features.auth.presentation.ui.activity

import android.app.Activity
import android.os.Bundle
import app.theme2.TorrerixTheme
import signupui.CompleteProfileNavigation

class CompleteProfileStepsActivity : CompleteProfileStepsBaseActivity() {

    /**
     * Both exits finish the activity, and only the result code differs, so the caller can tell
     * completion apart from a forced logout.
     */
    private fun finishActivity() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onLogoutRequired() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBiometrics {
            TorrerixTheme {
                CompleteProfileNavigation(
                    onLogoutRequired = ::onLogoutRequired,
                    onNavigateToHome = ::finishActivity,
                )
            }
        }
    }
}
