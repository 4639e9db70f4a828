/*
 * Holds two composable lambdas as properties of one object, so each is built once and the same
 * instance comes back on every read. One emits the localized verify-button label in a row scope;
 * the other composes the verify bottom sheet with no-op callbacks on the theme's surface colour.
 */
package app.verify.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalizableString
import app.analytics.sources.UsBankAccountMessages
import app.di2.getDefault
import localization.resolve
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/**
 * Turns off the listed Compose lint checks for the whole object.
 */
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
internal object ComposableSingletons {
    // The receiver is RowScope so the lambda fits a button content slot; the label is resolved
    // from the same screen messages and the same key that VerifyYourAccountBottomSheet uses for
    // its button, so both show identical text.
    val verifyButtonLambda: @Composable (RowScope.() -> Unit) = {
        val messages: UsBankAccountMessages = getDefault().usBankAccountMessages
        Text(resolve(LocalizableString(messages.screen, "VIRTUAL_VERIFY_BSD_CTA")))
    }
    // The empty callbacks make the close icon and the button do nothing when tapped; the
    // background modifier is applied to the sheet's outer Column before its padding, so the
    // surface colour also fills the padded margin.
    val sheetPreviewLambda: @Composable () -> Unit = {
        VerifyYourAccountBottomSheet(
            onVerifyAccount = {},
            onClose = {},
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        )
    }
}
