/*
 * Composes the inactive card sheet as one column: a title, an HTML paragraph, and a full-width
 * button that calls onContactUs. All three strings come from the prepaid card messages screen
 * returned by getDefault().
 */
package app.prepaidcard.sheet

import app.di2.getDefault
import app.theme2.Dimensions
import app.theme2.LocalDimensions
import app.ui.component.HtmlText
import app.ui.component.TextLocalizable
import app.ui.component.primaryButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import localization.LocalizableString
import strings.StringResolver

@Composable
public fun VirtualCardInactiveSheet(onContactUs: () -> Unit, modifier: Modifier = Modifier): Unit {
  val dimensions: Dimensions = LocalDimensions.current
  // The caller's modifier is applied here, with large top padding, medium padding on the other
  // sides, and medium gaps between children.
  Column(
    modifier = modifier.padding(start = dimensions.medium, end = dimensions.medium, top = dimensions.large, bottom = dimensions.medium),
    verticalArrangement = Arrangement.spacedBy(dimensions.medium),
  ) {
    // The title and paragraph are resolved to plain strings through StringResolver, while the
    // button label is passed to TextLocalizable still unresolved.
    Text(
      text = StringResolver.resolve(LocalizableString(getDefault().prepaidCardMessages().screen, "INACTIVE_POPUP_TITLE")),
      style = MaterialTheme.typography.titleLarge,
      fontWeight = FontWeight.SemiBold,
    )
    HtmlText(StringResolver.resolve(LocalizableString(getDefault().prepaidCardMessages().screen, "INACTIVE_POPUP_PARAGRAPH")))
    // The button adds its own medium padding on top of the column's, so it sits further in than
    // the texts.
    primaryButton(modifier = Modifier.fillMaxWidth().padding(dimensions.medium), onClick = onContactUs) {
      TextLocalizable(LocalizableString(getDefault().prepaidCardMessages().screen, "INACTIVE_POPUP_BUTTON"))
    }
  }
}
