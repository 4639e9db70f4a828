/*
 * Renders DALLABEXAddViewModel's screen state as one scrolling column. Each part shows only when
 * its value is present, so the spinner, the error text and the QR, address and memo blocks are
 * independent and can appear together. Every title is resolved from the layout-messages
 * localization category through a local helper.
 */
package addwithdraw.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.copyfield.CopyableTitleBoxFieldComponent
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.DALLABEXAddViewModel
import localization.LocalizableString
import localization.resolver.resolve

/**
 * The DALLABEX direct add: the
 * user's wallet as a QR code to scan, then its address and memo to copy; a spinner while the wallet loads, the
 * error's message when it fails.
 */
@Composable
fun DallabexDirectAddScreen(model: DALLABEXAddViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED; the last state received stays on
    // screen.
    val state by model.screenState.collectAsStateWithLifecycle()
    // When data is null, all three wallet blocks are skipped; each block also checks its own
    // field.
    val data = state.dallabexAddScreenData
    // Builds a LocalizableString in the layoutMessages category for the key and resolves it to
    // display text.
    fun text(key: String) = resolve(LocalizableString(LocalizableString.layoutMessages.category, key))
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner doesn't replace the other content: loading, error and data can all show at
        // once.
        if (state.isLoading) CircularProgressIndicator()
        state.errorMessage?.let { Text(it) }
        // The QR block needs qrCode; the bitmap is shown as an ImageBitmap at 200 dp with no
        // content description.
        data?.qrCode?.let {
            Text(text("DIRECT_BUY_STELLAR_SCAN_ADDRESS_MEMO"))
            Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(200.dp))
        }
        // The address block has its own lead text and a copy button, and it doesn't depend on the
        // QR code being present.
        data?.walletAddress?.let {
            Text(text("DIRECT_BUY_STELLAR_ADDRESS_MEMO"))
            CopyableTitleBoxFieldComponent(title = text("DIRECT_BUY_TAB_WALLET_ADDRESS"), value = it, showCopyButton = true)
        }
        // The memo has no lead text of its own and shows whether or not there is an address.
        data?.memoField?.let {
            CopyableTitleBoxFieldComponent(title = text("DIRECT_BUY_TAB_COPY_MEMO"), value = it, showCopyButton = true)
        }
    }
}
