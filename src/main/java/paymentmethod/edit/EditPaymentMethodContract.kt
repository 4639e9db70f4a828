/*
 * Launches the edit screen and decodes its outcome. createIntent writes both arguments under the
 * keys that EditPaymentMethodActivityArgs reads back. parseResult maps the result code: 43001
 * becomes LogOutRequired, RESULT_OK becomes Success, and any other code becomes Canceled. Missing
 * extras on Success fall back to defaults rather than failing.
 */
package paymentmethod.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.EditPaymentMethodActivity

internal class EditPaymentMethodContract :
    ActivityResultContract<EditPaymentMethodActivityArgs, EditPaymentMethodResult>() {

    override fun createIntent(context: Context, input: EditPaymentMethodActivityArgs): Intent {
        return Intent(context, EditPaymentMethodActivity::class.java).apply {
            putExtra("payment_method_instance_puri", input.paymentMethodInstancePuri)
            putExtra("allow_payment_method_delete", input.allowPaymentMethodDelete)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): EditPaymentMethodResult {
        return when {
            // 43001 is the custom result code meaning a log-out is required
            resultCode != Activity.RESULT_OK && resultCode != 43001 -> EditPaymentMethodResult.Canceled
            resultCode == 43001 -> {
                EditPaymentMethodResult.LogOutRequired
            }

            else -> {
                // On API 33 and later the typed getSerializable is used; older versions cast with
                // as?, so a value of the wrong type becomes null.
                val action = intent?.extras?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(
                            "result_action",
                            EditPaymentMethodResult.PaymentMethodAction::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("result_action") as? EditPaymentMethodResult.PaymentMethodAction
                    }
                }
                // A missing puri becomes an empty string instead of null.
                val instancePuri = intent?.extras?.getString("result_instance_puri").orEmpty()
                // For example, RESULT_OK with no extras yields Success(EDIT, "").
                EditPaymentMethodResult.Success(
                    action = action ?: EditPaymentMethodResult.PaymentMethodAction.EDIT,
                    instancePuri = instancePuri
                )
            }
        }
    }
}
