/*
 * Turns an edit outcome into the activity's result code and extras, then closes the screen.
 */
package paymentmethod.edit

import android.app.Activity
import android.content.Intent
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.EditPaymentMethodActivity

internal fun EditPaymentMethodActivity.setActivityResult(result: EditPaymentMethodResult) {
    when (result) {
        EditPaymentMethodResult.Canceled -> setResult(Activity.RESULT_CANCELED)
        // custom result code meaning a log-out is required
        EditPaymentMethodResult.LogOutRequired -> setResult(43001)
        is EditPaymentMethodResult.Success -> setResult(
            Activity.RESULT_OK,
            Intent().apply {
                // These keys must match the ones parseResult reads; the enum action travels as a
                // Serializable.
                putExtra("result_action", result.action)
                putExtra("result_instance_puri", result.instancePuri)
            }
        )
    }
    // finish runs after every branch, so the launcher always receives the result that was just
    // set.
    finish()
}
