/*
 * Holds composable lambdas for a save-button label and a sample field options component in mutable
 * properties, so a caller can assign a replacement that later compositions then use. Because the
 * lambda calls the resolver for the save label each time it runs, the text follows the current
 * catalog rather than a string fixed at startup.
 */
package app.paymentmethod.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import catalog.textCatalog
import localization.LocalizableString
import strings.StringResolver

/**
 * The sample passes three key-to-label pairs and a no-op selection callback, so picking an option
 * changes nothing. The callback sits in remember, so recompositions reuse one instance, and the
 * background color is read from the current MaterialTheme.
 */
object PaymentMethodFieldOptionsComposables {
    /**
     * Label of the save button.
     */
    var progressiveButtonLambda1: @Composable RowScope.() -> Unit =
        {
            Text(
                text = StringResolver.resolve(LocalizableString(textCatalog().common.namespace, "SAVE")),
            )
        }


    /**
     * Field options component filled with sample data.
     */
    var fieldOptionsLambda2: @Composable () -> Unit =
        {
            PaymentMethodFieldOptionsComponent(
                title = "Account Type",
                options = listOf("key1" to "Personal", "key2" to "Business", "key3" to "Checking"),
                onOptionSelected = remember { { _,_ -> } },
                modifier = Modifier.background(MaterialTheme.colors.background),
                subtitle = "Some description",
            )
        }
}
