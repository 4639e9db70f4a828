/*
 * Draws a bordered row that shows a before amount on the left and, only when an after amount is
 * given, that amount highlighted on the right. Each amount is split into a number formatted
 * without its currency code and the currency id beside it, aligned on a shared baseline. Titles
 * come from the operation-details localization namespace through getDefault() and translate.
 */
package app.operationdetails.matched

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.currency2.Money
import app.di2.getDefault
import app.theme2.AppColors
import app.theme2.spacing
import localization.LocalizableString
import translation.translate

@Composable
fun C2CBeforeNowRow(
    modifier: Modifier = Modifier,
    beforeAmount: Money,
    afterAmount: Money?,
) {
    // Padding applied before border leaves a gap outside the border at the top, while padding
    // applied after border insets the content inside it, so the order of these modifiers matters.
    Row(
        modifier = modifier
            .padding(top = MaterialTheme.spacing.contentPadding)
            .border(
                width = 1.dp,
                color = AppColors.border,
                shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius),
            )
            .padding(MaterialTheme.spacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Capping the left column at 150dp lets a long before amount wrap instead of crowding out
        // the right column.
        Column(modifier = Modifier.widthIn(max = 150.dp)) {
            // The "before" title is only shown when there is an "after" amount to compare with
            if (afterAmount != null) {
                val strings = getDefault().operationDetailsMessages
                Text(text = translate(LocalizableString(strings.namespace, "TITLE_BEFORE")))
            }
            // alignByBaseline on both texts keeps the bodyLarge number and the default-style
            // currency id on one baseline.
            Row {
                // The code is left out of the formatted amount because the currency id is shown as
                // its own Text right after it.
                Text(
                    text = beforeAmount.format(withCode = false),
                    modifier = Modifier.alignByBaseline(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = beforeAmount.currency.id,
                    modifier = Modifier
                        .padding(start = MaterialTheme.spacing.textGap)
                        .alignByBaseline(),
                )
            }
        }
        // The weighted spacer takes all leftover width, pushing the after column to the far right;
        // with no after amount it simply fills the rest of the row.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        if (afterAmount != null) {
            Column(horizontalAlignment = Alignment.End) {
                val strings = getDefault().operationDetailsMessages
                Text(
                    text = translate(LocalizableString(strings.namespace, "TITLE_AFTER")),
                    color = AppColors.highlight,
                    textAlign = TextAlign.End,
                )
                Row {
                    Text(
                        text = afterAmount.format(withCode = false),
                        modifier = Modifier.alignByBaseline(),
                        color = AppColors.highlight,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Text(
                        text = afterAmount.currency.id,
                        modifier = Modifier
                            .padding(start = MaterialTheme.spacing.textGap)
                            .alignByBaseline(),
                        color = AppColors.highlight,
                    )
                }
            }
        }
    }
}
