/*
 * Shows a withdraw screen that asks whether money goes to the user's own account or to a third
 * party, and shows the third-party choice only when a flag allows it. The public composable works
 * out that flag, then hands off to the internal overload that draws the layout. That overload
 * builds a Scaffold with a back toolbar above a column holding a localized title and clickable
 * selection rows. Each row comes from the private SelectionItem, and taps go straight to the
 * caller's callbacks.
 */
package addwithdraw.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.WithdrawThirdPartySelectScreenViewModel
import images.PlaceholderImages
import locale.stringNamespaces
import localization.LocalizableString
import resolver.StringResolver
import app.ui.component.TitleToolbarWithBack

@Composable
fun WithdrawThirdPartySelectScreen(modifier: Modifier = Modifier,
                                   onClickPersonalWithdraw: () -> Unit,
                                   onClickThirPartyWithdraw: () -> Unit,
                                   onNavigationBack: () -> Unit) {

    // In previews and tooling, inspection mode is true and no Hilt view model is created, so both
    // options are shown with a hard-coded true.
    val inspection = LocalInspectionMode.current
    if (inspection) {
        // Putting the Boolean first selects the internal overload, not a recursive call to this
        // function.
        WithdrawThirdPartySelectScreen(true, modifier, onClickPersonalWithdraw, onClickThirPartyWithdraw, onNavigationBack)
    } else {
        // If no owner is present, checkNotNull throws IllegalStateException with this message
        // before hiltViewModel is reached.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel: WithdrawThirdPartySelectScreenViewModel = hiltViewModel(
            viewModelStoreOwner = viewModelStoreOwner,
        )
        // The flag is collected only while the lifecycle is at least STARTED, and reading .value
        // makes this composable recompose whenever the view model emits a new value.
        val check = viewModel.isThirdPartyWithdrawalAllowedForUser.collectAsStateWithLifecycle()
        val isThirdPartyEnabledForUser = check.value
        WithdrawThirdPartySelectScreen(isThirdPartyEnabledForUser, modifier, onClickPersonalWithdraw, onClickThirPartyWithdraw, onNavigationBack)
    }
}

@Composable
internal fun WithdrawThirdPartySelectScreen(isThirdPartyAllowed: Boolean, modifier: Modifier = Modifier,
                       onClickPersonalWithdraw: () -> Unit, onClickThirdPartyWithdraw: () -> Unit, onNavigationBack: () -> Unit) {
    Scaffold(modifier = modifier,
        topBar = {
            TitleToolbarWithBack(
                StringResolver.resolve(LocalizableString(stringNamespaces().withdraw.namespace, "WITHDRAW_HEADER")),
                navigationIcon = {
                    IconButton(onClick = onNavigationBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier
            .padding(innerPadding)
        ) {
            //Body
            Text(
                text = StringResolver.resolve(LocalizableString(stringNamespaces().paymentMethods.namespace, "MOBILE_PAYMENT_METHOD_OWNER_TITLE")),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.Bold
            )

            // The personal option is always present, whatever the flag says.
            SelectionItem(StringResolver.resolve(LocalizableString(stringNamespaces().paymentMethods.namespace, "MOBILE_PAYMENT_METHOD_OWNER_USER")),
                {
                    onClickPersonalWithdraw.invoke()
                },
                Modifier.padding(top = 24.dp))

            // When the flag is false the third-party row is never composed, so
            // onClickThirdPartyWithdraw cannot fire from this screen.
            if (isThirdPartyAllowed)
            {
                SelectionItem(
                    StringResolver.resolve(LocalizableString(stringNamespaces().paymentMethods.namespace, "MOBILE_PAYMENT_METHOD_OWNER_3P")),
                {
                    onClickThirdPartyWithdraw.invoke()
                },
                    Modifier.padding(top = 8.dp))
            }
        }

    }
}

/**
 * Draws one full-width tappable row: the label on the left and a fixed selection icon on the
 * right, with the caller's modifier applied before clickable.
 */
@Composable
private fun SelectionItem(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text all the width the icon leaves free, which keeps the icon at
        // the end of the row.
        Text(text = text, modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .weight(1f))
        val icon = painterResource(PlaceholderImages.selectionIcon)
        // The icon has a null content description, so it is treated as decorative and only the
        // text labels the row.
        Icon(icon, null, modifier = Modifier.padding(end = 16.dp))
    }
}
