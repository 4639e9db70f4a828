/*
 * Shows the transaction-type filter as a clickable header row above a read-only summary chip. The
 * incoming list of operation-type strings is mapped to an `OperationTypeFilter` and remembered per
 * list. That enum value then picks the single localized label the chip displays. Only the header
 * row forwards taps, through `onClickField`, so changing the selection happens wherever the caller
 * routes that click. The chip itself ignores taps.
 */
package app.selsaren.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.selsaren.filter.OperationTypeFilter
import com.google.accompanist.flowlayout.FlowRow
import localization.LocalizableString
import app.analytics.sources.AmountMessages
import app.analytics.sources.FilterModalTracker
import app.analytics.sources.SelsaRenMessages
import app.di2.messages
import app.repository.impl.StringResolver

/**
 * Stateless: the composable only displays `operationTypes` and reports header clicks. It never
 * changes the list itself.
 */
@Composable
internal fun TransactionTypesField(
        operationTypes: List<String>,
        onClickField: () -> Unit,
        modifier: Modifier = Modifier)
{
    // Falls back to all transactions when the list matches no known filter
    val operationType: OperationTypeFilter = remember(operationTypes) {
        // Keyed on `operationTypes`, so the mapping is recomputed only when the caller passes a
        // list that is not equal to the previous one, not on every recomposition.
        OperationTypeFilter.from(operationTypes) ?: OperationTypeFilter.ALL_TRANSACTIONS
    }

    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // `clickable` is attached to this row alone, so the label and arrow are the tap target and
        // the chips below are not.
        Row(
                modifier = Modifier
                        .clickable(onClick = onClickField),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
        ) {
            val selsaRenMessages: SelsaRenMessages = messages().selsaRen
            // `weight(1F)` lets the label take the width left over in the row, which pushes the
            // arrow icon to the row's end.
            Text(
                    text = StringResolver.resolve(
                            LocalizableString(selsaRenMessages.source, "APP_PEER_REQUEST_FILTERS_TRANSACTION_TYPE")
                    ),
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.body2
            )

            Icon(painterResource(R.drawable.ic_arrow_top), "")
        }

        // `FlowRow` wraps chips onto new lines with 4 dp between them, though each branch below
        // emits exactly one chip.
        FlowRow(mainAxisSpacing = 4.dp,
        ) {
            // Each case draws its label from a different message source: buy-only uses the amount
            // key "ADD", and sell-only uses the amount key "WITHDRAW".
            when (operationType) {
                OperationTypeFilter.BUY_ONLY -> {
                    val amountMessages: AmountMessages = messages().amount
                    OperationTypeChip(label = StringResolver.resolve(LocalizableString(amountMessages.source, "ADD")))
                }

                OperationTypeFilter.SELL_ONLY -> {
                    val amountMessages: AmountMessages = messages().amount
                    OperationTypeChip(label = StringResolver.resolve(LocalizableString(amountMessages.source, "WITHDRAW")))
                }

                // This is also the case reached when `from` returned null, because of the fallback
                // above.
                OperationTypeFilter.ALL_TRANSACTIONS -> {
                    val filterModalTracker: FilterModalTracker = messages().filterModal
                    OperationTypeChip(
                            label = StringResolver.resolve(
                                    LocalizableString(filterModalTracker.source, "DEFAULT_OPERATION_TYPE")
                            )
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is required because the Material `Chip` is marked as experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OperationTypeChip(modifier: Modifier = Modifier, label :String){
    // The empty `onClick` makes the chip display-only. The border and the text below share
    // `onSurface` at medium alpha, which gives an outlined, muted look.
    Chip(onClick = { },
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(
                    1.dp,
                    MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
            ),
            colors = ChipDefaults.outlinedChipColors(),
    ) {
        // The text colour repeats the border colour so the outline and label read as one muted
        // element.
        Text(
                text = label,
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.body2,
        )
    }
}
