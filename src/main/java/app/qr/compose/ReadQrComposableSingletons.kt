/*
 * Holds three composable lambdas as fields of one object so the same instances are reused: a close
 * icon, a tinted info icon, and the read-QR screen entry rendered with every callback a no-op.
 */
package app.qr.compose

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.qr.R
import app.theme2.AppTypographyTokens
import androidx.compose.material.Icon
import qrcode.state.ReadQrScreenState

object ReadQrComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
        )
    }

    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "Info",
            tint = AppTypographyTokens.iconTint,
        )
    }

    /**
     * The state opens the how-to-send-funds bottom sheet, and the Uri callback ignores its
     * argument.
     */
    val lambda3: @Composable () -> Unit = {
        ReadQrScreenContentEntry(
            state = ReadQrScreenState(ReadQrScreenState.BottomSheetContent.BottomSheetHowToSendFunds),
            goBack = {},
            goToScan = {},
            goToScanError = {},
            destroy = {},
            directAccountScanning = { _: Uri -> },
            toggleFlashLight = {},
        )
    }
}
