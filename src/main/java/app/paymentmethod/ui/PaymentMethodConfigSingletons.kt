/*
 * Holds two composable lambdas that are created once. One draws the filled Close icon with an
 * empty content description, and the other, with a RowScope receiver, shows the "CONFIGURE" string
 * resolved from the default amount messages category.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.RowScope as C_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString
import strings.StringResolver

internal object PaymentMethodConfigSingletons {
    val textLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = ""
        )
    }
    /**
     * The messages are looked up each time the lambda runs, not cached in the object.
     */
    val buttonLambda: @Composable C_2.() -> Unit = {
        val amountMessages = getDefault().amountMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    amountMessages.category,
                    "CONFIGURE"
                )
            )
        )
    }
}
