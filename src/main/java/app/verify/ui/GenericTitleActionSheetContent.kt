/*
 * Lays out a titled sheet body as one vertical Column: an uppercased title followed by caller
 * content, with GenericTitleActionSheetContent adding a full-width primary button after that
 * content. The action variant only delegates to GenericTitleSheetContent, passing a lambda that
 * emits the content and then the button, so both land in the same Column and share its spacing and
 * content colour. Padding and gaps come from LocalDimensions.
 */
package app.verify.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton

/**
 * Silences the listed Compose lint checks for the action variant; the plain variant below carries
 * its own copy.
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
/**
 * The title is uppercased before display and the action string is shown as given; onClickAction
 * runs on each button tap.
 */
@Composable
internal fun GenericTitleActionSheetContent(
    title: String,
    action: String,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // The caller's modifier goes only to the outer Column; the button gets a fresh Modifier, so
    // outer sizing or click modifiers are not repeated on it.
    GenericTitleSheetContent(
        modifier = modifier,
        title = title,
    ) {
        // Caller content is emitted before the button, so the button is always the last child of
        // the Column.
        content()
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClickAction,
            content = { Text(text = action) },
        )
    }
}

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
@Composable
fun GenericTitleSheetContent(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit),
) {
    val dim = LocalDimensions.current
    // Padding is chained after the caller's modifier, so anything the caller set, such as a
    // background, covers the padded area too. spacedBy puts dim.mediumLarge between every direct
    // child: the title, each element the content emits, and the action button.
    Column(
        modifier = modifier.padding(horizontal = dim.medium, vertical = dim.mediumLarge),
        verticalArrangement = Arrangement.spacedBy(dim.mediumLarge),
    ) {
        // uppercase() uses the invariant locale, so "verify now" becomes "VERIFY NOW" whatever the
        // device language; the title sits outside the colour provider and keeps the surrounding
        // content colour.
        Text(
            text = title.uppercase(),
            style = MaterialTheme.typography.titleLarge,
        )

        // Only the slot content reads AppColors.contentColor as LocalContentColor; in the action
        // variant that includes the PrimaryButton, which is emitted from inside this lambda.
        CompositionLocalProvider(LocalContentColor provides AppColors.contentColor) {
            content()
        }
    }
}
