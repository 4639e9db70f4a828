/*
 * Renders a payment-method filter field: a header row with a localized title and a chevron,
 * followed by a wrapping row of chips for the selected category ids. The composable keeps no state
 * of its own. Taps on the header go to onClickField. A removal on a chip reports that chip's id
 * through onRemoveCategoryId, and the caller must pass back an updated set for the chip to
 * disappear. When the set is empty, a blank outlined chip that does nothing on click fills the row
 * instead.
 */
package app.selsaren.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import app.di.L10N
import app.localization.resolve
import localization.LocalizableString

/**
 * The opt-in is required because Chip is marked experimental in this Material version.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodField(
    paymentMethodCategoryIds: Set<String>,
    onClickField: () -> Unit,
    onRemoveCategoryId: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the header row is clickable, so taps on the chips below never trigger onClickField.
        Row(
            modifier = Modifier
                .clickable { onClickField() },
        ) {
            // weight(1f) makes the title take all width left over after the icon, which pushes the
            // chevron to the end of the row.
            Text(
                text = LocalizableString(L10N().category.namespace, "APP_PEER_REQUEST_FILTERS_PAYMENT_METHOD").resolve(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
            )
            Icon(painter = painterResource(id = app.res.R.drawable.ic_chevron), contentDescription = "")
        }
        FlowRow(
            mainAxisSpacing = 4.dp,
        ) {

            // The placeholder and the chips never appear together, because forEach draws nothing
            // for an empty set.
            if (paymentMethodCategoryIds.isEmpty()) {
                // Placeholder chip shown while no category is selected
                Chip(
                    border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)),
                    shape = RoundedCornerShape(4.dp),
                    colors = ChipDefaults.outlinedChipColors(),
                    onClick = {},
                ) {
                }
            }
            // Each remove lambda captures its own id, so removing the chip for "x" calls
            // onRemoveCategoryId("x"). Chips follow the iteration order of the set passed in.
            paymentMethodCategoryIds.forEach { paymentMethodCategoryId ->
                SelsaRenFilterPaymentMethodChip(
                    paymentMethodCategoryId,
                    onClickRemove = { onRemoveCategoryId(paymentMethodCategoryId) },
                )
            }
        }
    }
}
