/*
 * Shows the earn feature's Compose navigation screen inside the app theme and closes in one of
 * three ways: a plain finish, finishWithResult when logout is required, or result code 2001 when
 * the screen asks to open Torrerix Me.
 */
package com.torrerix.android.features.earn.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.earn.screen.EarnNavigationScreen
import app.theme2.TorrerixTheme

class EarnActivity : Hilt_EarnActivity() {

    companion object {
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, EarnActivity::class.java)
        }
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen content is set through the biometric-aware wrapper rather than setContent
        // directly.
        setContentViewWithBiometrics {
            TorrerixTheme {
                EarnNavigationScreen(
                    onFinish = ::finish,
                    onNavigateToTorrerixMe = ::finishWithNavigateToTorrerixMe,
                )
            }
        }
    }

    private fun finishWithNavigateToTorrerixMe() {
        // Result code that tells the caller to open Torrerix Me
        setResult(2001)
        // The result is set before finishing so the caller receives it.
        finish()
    }
}
