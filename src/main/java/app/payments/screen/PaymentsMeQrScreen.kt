/*
 * Shows the user's payment link as a QR code with their name and the link: the view model's state
 * supplies both, and a bitmap is generated from the link whenever it changes.
 */
package app.payments.screen

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.messages
import app.images.QrCodeGenerator
import app.ui.component.TitleToolbar
import com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeQrCodeScreenViewModel
import localization.LocalizableString
import localization.resolver.resolve

/** The user's payment page as a QR code of its link, with the user's name and the link under it. */
@Composable
fun paymentsMeQrScreen(onNavigateBack: () -> Unit, modifier: Modifier = Modifier) {
    val viewModel = hiltViewModel<TorrerixMeQrCodeScreenViewModel>()
    // Collection pauses while the screen's lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // produceState restarts when meLink changes; an empty link yields null, so no image is drawn
    // until a link arrives.
    val qrCode by produceState<Bitmap?>(null, state.meLink) {
        value = state.meLink.takeIf { it.isNotEmpty() }?.let { QrCodeGenerator().loadCount(it, 480) }
    }
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TitleToolbar(
            title = LocalizableString(messages.payments.category, "SECTION_NAME").resolve(),
            onNavigationClick = onNavigateBack,
        )
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = state.name)
            // The link text doubles as the image's content description.
            qrCode?.let { Image(bitmap = it.asImageBitmap(), contentDescription = state.meLink, modifier = Modifier.size(240.dp)) }
            Text(text = state.meLink)
        }
    }
}
