/*
 * Draws the first-time accept bottom sheet: an uppercased title, a dimmed description, a
 * full-width accept button and, below it, a full-width destructive cancel button. The caller
 * handles both outcomes through onClickAccept and onClickCancel. The button labels come from
 * FirstTimeAcceptSheetComposables.
 */
package selsaren.sheet

import translation.resolveString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import localization.LocalizableString
import app.ui.component.DestructiveOutlineButton
import app.ui.component.PrimaryButton

@Composable
internal fun SelsaRenFirstTimeAcceptBottomSheet(
    onClickAccept: () -> Unit,
    onClickCancel: () -> Unit
) {
    // Top-to-bottom, start-aligned stack. The gaps between items come from each child's top
    // padding, not from spacing in the arrangement.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text is uppercased after lookup, so translations can be stored in normal case.
        Text(
            text = LocalizableString(getDefault().selsaRen().category, "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_TITLE").resolveString()
                .uppercase(),
            style = MaterialTheme.typography.h6
        )
        // onSurface at ContentAlpha.medium tones the description down against the title.
        Text(
            text = LocalizableString(getDefault().selsaRen().category, "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_DESCRIPTION").resolveString(),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(top = 8.dp)
        )

        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onClickAccept,
            content = FirstTimeAcceptSheetComposables.primaryButtonLambda,
        )
        // Cancel sits 8.dp below accept and only calls onClickCancel, so any dismissing is left to
        // the caller's handler.
        DestructiveOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            onClick = onClickCancel,
            content = FirstTimeAcceptSheetComposables.secondaryButtonLambda,
        )
    }
}
