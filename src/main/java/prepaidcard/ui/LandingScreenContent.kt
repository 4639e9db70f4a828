/*
 * Builds the landing header: an optional error banner chosen from the virtual card's status and
 * delete reason, then the e-sign component when the card is active. A title and body are picked
 * only for DELETING, or for DELETED with an INACTIVITY or MANUAL reason. Every other combination,
 * including a missing response, shows no banner. The banner state is remembered per title and body
 * pair, so it is rebuilt only when that pair changes.
 */
package prepaidcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.Dimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.account.state.ContractStatus
import app.account.state.StatusChangeReason
import localization.LocalizableString
import translation.StringResolver
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.CreateVirtualCardState

internal class LandingScreenContent(
    private val state: CreateVirtualCardState,
    private val dimensions: Dimensions,
    private val onESignClick: (String) -> Unit
) {

    @Composable
    fun renderLandingContent() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val messages = getDefault().virtualCardStrings()
            // A null response gives a null status and reason here, which falls through to the
            // final else and produces no banner.
            val vcStatus = state.virtualCardResponse.value?.status
            val reason = state.virtualCardResponse.value?.deleteReason
            // Example: status DELETED with reason INACTIVITY gives the inactivity title and
            // message. DELETED with any other reason, or any status besides DELETING and DELETED,
            // gives null to null.
            val (title, body) = when (vcStatus) {
                // The deletion-in-progress texts are chosen whatever the delete reason is.
                ContractStatus.DELETING -> LocalizableString(messages.section(), "DELETION_PROCESS_ERROR_TITLE") to
                    LocalizableString(messages.section(), "DELETION_PROCESS_ERROR_MESSAGE")
                ContractStatus.DELETED -> when (reason) {
                    StatusChangeReason.INACTIVITY -> LocalizableString(messages.section(), "INACTIVITY_ERROR_TITLE") to
                        LocalizableString(messages.section(), "INACTIVITY_ERROR_MESSAGE")
                    StatusChangeReason.MANUAL -> LocalizableString(messages.section(), "DELETED_ERROR_TITLE") to
                        LocalizableString(messages.section(), "DELETED_ERROR_MESSAGE")
                    else -> null to null
                }

                else -> null to null
            }
            // Every branch above sets both values or neither, so this check either shows a full
            // banner or nothing.
            if (title != null && body != null) {
                // The strings are resolved inside remember, so they are resolved again only when
                // the title or body key changes.
                val alertState = remember(title, body) {
                    // The error banner is built without an icon or close button, so the user
                    // cannot dismiss it.
                    AlertBannerState(
                        type = AlertBannerType.ErrorType(
                            showIcon = false,
                            showClose = false
                        ),
                        title = StringResolver.resolve(title),
                        body = StringResolver.resolve(body)
                    )
                }
                // The banner is padded on the start, end and top only, so it sits flush against
                // whatever follows it.
                AlertBannerScreen(
                    modifier = Modifier.padding(
                        start = dimensions.medium,
                        end = dimensions.medium,
                        top = dimensions.medium
                    ),
                    state = alertState
                )
            }
            // This check is independent of the banner, so a card can show both the banner and the
            // e-sign component. The consent flag and click callback are passed through unchanged.
            if (state.isVirtualCardActive) {
                showESignComponent(state.isESignConsentCheck, onESignClick)
            }
        }
    }
}
