/*
 * Shows the card KYC rejection screen: a top bar with back navigation, then a centered column with
 * an icon, an uppercase title, a description and a support contact text. The title and description
 * are looked up by key in the prepaid card message category and resolved during composition.
 */
package app.prepaidcard.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.designsystem.IconResources
import app.theme2.LocalDimensions
import app.theme2.AppTypography
import app.analytics.sources.PrepaidCardMessages
import prepaidcard.ui.component.ContactSupportText
import prepaidcard.ui.component.prepaidCardTopBar
import localization.LocalizableString
import localization.resolve
import java.util.Locale

@Composable
fun PrepaidCardRejectedScreen(onBackPressed: () -> Unit) {
    // Spacing comes from the composition local, so the surrounding theme controls every padding on
    // this screen.
    val spaces = LocalDimensions.current
    val resources: PrepaidCardMessages = LocalizableString.prepaidCardMessages

    // With an empty snackbar host this screen never shows snackbars, and the Scaffold's padding
    // keeps the content clear of the top bar.
    Scaffold(
        topBar = { prepaidCardTopBar(onBackPressed) },
        snackbarHost = { },
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
        ) {
            // Full width lets the horizontal centering apply across the whole screen.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(IconResources.rejected),
                    contentDescription = "",
                    modifier = Modifier.padding(spaces.medium),
                )
                // The root locale keeps the uppercasing the same whatever the device language.
                Text(
                    text = LocalizableString(
                        resources.category,
                        "CARD_KYC_REJECTED_TITLE",
                    ).resolve().uppercase(Locale.ROOT),
                    modifier = Modifier.padding(spaces.medium),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = AppTypography.typography.title,
                )
                Text(
                    text = LocalizableString(
                        resources.category,
                        "CARD_KYC_REJECTED_DESCRIPTION",
                    ).resolve(),
                    modifier = Modifier.padding(spaces.medium),
                    textAlign = TextAlign.Center,
                )
                // The support contact text comes last, after the description, under the same
                // centering.
                ContactSupportText(modifier = Modifier)
            }
        }
    }
}
