/*
 * Renders a prompt about cancelling a request: an icon, an uppercased title, body text, a
 * destructive cancel button and a secondary continue button. It holds no state and does not close
 * itself. The caller's two callbacks decide what each button does, and all text is resolved from
 * the cancel-request namespace.
 */
package app.addwithdraw.components

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import buttons.destructiveButton
import buttons.secondaryButton
import localization.LocalizableString
import resolver.resolve
import resources.PlaceholderImages
import strings.appStrings
import app.theme2.AppTypographyTokens
import theme.LocalDimensions
import androidx.compose.ui.unit.sp

@Composable
fun CancelRequestSheet(
    onClickCancel: () -> Unit,
    onClickContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dims = LocalDimensions.current
    // Navigation bar padding is applied before the inner padding, so the buttons stay clear of the
    // system navigation bar.
    Column(
        modifier = modifier
            .navigationBarsPadding()
            .padding(horizontal = dims.large, vertical = dims.medium)
    ) {
        Icon(
            painter = painterResource(PlaceholderImages.ic_cancel_request),
            contentDescription = null,
        )
        // The resolved title is uppercased after lookup, so translations need not be stored in
        // capitals; Kotlin's uppercase() uses locale-independent rules.
        Text(
            text = resolve(
                LocalizableString(appStrings().cancelRequest.namespace, "MOBILE:CANCEL_REQUEST_TITLE")
            ).uppercase(),
            modifier = Modifier.padding(top = dims.medium),
            style = MaterialTheme.typography.h6,
            letterSpacing = 1.sp
        )
        Text(
            text = resolve(
                LocalizableString(appStrings().cancelRequest.namespace, "MOBILE:CANCEL_REQUEST_BODY")
            ),
            modifier = Modifier.padding(top = dims.medium),
            color = AppTypographyTokens.body
        )
        // The destructive button fires onClickCancel and the secondary one fires onClickContinue.
        // Both span the full width, with larger spacing before the second.
        destructiveButton(
            modifier = Modifier
                .padding(top = dims.medium)
                .fillMaxWidth(),
            onClick = onClickCancel,
        ) {
            Text(resolve(LocalizableString(appStrings().cancelRequest.namespace, "MOBILE:CANCEL_REQUEST_CANCEL_BUTTON")))
        }
        secondaryButton(
            modifier = Modifier.padding(top = dims.large).fillMaxWidth(),
            onClick = onClickContinue,
        ) {
            Text(resolve(LocalizableString(appStrings().cancelRequest.namespace, "MOBILE:CANCEL_REQUEST_CONTINUE_BUTTON")))
        }
    }
}
