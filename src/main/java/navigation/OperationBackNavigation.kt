package navigation

import android.app.Activity
import android.content.ContextWrapper
import androidx.navigation.NavController

/**
 * Back to the screen that opened the operation, the
 * entry below the details, or out of the details activity when the operation is its first screen.
 */
fun NavController.navigateBackToOperation(operationId: String) {
    if (!popBackStack()) {
        var context = context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        (context as? Activity)?.finish()
    }
}
