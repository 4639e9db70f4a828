/*
 * Shows an informational sheet about virtual card fees with a single acknowledgement button that
 * reports back through onGotIt. The column scrolls vertically, so a long fees paragraph stays
 * reachable on short screens.
 */
package app.prepaidcard.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
fun VirtualCardFeesSheet(onGotIt: () -> Unit, modifier: Modifier = Modifier) {
  val dimensions = LocalDimensions.current
  val scrollableState = rememberScrollState()

  // The no-op clickable makes the column consume taps on its own area. verticalScroll comes before
  // padding, so the padding scrolls along with the content instead of staying fixed.
  Column(
    modifier =
      modifier
        .clickable { }
        .verticalScroll(state = scrollableState)
        .padding(
          start = dimensions.medium,
          top = dimensions.large,
          end = dimensions.medium,
          bottom = dimensions.medium,
        ),
    verticalArrangement = Arrangement.spacedBy(dimensions.medium),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = LocalizableString(locale.virtualCard.table, "FEES_POPUP_TITLE").resolve(),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.h6,
    )
    htmlText(text = LocalizableString(locale.virtualCard.table, "FEES_POPUP_PARAGRAPH").resolve())
    // fillMaxWidth comes before padding, so the button is inset by dimensions.medium inside the
    // full width, on top of the column's own horizontal padding.
    primaryButton(
      modifier = Modifier.fillMaxWidth().padding(dimensions.medium),
      onClick = onGotIt,
    ) {
      TextLocalizable(LocalizableString(locale.virtualCard.table, "FEES_POPUP_BUTTON"))
    }
  }
}
