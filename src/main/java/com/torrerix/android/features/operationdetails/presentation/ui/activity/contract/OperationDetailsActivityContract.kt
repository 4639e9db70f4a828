/*
 * Converts navigation arguments into an Intent that starts OperationDetailsActivity, then converts
 * that activity's result code and extras back into a typed OperationDetailsActivityResult. The
 * launcher calls createIntent, and parseResult runs once the activity finishes. parseResult picks
 * the outcome from the numeric result code alone and reads only the extras that outcome needs.
 * Missing or unreadable extras lead to a fallback result and never to an exception.
 */
package com.torrerix.android.features.operationdetails.presentation.ui.activity.contract

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import app.actions2.ActionType
import app.operationdetails.navigation.OperationDetailsActivityArgs
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity

class OperationDetailsActivityContract : ActivityResultContract<OperationDetailsActivityArgs, OperationDetailsActivityResult>() {

    /**
     * Sends all the work to buildIntent, so intent construction lives in one place.
     */
    override fun createIntent(context: Context, input: OperationDetailsActivityArgs): Intent {
        return buildIntent(context, input)
    }

    @Suppress("NestedBlockDepth")
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): OperationDetailsActivityResult {

        // A code not listed here lands in the else branch and yields Closed, the same as
        // DEFAULT_VALUE.
        return when (resultCode) {
            // Home option requested
            1000 -> {

                // The result stays null if the intent, its extras or the "homeOption" value is
                // missing or has the wrong type, and the elvis below then supplies ActionType.ADD.
                val option = intent
                    ?.extras
                    ?.let { extras ->

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                            // On API 33 and up the typed overload checks the class itself. Older
                            // versions use the deprecated untyped call with a safe cast.
                            extras.getSerializable(
                                "homeOption",
                                ActionType::class.java
                            )

                        } else {

                            @Suppress("DEPRECATION")
                            extras.getSerializable(
                                "homeOption"
                            ) as? ActionType
                        }
                    }
                    ?: ActionType.ADD

                OperationDetailsActivityResult.GoToHomeOption(option)
            }
            // Referrals requested
            1001 -> {
                OperationDetailsActivityResult.GoToReferrals
            }
            // Home requested
            1002 -> {
                OperationDetailsActivityResult.GoToHome
            }
            // DEFAULT_VALUE is 0, the same value as Activity.RESULT_CANCELED, so a back press or a
            // cancelled activity maps to Closed.
            DEFAULT_VALUE -> {
                OperationDetailsActivityResult.Closed
            }
            // Virtual card requested
            1005 -> OperationDetailsActivityResult.GoToVirtualCard

            // Verification requested
            1006 -> OperationDetailsActivityResult.GoToVerify

            // Add / withdraw requested
            1003 -> {
                // Reads the Parcelable with the same API 33 split as above and gives null when the
                // extra is absent or is not TryAgainData.
                val tryAgainModel: TryAgainData? = intent?.extras?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "tryAgainData",
                            TryAgainData::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("tryAgainData") as? TryAgainData
                    }
                }
                // Without try-again data the add or withdraw flow cannot start, so the result
                // drops back to GoToHome.
                if (tryAgainModel != null) {
                    OperationDetailsActivityResult.GoToAddWithdraw(tryAgainModel)
                } else {
                    OperationDetailsActivityResult.GoToHome
                }
            }


            // Conversion second operation requested
            1004 -> {
                // The key matches the "operationId" extra that buildIntent puts on the outgoing
                // intent.
                val firstOperationId = intent
                    ?.extras
                    ?.getString("operationId")

                // A missing id gives GoToHome instead of a conversion result holding null.
                if (firstOperationId != null) {
                    OperationDetailsActivityResult.GoToConversionSecondOperation(firstOperationId)
                } else {
                    OperationDetailsActivityResult.GoToHome
                }
            }

            // Log out requested
            43001 -> {
                OperationDetailsActivityResult.LogOutRequired
            }

            else -> {
                OperationDetailsActivityResult.Closed
            }
        }
    }


    private fun buildIntent(context: Context, input: OperationDetailsActivityArgs): Intent {
        return Intent(context, OperationDetailsActivity::class.java).apply {
            // pendingCreationScreen is sent along with the id. parseResult never reads it back.
            putExtra("operationId", input.operationId)
            putExtra("pendingCreationScreen" , input.pendingCreationScreen)
        }
    }

    companion object {
        /**
         * This constant is the only named result code; all the others stay as literals in
         * parseResult.
         */
        const val DEFAULT_VALUE = 0
    }
}
