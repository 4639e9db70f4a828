/*
 * Draws an icon button that launches the QR reading activity when clicked. The launch goes through
 * the given activity-result launcher, so the scan result returns to whoever registered that
 * launcher. The icon comes from a shared composable.
 */
package app.sendrequest.peer

import android.content.Context
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.torrerix.android.features.qr.presentation.ui.activity.ReadQrActivity

class QrScanButtonContent(
    private val activityFilter: ActivityResultLauncher<Intent>,
    private val context: Context
) {
    private fun openQrScanner(activityFilter: ActivityResultLauncher<Intent>, context: Context) {
        activityFilter.launch(ReadQrActivity.createIntent(context))
    }

    @Composable
    fun composeQrButton() {
        IconButton(
            onClick = { openQrScanner(activityFilter, context) },
            content = SendRequestPeerComposables.peerPainterComposable
        )
    }
}
