/*
 * Draws a confirmation sheet that asks whether to cancel or decline a send request. It shows a
 * title, an explanation, a destructive confirm button and a secondary button that backs out. It
 * holds no state: each button only calls its callback, and the caller decides what follows, such
 * as closing the sheet. Every text is resolved through stringResource on each composition, from
 * LocalizableString values built by the private extension properties at the end of the file.
 */
package app.operationdetails.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.DestructiveButton
import app.ui.component.SecondaryButton as secondaryButton

@Composable
fun CancelSendRequestBottomSheet(
    onAcceptCancel: () -> Unit,
    onDoNotCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then navigation bar and inner padding are added, so
    // outer sizing from the caller wraps the padded content.
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.navigationBarsPadding().padding(
            horizontal = dimensions.medium,
            vertical = dimensions.large
        ),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The title's bottom padding adds to the column's medium spacing, which sets it further
        // apart from the explanation than the other items are from each other.
        Text(
            text = app.operations.api.screendata.resources.stringResource(
                localizableString = app.di2.getDefault()
                    .operationDetailsMessages()
                    .COMMON_CONFIRM_CANCEL
            ),
            modifier = Modifier.padding(
                bottom = dimensions.small
            ),
            color = AppTypographyTokens.textPrimary,
            style = MaterialTheme.typography.h3
        )
        // The extra xSmall padding widens only the gap between the explanation and the confirm
        // button.
        Text(
            text = app.operations.api.screendata.resources.stringResource(
                localizableString = app.di2.getDefault()
                    .operationDetailsMessages()
                    .SEND_REQUEST_CONFIRM_DECLINE_TEXT
            ),
            modifier = Modifier.padding(
                bottom = dimensions.xSmall
            ),
            color = AppTypographyTokens.textSecondary,
            style = MaterialTheme.typography.body1
        )
        // The confirm action uses the destructive style, which marks it as the irreversible
        // choice.
        DestructiveButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onAcceptCancel,
            content = {
                Text(
                    app.operations.api.screendata.resources.stringResource(
                        localizableString = app.di2.getDefault()
                            .operationDetailsMessages()
                            .COMMON_YES_CANCEL
                    )
                )
            }
        )
        // Here the name refers to SecondaryButton through the import alias, not the lowercase
        // secondaryButton imported by the bottom bar file, and it takes a content slot rather than
        // text.
        secondaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onDoNotCancel,
            content = {
                Text(
                    app.operations.api.screendata.resources.stringResource(
                        localizableString = app.di2.getDefault()
                            .operationDetailsMessages()
                            .COMMON_NO_DONT_CANCEL
                    )
                )
            }
        )
    }
}

// The sheet's texts, under the names it reads them by from the operation details' messages (the first commit's
// table has COMMON_CONFIRM_CANCEL and SEND_REQUEST_CONFIRM_DECLINE_TEXT; it has no text for the two button keys).
private val app.analytics.sources.OperationDetailsMessages.COMMON_CONFIRM_CANCEL get() = localization.LocalizableString(category, "COMMON_CONFIRM_CANCEL")
/**
 * Each getter builds a new LocalizableString on every read, pairing the receiver's category with a
 * fixed key, and nothing is cached.
 */
private val app.analytics.sources.OperationDetailsMessages.SEND_REQUEST_CONFIRM_DECLINE_TEXT get() = localization.LocalizableString(category, "SEND_REQUEST_CONFIRM_DECLINE_TEXT")
private val app.analytics.sources.OperationDetailsMessages.COMMON_YES_CANCEL get() = localization.LocalizableString(category, "COMMON_YES_CANCEL")
private val app.analytics.sources.OperationDetailsMessages.COMMON_NO_DONT_CANCEL get() = localization.LocalizableString(category, "COMMON_NO_DONT_CANCEL")
