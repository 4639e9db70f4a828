/*
 * Shows one snackbar by handing the SnackbarData given by the caller to the app's AppSnackbar
 * component.
 */
package signupui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbar

object SignUpUserInputFieldLambda {
    @Composable
    fun renderContent(it: SnackbarData) {

        AppSnackbar(it)

    }
}
