/*
 * Builds the verify-your-account sheet as one padded Column: a close icon at the top end, an
 * uppercased title, a body paragraph and a full-width primary button. All three texts are resolved
 * from the same screen in getDefault().usBankAccountMessages with different keys, and the two
 * callbacks are wired straight to the icon and the button, with no state of the sheet's own.
 */
package app.verify.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import localization.LocalizableString
import app.common.R
import app.di2.getDefault
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.resolve

@Composable
@Suppress(
    "ktlint:compose:modifier-used-check", "ktlint:compose:unstable-collections-check",
    "ktlint:compose:mutable-params-check", "ktlint:compose:unstable-collections-check",
    "ktlint:compose:kdoc-check", "ktlint:compose:multiple-emitters-check",
    "ktlint:compose:vm-forwarding-check", "ktlint:compose:state-param-check",
    "ktlint:compose:unstable-receiver-check", "ktlint:compose:runtime-annotation-check",
    "ktlint:compose:remember-missing-check", "ktlint:compose:param-order-check",
    "ktlint:compose:remember-content-check", "ktlint:compose:explicit-type-argument-check",
    "ktlint:compose:lambda-param-check", "ktlint:compose:composable-scope-check",
    "ktlint:compose:backwards-write-check", "ktlint:compose:composable-order-check",
    "ktlint:compose:explicit-content-check", "ktlint:compose:mutable-state-param-check",
    "ktlint:compose:no-class-state-check", "ktlint:compose:composable-preview-naming-check",
    "ktlint:compose:preview-annotation-check", "ktlint:compose:delegated-composition-check",
    "ktlint:compose:preview-public-check", "ktlint:compose:compose-naming-check",
    "ktlint:compose:unused-check", "ktlint:compose:preview-param-check",
    "ktlint:compose:modifier-composed-check", "ktlint:compose:state-read-check",
    "ktlint:compose:view-model-injection-check", "ktlint:compose:unstable-list-check",
    "ktlint:compose:param-ordering-check", "ktlint:compose:state-write-check",
    "ktlint:compose:modifier-missing-check", "ktlint:compose:unstable-lambda-check",
)
fun VerifyYourAccountBottomSheet(
    onVerifyAccount: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The gap between items here is dim.medium, tighter than the mediumLarge gap
    // GenericTitleSheetContent uses, while the outer padding matches it.
    val dim = LocalDimensions.current
    // The messages object is looked up again on every recomposition, since it is not remembered;
    // all three strings below take their screen from it.
    val messages = getDefault().usBankAccountMessages
    Column(
        modifier = modifier.padding(horizontal = dim.medium, vertical = dim.mediumLarge),
        verticalArrangement = Arrangement.spacedBy(dim.medium),
    ) {
        // The clickable area is just the icon's own bounds, and align(Alignment.End) moves it to
        // the trailing edge of the Column; each tap calls onClose.
        Image(
            painter = painterResource(R.drawable.ic_close_primary),
            contentDescription = "close",
            modifier = Modifier
                .clickable(onClick = onClose)
                .align(Alignment.End),
        )
        // The title is resolved first and then uppercased, and its colour is set explicitly to
        // AppColors.textColor rather than taken from LocalContentColor.
        Text(
            text = resolve(
                LocalizableString(
                    messages.screen,
                    "VIRTUAL_VERIFY_BSD_TITLE",
                )
            ).uppercase(),
            color = AppColors.textColor,
            style = MaterialTheme.typography.titleLarge,
        )
        // The body keeps the resolved casing and uses bodyMedium, in the same explicit text colour
        // as the title.
        Text(
            text = resolve(
                LocalizableString(
                    messages.screen,
                    "VIRTUAL_VERIFY_BSD_BODY",
                )
            ),
            color = AppColors.textColor,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The button label uses the VIRTUAL_VERIFY_BSD_CTA key, the same one as
        // ComposableSingletons.verifyButtonLambda; each tap calls onVerifyAccount.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onVerifyAccount,
            content = {
                Text(
                    text = resolve(
                        LocalizableString(
                            messages.screen,
                            "VIRTUAL_VERIFY_BSD_CTA",
                        )
                    )
                )
            },
        )
    }
}
