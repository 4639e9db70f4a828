/*
 * Supplies two composable lambdas, each kept in a single object-level field. One draws a text
 * label from a localized string key, and the other renders a reference ID input with sample
 * values. ConfirmationReferenceIdInput uses the label lambda as its label slot, so every such
 * field shows this same label whatever label argument it gets. Both lambdas resolve their strings
 * through the default string category at composition time.
 */
package app.operationdetails.composable

import androidx.compose.runtime.Composable
import app.di2.getDefault
import androidx.compose.material.Text
import localization.LocalizableString
import localization.resolver.resolve

object ComposableSingletons {
    /**
     * This field is created once with the object, so callers get the same lambda instance on every
     * recomposition.
     */
    val labelContent: @Composable () -> Unit = { LabelComposable.`drawLabel`() }
    val placeholderContent: @Composable () -> Unit = { PlaceholderComposable.`drawPlaceholder`() }

    object LabelComposable {
        @Composable
        fun `drawLabel`() {
            val category = getDefault().stringCategories.category
            val localizableString = LocalizableString(
                category = category,
                key = "COMMON_REFERENCE_ID_LABEL"
            )
            Text(localizableString.resolve())
        }
    }

    // Sample input filled with the placeholder text
    object PlaceholderComposable {
        @Composable
        fun  `drawPlaceholder`() {
            val label = LocalizableString(
                category = getDefault().stringCategories.category,
                key = "BUY_MAKER_REFERENCE_ID_PLACEHOLDER"
            ).resolve()
            val placeholder = LocalizableString(
                category = getDefault().stringCategories.category,
                key = "BUY_MAKER_REFERENCE_ID_PLACEHOLDER"
            ).resolve()

            // The text is fixed and the change callback ignores input, so typing never alters the
            // shown value. If the resolved placeholder is non-empty, the field shows as an error
            // and requests focus.
            ConfirmationReferenceIdInput(
                label = label,
                formText = "Form text",
                placeholder = placeholder,
                isDone = true,
                onFormTextChanged = { /* Do nothing */ },
                enabled = true
            )
        }
    }
}
