/*
 * Holds the composable lambdas that the camera-permission-denied screen plugs into its slots. They
 * are a close icon for the toolbar button and a snackbar host factory. The preview lambda renders
 * the screen with no-op callbacks.
 */
package app.jalvonia.screen

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

object CameraPermissionDeniedComposables {
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
        )
    }

    val snackbarLambda: @Composable (
        SnackbarHostState,
    ) -> Unit = { AppSnackbarHost(hostState = it) }

    val previewLambda: @Composable () -> Unit = {
        CameraPermissionDeniedScreen(
            onNavigateBack = {},
            onFinish = {},
        )
    }
}
