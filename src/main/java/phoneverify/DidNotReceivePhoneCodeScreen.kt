/*
 * Shows a card that explains why a phone verification code may not have arrived: an uppercase
 * title, three bulleted reasons and a button that calls onGotIt. Each text is looked up by key
 * through resolveString, with the language read from appComponent's translations repository at
 * each composition. The screen keeps no state of its own, so closing or hiding it is left to the
 * onGotIt handler.
 */
package phoneverify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.appComponent
import app.resolveString
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.GenericOutlineButton
import localization.LocalizableString

@Composable
public fun DidNotReceivePhoneCodeScreen(onGotIt: () -> Unit, modifier: Modifier = Modifier) {
  val dimensions = LocalDimensions.current
  // The caller's modifier is applied only to the card, with fillMaxWidth added, while the inner
  // column starts from a fresh Modifier so outside padding does not repeat inside.
  Card(modifier = modifier.fillMaxWidth(), shape = MaterialTheme.shapes.small,
      elevation = dimensions.mediumLarge) {
    Column(
        modifier = Modifier.padding(horizontal = dimensions.large, vertical = dimensions.medium),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium)) {
      // The title is uppercased after translation, so every language shows it in capitals;
      // Kotlin's uppercase() ignores the locale, so language-specific casing rules are not
      // applied.
      Text(
          text = resolveString(LocalizableString(appComponent().translationsRepository().language,
              "VALIDATE_PHONE_SECTION_BSD_TITLE")).uppercase(),
          color = AppColors.textPrimary,
          style = MaterialTheme.typography.subtitle1)
      // Bullet list of reasons the code may not have arrived
      Column {
        // The "- " marker is added here rather than taken from the translation, so each reason
        // keeps its bullet whatever the translated text holds.
        Text(
            text = "- " + resolveString(LocalizableString(appComponent().translationsRepository().language,
                "VALIDATE_PHONE_SECTION_BSD_BODY_1")),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.body1)
        Text(
            text = "- " + resolveString(LocalizableString(appComponent().translationsRepository().language,
                "VALIDATE_PHONE_SECTION_BSD_BODY_2")),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.body1)
        Text(
            text = "- " + resolveString(LocalizableString(appComponent().translationsRepository().language,
                "VALIDATE_PHONE_SECTION_BSD_BODY_3")),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.body1)
      }
      // The button only forwards the tap to onGotIt.
      GenericOutlineButton(modifier = Modifier.fillMaxWidth(), onClick = onGotIt) {
        Text(text = resolveString(LocalizableString(appComponent().translationsRepository().language,
            "OVERALL_GOT_IT")))
      }
    }
  }
}
