/*
 * Draws a card holding an icon with a title and a caller-supplied body stacked beside it, with all
 * padding and gaps taken from the LocalDimensions theme values.
 */
package obritra

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.LocalDimensions
import effects.softShadow

@Composable
fun ObriTraCard(
    @DrawableRes
    iconRes: Int,
    title: String,
    body: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = LocalDimensions.current

    // The caller's modifier chain runs first and softShadow is appended after it, so caller sizing
    // or padding applies before the shadow.
    Card(modifier = modifier.softShadow()) {
        Row(
            modifier = Modifier.padding(horizontal = dimens.medium, vertical = dimens.mediumSmall),
            horizontalArrangement = Arrangement.spacedBy(dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative,
            // so the title text must carry its meaning.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null
            )

            // The title and body sit dimens.xSmall apart, and the row's dimens.medium gap
            // separates this column from the icon.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimens.xSmall),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.h6
                )

                // The body slot sets no text style of its own, so any Text inside it without an
                // explicit style inherits typography.body2 from here; the title keeps typography.h6.
                ProvideTextStyle(MaterialTheme.typography.body2) {
                    body()
                }
            }
        }
    }
}
