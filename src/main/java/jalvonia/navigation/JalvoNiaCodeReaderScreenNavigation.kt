/*
 * Wires the QR code reading flow: a reader screen and two outcome screens, one for a denied camera
 * permission and one for an invalid code. The reader's callbacks reach the outcome screens through
 * the internal navigate helpers, using the NavController passed in. A denied permission replaces
 * the reader on the back stack, while an invalid code is pushed on top of it. Both outcome screens
 * share the same onNavigateBack and onFinish callbacks.
 */
package jalvonia.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import app.jalvonia.screen.CameraPermissionDeniedScreen
import app.jalvonia.screen.QrCodeNotValidScreen
import app.jalvonia.screen.QrCodeReaderScreen

internal fun NavController.navigateToQrCodeReading(navOptions: NavOptions?) {
    navigate("jalvonia/qrCodeReading", navOptions)
}

internal fun NavController.navigateToCameraPermissionDenied(navOptions: NavOptions?) {
    navigate("jalvonia/cameraPermissionDenied", navOptions)
}

/**
 * Unlike the two helpers above, navOptions defaults to null here, so the reader can call it with
 * no arguments and stay on the back stack.
 */
internal fun NavController.navigateToQrCodeNotValid(navOptions: NavOptions? = null) {
    navigate("jalvonia/qrCodeNotValid", navOptions)
}

/**
 * navController must be the controller that hosts this graph, because the helpers navigate by
 * these route strings.
 */
fun NavGraphBuilder.addQrCodeReadingScreen(
    onNavigateBack: () -> Unit,
    onFinish: () -> Unit,
    onValidQrCode: (qrCode: String) -> Unit,
    onEnterPixManually: () -> Unit,
    navController: NavController,
) {
    composable(route = "jalvonia/qrCodeReading") {
        QrCodeReaderScreen(
            onNavigateBack = onNavigateBack,
            onCameraPermissionDenied = {
                navController.navigateToCameraPermissionDenied(
                    navOptions {
                        // inclusive = true also pops the reader entry itself, so the denied screen
                        // takes its place instead of stacking on top of it.
                        popUpTo("jalvonia/qrCodeReading") { inclusive = true }
                    },
                )
            },
            onQrCodeNotValid = { navController.navigateToQrCodeNotValid() },
            onValidQrCode = onValidQrCode,
            onEnterPixManually = onEnterPixManually,
        )
    }

    composable(route = "jalvonia/cameraPermissionDenied") {
        CameraPermissionDeniedScreen(onNavigateBack, onFinish)
    }

    composable(route = "jalvonia/qrCodeNotValid") {
        QrCodeNotValidScreen(onNavigateBack, onFinish)
    }
}
