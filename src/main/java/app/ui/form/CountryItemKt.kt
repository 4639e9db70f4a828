/*
 * Draws one padded row whose content depends on the `FormFieldState` it is given: either a text
 * label or, while loading, a shimmer placeholder. A chevron icon follows in both cases. In each
 * branch, an element with `weight(1f)` takes up the width left over, which keeps the chevron
 * against the row's end edge.
 */
package app.ui.form

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import resources.R
import shimmer.CustomShimmerEffect
import theme.LocalDimensions
import util.randomFloat

@Composable
fun CountryItem(
    state: FormFieldState,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current

    Row(
        modifier = modifier
            .padding(dimensions.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (state) {
            is FormFieldState.Label -> {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = state.label,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            FormFieldState.Loading -> {
                // `remember` keeps the random fraction fixed across recompositions, so the
                // placeholder's width does not jump on each redraw. For example, 0.45 makes the
                // shimmer span 45% of the row's width.
                val alpha = remember { randomFloat(0.3f..0.6f) }
                CustomShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth(alpha),
                    color = MaterialTheme.typography.bodyLarge.color
                )
                // This weighted spacer fills whatever width the shimmer leaves, doing the same job
                // here that the label's weight does in the other branch.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }

        // With a null `contentDescription`, accessibility services do not announce this icon.
        Icon(
            painter = painterResource(R.drawable.chevron_right),
            contentDescription = null
        )
    }
}
