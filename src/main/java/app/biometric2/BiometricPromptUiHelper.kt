/*
 * Wraps a caller's composable in a FrameLayout-hosted ComposeView that reacts to
 * BiometricsViewModel state. Error messages from the view model become snackbars. The content's
 * visibility follows showContent. The prompt and validation results go to ResponseHandlerState
 * calls. The error collector, both ResponseHandlerState calls and the SnackbarHost all share one
 * remembered SnackbarHostState.
 */
package app.biometric2

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flowstate.collectAsEffectWithLifecycle
import app.ui.component.ResponseHandlerState
import com.torrerix.android.features.biometrics.presentation.viewmodel.BiometricsViewModel
import kotlinx.coroutines.launch

internal fun Context.createBiometricsContentFrameLayout(
    content: @Composable () -> Unit,
    viewModel: BiometricsViewModel,
): FrameLayout {

    val frameLayout = FrameLayout(this)

    val composeView = ComposeView(this)

    composeView.setContent {

        // Remembered so the same host state survives recomposition and every producer below posts
        // to the single SnackbarHost.
        val responseHandler = remember { SnackbarHostState() }

        val scope = rememberCoroutineScope()

        viewModel.errorMessage.collectAsEffectWithLifecycle { message ->

            scope.launch {
                responseHandler.showSnackbar(message)
            }
        }

        val showContent by viewModel.showContent.collectAsStateWithLifecycle()

        val showBiometricPrompt by viewModel.shouldShowBiometricPrompt
            .collectAsStateWithLifecycle()

        val biometricsResult by viewModel.biometricsValidationResult
            .collectAsStateWithLifecycle()

        Box {

            // Alpha 0 hides the content but keeps it composed and laid out, so its state is kept
            // while showContent is false.
            Box(
                modifier = Modifier.alpha(if (showContent) 1f else 0f),
                content = { content.invoke() },
            )

            ResponseHandlerState(
                response = showBiometricPrompt,
                handler = responseHandler,
            )

            ResponseHandlerState(
                response = biometricsResult,
                handler = responseHandler,
            )

            // Placed last in the Box so snackbars draw above the content.
            SnackbarHost(
                hostState = responseHandler,
            )
        }
    }

    frameLayout.addView(composeView)

    return frameLayout
}
