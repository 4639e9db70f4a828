/*
 * Renders an informational sheet about Argentina tax withholding as a vertical column: an image, a
 * localized section title, a localized explanation and a confirmation button. All strings are
 * looked up by key through StringResolver, using sections supplied by the LocaleManager singleton.
 * The sheet holds no state, and the only action it exposes is the continue callback.
 */
package app.addwithdraw.conversion2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import localemanager.LocaleManager
import localization.LocalizableString
import resources.R
import stringresolver.StringResolver
import theme.AppColors
import java.util.Locale

/**
 * Argentina tax withholding info sheet.
 */
@Composable
fun ArgentinaTaxBottomSheet(
    onContinueClick: () -> Unit,
) {
    // Outer 16dp padding frames the content, and each element below adds its own 24dp top padding
    // to space the items.
    Column(modifier = Modifier.padding(16.dp)) {
        Image(
            painter = painterResource(R.drawable.argentina_tax_info),
            contentDescription = "Argentina tax info",
        )

        // Uppercasing with Locale.ROOT keeps the heading the same on every device locale, so a
        // language rule such as Turkish dotted-i casing cannot change the letters.
        Text(
            text = StringResolver
                .resolve(LocalizableString(LocaleManager.getInstance().commonTexts().section, "TAXES"))
                .uppercase(Locale.ROOT),
            style = MaterialTheme.typography.titleLarge.copy(color = AppColors.textPrimary),
            modifier = Modifier.padding(top = 24.dp),
        )

        // The resolved text may contain "<br/>" tags, which Text would show literally as plain
        // characters, so they are stripped before display.
        Text(
            text = StringResolver
                .resolve(
                    LocalizableString(
                        LocaleManager.getInstance().dlocalTexts().category,
                        "DIRECT_DLOCAL_TAX_WITHHOLDINGS_ARGENTINA",
                    ),
                ).replace("<br/>", ""),
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary),
            modifier = Modifier.padding(top = 24.dp),
        )

        // The click is passed straight through, so the caller decides what continuing means.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            onClick = onContinueClick,
            content = { Text(StringResolver.resolve(LocalizableString(LocaleManager.getInstance().commonTexts().section, "UNDERSTOOD"))) },
        )
    }
}
