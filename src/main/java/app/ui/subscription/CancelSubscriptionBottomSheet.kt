/*
 * Shows a bottom sheet that asks the user to confirm cancelling their subscription and explains
 * what cancelling means. The public composable reads the view model's removeTag state and passes
 * ModalContent two callbacks: one triggers the cancellation and one closes the sheet. The cancel
 * button calls confirmCancel, which calls cancelSubscription on the view model; the close button
 * calls onClose straight away. When removeTag later yields a response, ResponseHandler's content
 * closes the sheet, and one remembered snackbar host is shared with ResponseHandler.
 */
package app.ui.subscription

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.presentation.viewmodel.subscription.CancelSubscriptionViewModel
import di.getDefault
import app.intent.sendEmail
import app.common.firstBusinessDayOfNextMonth
import app.strings.resolve
import app.theme.AppColors
import app.theme.LocalDimensions
import app.theme.appTypography
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.alertbox.AlertBanner
import app.ui.component.DestructiveOutlineButton
import app.ui.component.PrimaryButton
import app.ui.component.ResponseHandler
import app.ui.component.TaggedText
import app.ui.component.TextLinks
import localization.LocalizableString

@Composable
fun CancelSubscriptionBottomSheet(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CancelSubscriptionViewModel = hiltViewModel()
) {
    // Collection stops while the lifecycle is below STARTED, so the sheet does not react to a
    // response while it is in the background.
    val removeTagState by viewModel.removeTag.collectAsStateWithLifecycle()
    // remember keeps the same host across recompositions, so the snackbar shown through
    // ResponseHandler is not lost when the sheet redraws.
    val snackbarHostState = remember { SnackbarHostState() }

    Box(modifier = modifier) {
        ModalContent(
            onConfirmCancel = { confirmCancel(viewModel) },
            onClose = onClose
        )
        // Closes the sheet once the cancellation request has produced a response
        ResponseHandler(removeTagState, snackbarHostState) { _ ->
            LaunchedEffect(removeTagState) {
                onClose()
            }
        }
        // Declared last in the Box so it is drawn above the modal content, pinned to the bottom
        // centre.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun ModalContent(
    onConfirmCancel: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    val subscriptions = getDefault().subscriptionMessages()
    // The context is read here during composition because the link's click lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Box(modifier = modifier) {
        Column(modifier = Modifier.padding(dimensions.medium).fillMaxWidth()) {
            Text(
                text = LocalizableString(subscriptions.screen, "CANCEL_MODAL_TITLE").resolve(),
                color = AppColors.textPrimary,
                style = appTypography.title
            )
            // The description's link is registered under the key "0"; clicking it opens an email
            // draft to a fixed support address, using the context captured above.
            TaggedText(
                text = LocalizableString(subscriptions.screen, "CANCEL_MODAL_DESCRIPTION_MOBILE").resolve()
                    .replace("<br/>", "\n"),
                links = TextLinks.Builder().apply {
                    addLink(
                        "0",
                        SpanStyle(
                            color = MaterialTheme.colors.primary,
                            textDecoration = TextDecoration.Underline
                        ),
                        { composeSupportEmail(context, "support@company.example") }
                    )
                }.build(),
                modifier = Modifier.padding(top = dimensions.medium),
                style = appTypography.body
            )

            // The warning banner has no title and shows a message built from the first business
            // day of next month, so its date moves with the calendar.
            AlertBanner(
                modifier = Modifier.padding(top = dimensions.medium),
                state = AlertBannerState(
                    AlertBannerType.Warning(false),
                    null,
                    subscriptions.cancelModalInfo(firstBusinessDayOfNextMonth()).resolve()
                )
            )

            // The primary action keeps the subscription and only closes the sheet; the
            // cancellation is on the destructive button below it.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(top = dimensions.medium),
                onClick = onClose
            ) {
                Text(LocalizableString(subscriptions.screen, "CANCEL_MODAL_CTA").resolve())
            }

            // This button sends the cancellation request but does not close the sheet; the sheet
            // closes only when removeTag yields a response.
            DestructiveOutlineButton(
                modifier = Modifier.fillMaxWidth().padding(top = dimensions.medium),
                onClick = onConfirmCancel
            ) {
                Text(LocalizableString(subscriptions.screen, "CANCEL_MODAL_CANCEL").resolve())
            }
        }
    }
}

private fun confirmCancel(viewModel: CancelSubscriptionViewModel) {
    viewModel.cancelSubscription()
}

private fun composeSupportEmail(context: Context, address: String) {
    context.sendEmail(address)
}
