/*
 * A composable with a title and a body that shows the user's tier level. When `isTierUpgradable`
 * is true it also shows a full-width button that calls `onVerify`.
 */
package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import strings.StringResolver

/** The amount is past what the user's verification tier ([tierLevel]) allows; when the tier can be raised, the button goes to verification. */
@Composable
fun TierLimitDialog(isTierUpgradable: Boolean, tierLevel: Int, onVerify: () -> Unit) {
    val dimensions = LocalDimensions.current
    // The navigation-bar padding keeps the content above the system navigation bar.
    Column(Modifier.navigationBarsPadding().padding(dimensions.medium)) {
        // All three texts resolve tags from the `amountMessages` category and differ only in the
        // tag.
        Text(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "TIER_LIMIT_TITLE")), style = MaterialTheme.typography.h6)
        // The level is appended after the resolved text. For example, `tierLevel` 2 gives the body
        // followed by " (2)".
        Text(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "TIER_LIMIT_BODY")) + " ($tierLevel)")
        // When the tier cannot be raised, the dialog offers no action of its own.
        if (isTierUpgradable) {
            PrimaryButton(modifier = Modifier.fillMaxWidth().padding(top = dimensions.medium), onClick = onVerify) {
                Text(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "VERIFY_ACCOUNT")))
            }
        }
    }
}
