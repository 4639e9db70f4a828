/*
 * Shows a sheet with the frozen-card title and paragraph, and one button that hands control to the
 * caller through onContactUs. Layout and spacing match the fees sheet, but this column has no
 * vertical scroll, so the paragraph must fit the available height.
 */
package app.prepaidcard.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.di2.locale
import app.theme2.LocalDimensions
import app.ui.component.TextLocalizable
import app.ui.component.htmlText
import app.ui.component.primaryButton
import localization.LocalizableString
import localization.resolve

@Composable
fun VirtualCardFrozenSheet(onContactUs: () -> Unit, modifier: Modifier = Modifier) {
  val dimensions = LocalDimensions.current

  Column(
    modifier =
      modifier.padding(
        start = dimensions.medium,
        top = dimensions.large,
        end = dimensions.medium,
        bottom = dimensions.medium,
      ),
    verticalArrangement = Arrangement.spacedBy(dimensions.medium),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = LocalizableString(locale.virtualCard.table, "FROZEN_POPUP_TITLE").resolve(),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.h6,
    )
    htmlText(text = LocalizableString(locale.virtualCard.table, "FROZEN_POPUP_PARAGRAPH").resolve())
    // The sheet has no dismiss callback of its own, so onContactUs is its only action. Because
    // padding follows fillMaxWidth, the button is inset by dimensions.medium within the full
    // width.
    primaryButton(
      modifier = Modifier.fillMaxWidth().padding(dimensions.medium),
      onClick = onContactUs,
    ) {
      TextLocalizable(LocalizableString(locale.virtualCard.table, "FROZEN_POPUP_BUTTON"))
    }
  }
}
