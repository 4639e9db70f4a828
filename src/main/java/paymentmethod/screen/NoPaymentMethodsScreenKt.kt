/*
 * Shows the empty state for when there are no payment methods: a top-aligned, horizontally
 * centered column with an illustration and a centered h5 title whose text comes from the settings
 * messages under a fixed key.
 */
package paymentmethod.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.di2.default
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString
import resources.R
import strings.StringResolver

@Composable
internal fun NoPaymentMethodsScreen(modifier: Modifier = Modifier) {
    // Spacing comes from the dimensions supplied through the composition local, so it follows
    // whatever the enclosing theme provides.
    val dimensions = LocalDimensions.current
    // The padding is chained after the caller's modifier, so any size or padding the caller sets
    // sits outside this inner spacing.
    Column(
        modifier = modifier.padding(vertical = dimensions.mediumLarge, horizontal = dimensions.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(id = R.drawable.empty_payment_methods), contentDescription = "")
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    default().settingsMessages.screen,
                    "EMPTY_PAYMENT_METHOD_TITLE",
                ),
            ),
            style = MaterialTheme.typography.h5,
            color = AppTypographyTokens.textColor,
            textAlign = TextAlign.Center,
        )
    }
}
