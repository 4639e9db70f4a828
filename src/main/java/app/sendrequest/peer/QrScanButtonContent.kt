package app.sendrequest.peer

import android.content.Context
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import c.h_2
import com.torrerix.android.features.qr.presentation.ui.activity.ReadQrActivity

class QrScanButtonContent(
    private val activityFilter: h_2,
    private val context: Context
) {
    /**
     * Hands the QR reader intent to activityFilter rather than starting the activity directly.
     */
    private fun openQrScanner(activityFilter: h_2, context: Context) {
        activityFilter.b(ReadQrActivity.createIntent(context))
    }

    @Composable
    fun composeQrButton() {
        IconButton(
            onClick = { openQrScanner(activityFilter, context) },
            content = SendRequestPeerComposables.peerPainterComposable()
        )
    }
}
