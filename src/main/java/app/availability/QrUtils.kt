/*
 * Gives composables a QR bitmap state. Outside previews, it asks a view model keyed by the text to
 * regenerate whenever text or size changes, then collects the view model's bitmap with lifecycle
 * awareness.
 */
package app.availability

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun rememberQrBitmap(text: String?, size: Int): State<Bitmap?> = if (LocalInspectionMode.current || text == null) {
    // Previews and missing text get an empty state instead of a generated code
    remember { mutableStateOf(null) }
} else {
    // The text key gives each distinct text its own view model instance, so returning to an
    // earlier text reuses that instance's last bitmap.
    hiltViewModel<QrCodeViewModel>(key = text).also { viewModel ->
        LaunchedEffect(text, size) {
            viewModel.generateQr(text, size)
        }
    }.bitmap.collectAsStateWithLifecycle()
}
