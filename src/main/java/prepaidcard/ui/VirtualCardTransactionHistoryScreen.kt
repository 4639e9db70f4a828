/*
 * Builds the virtual card transaction history screen inside a Scaffold. The toolbar shows a
 * localized section title, a back button that calls onNavigateBack, and a headset action that
 * opens a localized contact link through IntentLauncher. The body hosts the transaction list,
 * filling the space the scaffold leaves and applying its inner padding so the list stays clear of
 * the toolbar. Taps on list items are ignored because the list gets an empty click handler.
 */
package prepaidcard.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import prepaidcard.ui.component.VirtualCardTransactionsHistory
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.di2.LocaleLoader
import app.ui.component.basicTitleToolbar
import com.torrerix.android.R
import intents.IntentLauncher
import localization.LocalizableString
import strings.StringResolver

/**
 * The modifier is applied only to the Scaffold; the inner list always fills the content area.
 */
@Composable
fun VirtualCardTransactionHistoryScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The toolbar with its contact action, the snackbar host, and the card's transactions page by page.
    Scaffold(
        modifier = modifier,
        topBar = {
            basicTitleToolbar(
                title = StringResolver.resolve(
                    LocalizableString(LocaleLoader.default.virtualCardMessages.namespace, "VIRTUAL_CARD_SECTION_TITLE")
                ),
                navigationIcon = { TitleBackButton(onNavigateBack) },
                actions = {
                    IconButton(
                        onClick = { context.openContactLink() },
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_headset_mic),
                                contentDescription = stringResource(id = R.string.contact_us),
                                tint = Color(0xFF29BBED)
                            )
                        }
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(it) },
        content = { VirtualCardTransactionsHistory(Modifier.fillMaxSize().padding(it), onClick = {}) }
    )
}

/**
 * The link is resolved from the prepaid-card namespace on every tap, not cached, so each tap uses
 * the current resolved value.
 */
private fun Context.openContactLink() {
    IntentLauncher.openLink(
        context = this,
        url = StringResolver.resolve(
            LocalizableString(LocaleLoader.default.prepaidCardMessages.namespace, "CONTACT_CYNEVEL_LINK")
        )
    )
}
