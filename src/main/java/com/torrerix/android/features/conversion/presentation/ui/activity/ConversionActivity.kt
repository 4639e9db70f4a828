/*
 * Shows the conversion flow's Compose screen through setContentViewWithBiometrics and turns each
 * way the flow ends into an activity result. A created operation returns RESULT_OK with an intent
 * built from the operation result. A verification need returns a separate code with no data.
 * Logout goes through finishWithResult.
 */
package com.torrerix.android.features.conversion.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.conversion.ui.ConversionNavigationScreen
import app.operation.presentation.OperationResultIntents
import app.theme2.TorrerixTheme

class ConversionActivity : ConversionActivityBase() {

	companion object {
		/**
		 * Kept apart from RESULT_OK so the caller can tell a verification stop from a created
		 * operation.
		 */
		private const val RESULT_VERIFICATION_REQUIRED = 2001

		fun createIntent(context: Context): Intent = Intent(context, ConversionActivity::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentViewWithBiometrics {
			TorrerixTheme {
				ConversionNavigationScreen(
					onFinish = ::finish,
					onLogoutRequired = ::onLogoutRequired,
					onVerificationRequired = ::finishWithVerificationRequired,
					onOperationCreated = ::finishWithOperationCreated
				)
			}
		}
	}

	override fun onLogoutRequired() {
		finishWithResult()
	}

	private fun finishWithOperationCreated(result: com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel.CreateOperationResult) {
		// setResult has to come before finish so the result is attached when the activity closes.
		setResult(RESULT_OK, OperationResultIntents.createResultIntent(result))
		finish()
	}

	private fun finishWithVerificationRequired() {
		setResult(RESULT_VERIFICATION_REQUIRED)
		finish()
	}
}
