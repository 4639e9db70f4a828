/*
 * Draws a centred info panel: an icon, an uppercase header, then two sections whose keys name
 * camera and image, each an uppercase label over a description in the secondary colour. Every text
 * is resolved through StringResolver from one localization layer, taken from default's
 * send-request messages. A bottom button ends the panel. Its label comes from
 * SendFundsQrComposables, and its clicks go to the caller's onGotIt callback.
 */
package qr.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.di2.default
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.primaryButton
import i18n.StringResolver
import localization.LocalizableString
import qr.R

/**
 * The caller owns dismissal, because onGotIt is invoked only from the bottom button.
 */
@Composable
fun HowToSendFundsQrComponent(
    onGotIt: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Read once per composition, so all spacing and the icon size come from the theme's dimension
    // set.
    val dimensions = LocalDimensions.current

    // The caller's modifier is chained before fillMaxWidth and padding. A background set by the
    // caller therefore covers the padded area as well.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.medium, vertical = dimensions.mediumLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint matches the header text colour.
        Icon(
            modifier = Modifier.size(dimensions.iconSize),
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "Info",
            tint = AppColors.textColor
        )

        // The header is uppercased after lookup, so it shows in capitals whatever case the stored
        // translation uses; uppercase() applies the invariant locale.
        Text(
            modifier = Modifier.padding(
                top = dimensions.mediumLarge
            ),
            text = StringResolver.resolve(
                LocalizableString(
                    layer = default.getSendRequestMessages().layer,
                    key = "SEND_QR_POPUP_HEADER"
                )
            ).uppercase(),
            style = MaterialTheme.typography.titleLarge,
            color = AppColors.textColor
        )

        // Each section label gets a mediumLarge top gap to separate it from the section before it.
        // The description under it sits closer, with only a small gap.
        Text(
            modifier = Modifier.padding(
                top = dimensions.mediumLarge
            ),
            text = StringResolver.resolve(
                LocalizableString(
                    layer = default.getSendRequestMessages().layer,
                    key = "SEND_ICON_BUTTON_CAMERA"
                )
            ).uppercase(),
            style = MaterialTheme.typography.labelLarge,
            color = AppColors.textColor
        )
        // The description keeps its resolved case and uses the secondary colour, which sets it
        // apart from the label above.
        Text(
            modifier = Modifier.padding(
                top = dimensions.small
            ),
            text = StringResolver.resolve(
                LocalizableString(
                    layer = default.getSendRequestMessages().layer,
                    key = "SEND_QR_POPUP_CONTENT_CAMERA"
                )
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.secondaryTextColor
        )

        // The image section repeats the camera pattern: an uppercase label, then its description.
        Text(
            modifier = Modifier.padding(top = dimensions.mediumLarge),
            text = StringResolver.resolve(
                LocalizableString(
                    layer = default.getSendRequestMessages().layer,
                    key = "SEND_ICON_BUTTON_IMAGE"
                )
            ).uppercase(),
            style = MaterialTheme.typography.labelLarge,
            color = AppColors.textColor
        )

        // Same small gap and secondary styling as the camera description.
        Text(
            modifier = Modifier.padding(
                top = dimensions.small
            ),
            text = StringResolver.resolve(
                LocalizableString(
                    layer = default.getSendRequestMessages().layer,
                    key = "SEND_QR_POPUP_CONTENT_IMAGE"
                )
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.secondaryTextColor
        )

        // A full-width button whose label is the shared lambda. That lambda resolves OKAY from a
        // different layer than the texts above.
        primaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.mediumLarge),
            onClick = onGotIt,
            text = SendFundsQrComposables.primaryButtonLambda
        )

    }
}
