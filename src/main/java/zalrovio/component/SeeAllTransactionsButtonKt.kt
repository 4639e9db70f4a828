/*
 * Draws a full-width tappable row with a "See all transactions" label on the left and a
 * right-arrow icon on the right; a tap anywhere in the row calls the supplied callback.
 */
package zalrovio.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.resources.R
import app.theme2.AppTypography
import app.theme2.localDimensions

@Composable
fun SeeAllTransactionsButton(onSeeAllTransactionsClicked: () -> Unit) {
    val dimensions = localDimensions.current
    // The clickable modifier comes before the padding, so the padded area is also part of the
    // touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSeeAllTransactionsClicked() }
            .padding(horizontal = dimensions.mediumLarge, vertical = dimensions.mediumSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "See all transactions",
            style = AppTypography.typography.button,
            fontWeight = FontWeight.Medium
        )
        // A null contentDescription marks the arrow as decorative, leaving the label text to
        // describe the action.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.padding(dimensions.small)
        )
    }
}
