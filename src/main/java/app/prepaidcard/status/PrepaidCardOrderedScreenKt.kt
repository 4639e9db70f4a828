/*
 * Shows the prepaid card shipped screen. A Hilt view model exposes the card order as a LoadResult
 * flow; the entry composable collects it and hands it to a content composable that lays out a
 * scaffold. All visible texts are resolved by key from the locale provider's prepaid card message
 * category, so the copy is the same in every load state. The loaded user only feeds the contact
 * button's address, and the whole LoadResult also goes to an error snackbar effect bound to the
 * scaffold's snackbar host.
 */
package app.prepaidcard.status

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.state.buildFlowUrl
import app.account.state.PrepaidCardUser
import app.analytics.sources.PrepaidCardMessages
import app.di2.localeProvider
import app.util.openUrl
import app.message.handler.LoadResult
import app.theme2.Dimensions
import app.theme2.LocalDimensions
import app.theme2.appTypography
import app.ui.component.ResponseErrorSnackbarEffect
import app.ui.component.SecondaryButton
import app.ui.component.StringResolver
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.PrepaidCardOrderedViewModel
import localization.LocalizableString
import prepaidcard.ui.component.ContactSupportText
import prepaidcard.ui.component.PrepaidCardTopBanner
import prepaidcard.ui.component.prepaidCardTopBar
import prepaidcard.ui.resources.PrepaidCardBanners

/**
 * Keeps the view model out of the content composable, so the content depends only on the back
 * callback and the LoadResult it is given.
 */
@Composable
fun PrepaidCardOrderedScreen(onBackPressed: () -> Unit) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions and configuration changes reuse the same view model and its flow.
    val viewModel: PrepaidCardOrderedViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
    // this function with the latest LoadResult.
    val order by viewModel.prepaidCardFlow.collectAsStateWithLifecycle()

    Box {
        // The content is drawn in every state, so the top bar shows while loading and a failed
        // load reaches the snackbar effect; the whole LoadResult is passed on for that.
        PrepaidCardOrderedContent(onBackPressed, order)
    }
}

@Composable
internal fun PrepaidCardOrderedContent(
    onBackPressed: () -> Unit,
    prepaidCardState: LoadResult<PrepaidCardUser>
) {
    val dimensions: Dimensions = LocalDimensions.current
    // The category from these messages is the namespace for every LocalizableString key resolved
    // below.
    val messages: PrepaidCardMessages = localeProvider().prepaidCardMessages()
    val context = LocalContext.current
    // The same remembered snackbarHostState feeds the Scaffold and ResponseErrorSnackbarEffect, so
    // any error snackbar appears in this scaffold's SnackbarHost.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            prepaidCardTopBar(onBackPressed)
        },
        bottomBar = {
            val contactUrl = prepaidCardState.data?.let {
                // contactUrl is built only when the LoadResult carries a user; otherwise it stays
                // null, and the button still shows and passes that null to openUrl unchanged.
                buildFlowUrl(it, "https://cards.example")
            }
            with(dimensions) {
                // with(dimensions) lets the padding read the large spacing without a dimensions
                // prefix.
                SecondaryButton(
                    modifier = Modifier.padding(large).fillMaxWidth(),
                    onClick = {
                        openUrl(context, contactUrl)
                    }, content = {
                        Text(
                            StringResolver.resolve(
                                LocalizableString(
                                    messages.category,
                                    "CARD_SHIPPED_CTA"
                                )
                            )
                        )
                    }
                )
            }
        },
        snackbarHost = { SnackbarHost(it) },
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues)
            ) {
                // The paddingValues on the enclosing Box keep this column clear of the top and
                // bottom bars, and verticalScroll lets it scroll when the banner and texts are
                // taller than the space between them.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The shipped image and background are fixed resources, so the banner looks
                    // the same whether or not the order has loaded.
                    PrepaidCardTopBanner(
                        Modifier.fillMaxWidth(),
                        PrepaidCardBanners.shippedImage,
                        PrepaidCardBanners.shippedBackground
                    )
                    // The resolved title is uppercased after resolution, so every locale's text
                    // appears in capitals whatever case the translation uses.
                    Text(
                        text = StringResolver.resolve(
                            LocalizableString(
                                messages.category,
                                "CARD_SHIPPED_TITLE"
                            )
                        ).uppercase(),
                        modifier = Modifier.padding(
                            start = dimensions.large,
                            top = dimensions.medium,
                            end = dimensions.large
                        ),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = appTypography.titleStyle,
                    )
                    // Uses the same side and top spacing as the title above, so the two texts line
                    // up.
                    Text(
                        text = StringResolver.resolve(
                            LocalizableString(
                                messages.category,
                                "CARD_SHIPPED_DESCRIPTION_MOBILE_1"
                            )
                        ),
                        modifier = Modifier.padding(
                            start = dimensions.large,
                            top = dimensions.medium,
                            end = dimensions.large
                        ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                    // Extra-large top spacing separates the support text from the description.
                    ContactSupportText(modifier = Modifier.padding(top = dimensions.extraLarge))
                }
            }
            ResponseErrorSnackbarEffect(
                response = prepaidCardState,
                snackbarHostState = scaffoldState.snackbarHostState
            )
        }
    )
}
