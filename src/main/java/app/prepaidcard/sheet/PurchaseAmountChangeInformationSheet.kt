/*
 * Renders an informational sheet body made of a title, two body paragraphs and a full-width
 * primary button, all stacked top to bottom with uniform spacing from the shared dimension tokens.
 * The caller decides what dismissal means: the button only forwards its click to onDismiss. Texts
 * are resolved by key through the screen localization provider.
 */
package app.prepaidcard.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.TextLocalizable
import buttons.PrimaryButton
import localization.LocalizableString

abstract class PurchaseAmountChangeInformationSheet {

  companion object {
    @JvmStatic
    @Composable
    fun renderPurchaseAmountChangeInformationSheet(
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
      val dims = LocalDimensions.current
      // Vertical padding is applied before navigationBarsPadding, so the system navigation-bar
      // inset is added inside the outer spacing rather than replacing it.
      Column(
          modifier =
              modifier.padding(vertical = dims.mediumLarge).navigationBarsPadding(),
          verticalArrangement = Arrangement.spacedBy(dims.medium),
          horizontalAlignment = Alignment.Start,
      ) {
        // Each child gets its own horizontal padding instead of the Column, keeping every text and
        // the button indented by the same dims.medium margin.
        TextLocalizable(
            text = LocalizableString(LocalizableString.provider.screen, "RATE_POPUP_TITLE"),
            modifier = Modifier.padding(horizontal = dims.medium),
            color = AppTypographyTokens.titleTextColor(),
            style = MaterialTheme.typography.headlineSmall,
        )
        TextLocalizable(
            text = LocalizableString(LocalizableString.provider.screen, "RATE_POPUP_TEXT_1"),
            modifier = Modifier.padding(horizontal = dims.medium),
            color = AppTypographyTokens.bodyTextColor(),
            style = MaterialTheme.typography.bodyLarge,
        )
        TextLocalizable(
            text = LocalizableString(LocalizableString.provider.screen, "RATE_POPUP_TEXT_2"),
            modifier = Modifier.padding(horizontal = dims.medium),
            color = AppTypographyTokens.bodyTextColor(),
            style = MaterialTheme.typography.bodyLarge,
        )
        // Padding comes before fillMaxWidth, so the button fills the width left after both side
        // margins; its label comes from the shared okayButtonLambda.
        PrimaryButton(
            modifier = Modifier.padding(horizontal = dims.medium).fillMaxWidth(),
            onClick = onDismiss,
            content = PurchaseAmountChangeSingletons.okayButtonLambda,
        )
      }
    }
  }
}
