/*
 * Builds a verification-required dialog body: each public entry point picks a localized message
 * key from its inputs, resolves it to text and hands it to a private overload that lays out an
 * uppercase title, the message and a full-width verify button in a padded column. All keys come
 * from the verification screen except the third-party notice.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.localization.StringResolver
import app.theme2.LocalDimensions
import app.ui.component.primaryButton
import localization.LocalizableString

@Composable
fun VerificationRequiredDialog(isArgentinian: Boolean, onVerifiedClicked: () -> Unit) {
    val text = if (isArgentinian) {
        LocalizableString(getDefault().verification().screen, "VERIFICATION_REQUIRED_HISTORY_TEXT_ARGENTINA")
    } else {
        LocalizableString(getDefault().verification().screen, "VERIFICATION_REQUIRED_HISTORY_TEXT")
    }
    TierVerificationDialog(StringResolver.resolve(text), onVerifiedClicked)
}

@Composable
fun TierVerificationDialog(fromThirdParty: Boolean, tier: Int, onVerifiedClicked: () -> Unit) {
    // Branch order matters: fromThirdParty wins over any tier, so fromThirdParty=true with tier=1
    // still shows the third-party notice; tier 1 gets the enhanced text and every other tier, such
    // as 0 or 2, the standard text.
    val text = when {
        fromThirdParty -> StringResolver.resolve(LocalizableString(getDefault().thirdPartyVerification().category, "THIRD_PARTY_VERIFICATION_REQUIRED_NOTICE"))
        tier == 1 -> StringResolver.resolve(LocalizableString(getDefault().verification().screen, "VERIFICATION_ENHANCED_REQUIRED_TEXT"))
        else -> StringResolver.resolve(LocalizableString(getDefault().verification().screen, "VERIFICATION_REQUIRED_TEXT"))
    }
    TierVerificationDialog(text, onVerifiedClicked)
}

@Composable
private fun TierVerificationDialog(text: String, onVerifiedClicked: () -> Unit) {
    val dimen = LocalDimensions.current
    Column(
        modifier = Modifier.padding(dimen.medium)
    ) {
        // The title is the same for every message and is uppercased after resolving.
        Text(
            text = StringResolver.resolve(LocalizableString(getDefault().verification().screen, "VERIFICATION_REQUIRED")).uppercase(),
            style = MaterialTheme.typography.titleLarge
        )
        Text(text = text, modifier = Modifier.padding(top = dimen.medium))
        primaryButton(
            modifier = Modifier.padding(top = dimen.medium).fillMaxWidth(),
            onClick = onVerifiedClicked,
            text = {
                Text(StringResolver.resolve(LocalizableString(getDefault().verification().screen, "VERIFY")))
            }
        )
    }
}
