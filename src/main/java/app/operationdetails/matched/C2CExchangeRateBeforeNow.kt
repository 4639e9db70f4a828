/*
 * Shows two exchange rates side by side inside a rounded, bordered box: the earlier rate on the
 * left and the current rate on the right. Each rate sits under a localized title. The right side
 * uses the highlight color, so the current rate stands out.
 */
package app.operationdetails.matched

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import localization.LocalizableString
import app.di2.localeStrings
import app.theme2.AppTypographyTokens
import app.theme2.spacing
import app.repository.impl.StringResolver

@Composable
fun C2CExchangeRateBeforeNow(
    modifier: Modifier = Modifier,
    beforeExchangeRate: String,
    afterExchangeRate: String
) {
    // Read once, then reused for the outer gap, the inner inset and the corner radius.
    val spacing = MaterialTheme.spacing

    // Modifier order matters here. The first padding adds a top gap outside the border, then the
    // border is drawn, and the last padding insets the content inside it. Moving a padding across
    // the border changes which side of the line it lands on.
    Row(
        modifier = modifier
            .padding(top = spacing.contentPadding)
            .border(
                width = 1.dp,
                color = AppTypographyTokens.borderColor(),
                shape = RoundedCornerShape(spacing.cornerRadius)
            )
            .padding(spacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Capped at 150dp, so a long earlier rate wraps instead of crowding the right column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.widthIn(max = 150.dp)
        ) {
            // The title text is looked up through StringResolver by the id TITLE_BEFORE in the
            // operation-details category.
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        category = localeStrings().operationDetails.category,
                        id = "TITLE_BEFORE"
                    )
                )
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = beforeExchangeRate,
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Weight 1f gives the spacer all the width the two columns leave over. That pushes the
        // second column against the right edge.
        Spacer(
            modifier = Modifier.fillMaxWidth().weight(1f)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The right alignment only shows when the title wraps onto several lines.
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        category = localeStrings().operationDetails.category,
                        id = "TITLE_AFTER"
                    )
                ),
                color = AppTypographyTokens.highlightColor(),
                textAlign = TextAlign.Right,
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The highlight color and medium weight set the current rate apart from the plain
                // earlier rate.
                Text(
                    text = afterExchangeRate,
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppTypographyTokens.highlightColor(),
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
