/*
 * Composes the identity verification notice as a bottom bar with one primary button that calls
 * onVerifyIdentity, and a title and body in the trailing content. The button label, title and body
 * are all keys looked up in the settings messages screen from getDefault(), not in the prepaid
 * card messages.
 */
package app.prepaidcard.sheet

import app.di2.getDefault
import app.theme2.AppColors
import app.theme2.Dimensions
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TextLocalizable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import localization.LocalizableString

@Composable
public fun VirtualCardImportantNoticeSheet(onVerifyIdentity: () -> Unit, modifier: Modifier = Modifier): Unit {
  val dimensions: Dimensions = LocalDimensions.current
  // The caller's modifier goes to the bar itself, along with the label key and the PRIMARY
  // variant; the trailing lambda is the bar's content.
  BottomBarWithButton(modifier, LocalizableString(getDefault().settingsMessages().screen, "BRIDGE_VERIFICATION_MESSAGE_CTA"), ButtonVariant.PRIMARY, onClick = onVerifyIdentity) {
    // The Column builds a fresh Modifier, so the caller's modifier never reaches the text block;
    // padding is small at the top and medium on the other sides.
    Column(
      modifier = Modifier.padding(start = dimensions.medium, end = dimensions.medium, top = dimensions.small, bottom = dimensions.medium),
      verticalArrangement = Arrangement.spacedBy(dimensions.small),
    ) {
      // The title uses large type, the primary text colour and semi-bold weight.
      TextLocalizable(
        text = LocalizableString(getDefault().settingsMessages().screen, "BRIDGE_VERIFICATION_MESSAGE_TITLE"),
        style = MaterialTheme.typography.titleLarge,
        color = AppColors.textPrimary,
        fontWeight = FontWeight.SemiBold,
      )
      // The body uses the secondary colour at default weight and sits one small spacing below the
      // title.
      TextLocalizable(
        text = LocalizableString(getDefault().settingsMessages().screen, "BRIDGE_VERIFICATION_MESSAGE_BODY"),
        style = MaterialTheme.typography.bodyLarge,
        color = AppColors.textSecondary,
      )
    }
  }
}
