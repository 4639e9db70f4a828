/*
 * Explains the two transaction types in a vertically scrollable sheet: an exchange icon, a title
 * and an introduction, then a heading and paragraph for the P2P type and another pair for the
 * direct type. It ends with a full-width button that forwards onGotItClicked. Each text is
 * resolved at composition from a key through resolveString against the default localization
 * source. Headings get mediumLarge top padding and their paragraphs only small, so each paragraph
 * reads as attached to its heading. Nothing is stored besides the remembered scroll state.
 */
package app.bridelia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.di2.getDefault
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.primaryButton
import localization.LocalizableString
import app.localization.resolveString
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import com.torrerix.android.R

@Composable
fun FromToRateInfoBottomSheet(modifier: Modifier = Modifier, onGotItClicked: () -> Unit) {
    val dimens = LocalDimensions.current

    // Padding comes after verticalScroll, so it is part of the scrolled content rather than a
    // fixed margin around the viewport.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimens.medium, vertical = dimens.mediumLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon is drawn at the mediumLarge size and tinted with the title color; its content
        // description is a fixed literal that accessibility services announce.
        Icon(
            painter = painterResource(id = R.drawable.currency_exchange_24px),
            contentDescription = "Info",
            modifier = Modifier.size(dimens.mediumLarge),
            tint = AppTypographyTokens.titleColor
        )
        resolveString(LocalizableString(getDefault().localization.source, "TRANSACTION_TYPES_BSD_TITLE")).also { title ->
            Text(
                modifier = Modifier.padding(top = dimens.mediumLarge),
                text = title, color = AppTypographyTokens.titleColor,
                fontWeight = FontWeight.SemiBold,
                style = AppTypography.typography.titleLarge
            )
        }

        resolveString(LocalizableString(getDefault().localization.source, "TRANSACTION_TYPES_BSD_DESCRIPTION")).also { desc ->
            Text(
                modifier = Modifier.padding(top = dimens.mediumLarge),
                text = desc, color = AppTypographyTokens.bodyColor,
                style = AppTypography.typography.bodyMedium
            )
        }
        // Section headings use titleMedium, one step below the sheet title's titleLarge, and keep
        // the SemiBold weight so they still stand out from the bodyMedium paragraphs.
        resolveString(LocalizableString(getDefault().localization.source, "TRANSACTION_TYPES_BSD_P2P_TITLE")).also { desc ->
            Text(
                modifier = Modifier.padding(top = dimens.mediumLarge),
                text = desc, color = AppTypographyTokens.titleColor,
                fontWeight = FontWeight.SemiBold,
                style = AppTypography.typography.titleMedium
            )
        }
        // Small top padding here, against mediumLarge before the next heading, keeps this
        // paragraph grouped with the P2P heading above it.
        resolveString(LocalizableString(getDefault().localization.source, "TRANSACTION_TYPES_BSD_P2P_DESCRIPTION")).also { desc ->
            Text(
                modifier = Modifier.padding(top = dimens.small),
                text = desc, color = AppTypographyTokens.bodyColor,
                style = AppTypography.typography.bodyMedium
            )
        }
        resolveString(LocalizableString(getDefault().localization.source, "TRANSACTION_TYPES_BSD_DIRECT_TITLE")).also { desc ->
            Text(
                modifier = Modifier.padding(top = dimens.mediumLarge),
                text = desc, color = AppTypographyTokens.titleColor,
                fontWeight = FontWeight.SemiBold,
                style = AppTypography.typography.titleMedium
            )
        }
        resolveString(LocalizableString(getDefault().localization.source, "TRANSACTION_TYPES_BSD_DIRECT_DESCRIPTION")).also { desc ->
            Text(
                modifier = Modifier.padding(top = dimens.small),
                text = desc, color = AppTypographyTokens.bodyColor,
                style = AppTypography.typography.bodyMedium
            )
        }

        // The label comes from FromToRateInfoComposables.button; pressing the button only calls
        // onGotItClicked, so dismissal is up to the caller.
        primaryButton(
            modifier = Modifier
                .padding(top = dimens.mediumLarge)
                .fillMaxWidth(),
            onClick = onGotItClicked,
            text = FromToRateInfoComposables.button,
        )
    }
}
