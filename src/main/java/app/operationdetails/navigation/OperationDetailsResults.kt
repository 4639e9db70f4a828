/*
 * These extension functions end OperationDetailsActivity by setting a result code from 1000 to
 * 1006 and then finishing. Four of them attach an Intent, and three of those carry a single extra:
 * an operation id, a home option or retry data.
 */
package app.operationdetails.navigation

import android.content.Intent
import app.actions2.ActionType
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity

fun OperationDetailsActivity.finishWithOperationId(firstOperationId: String) {
    val data = Intent().apply {
        putExtra("operationId", firstOperationId)
    }
    // setResult runs before finish so the result is in place when the activity closes. The caller
    // reads the id under the operationId key.
    setResult(1004, data)
    finish()
}

fun OperationDetailsActivity.finishWithCode1001() {
    setResult(1001)
    finish()
}

fun OperationDetailsActivity.finishWithCode1002() {
    setResult(1002)
    finish()
}

fun OperationDetailsActivity.finishWithCode1000(option: ActionType) {
    val data = Intent().apply {
        putExtra("homeOption", option)
    }

    setResult(1000, data)
    finish()
}

fun OperationDetailsActivity.finishWithCode1003(tryAgainData: TryAgainData) {
    val data = Intent().apply {
        putExtra("tryAgainData", tryAgainData)

    }
    setResult(1003, data)
    finish()
}

fun OperationDetailsActivity.finishWithCode1005() {
    val data = Intent()
    setResult(1005, data)
    finish()
}

fun OperationDetailsActivity.finishWithCode1006() {
    setResult(1006)
    finish()
}
