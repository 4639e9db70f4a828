/*
 * Draws a stateless error screen for a QR code that was not accepted: a toolbar with a back arrow,
 * a centred icon and header, and a bottom bar with two buttons. All navigation goes to the caller
 * through the two callbacks. The back arrow and the scan-again button both call onNavigateBack,
 * and only the home button calls onFinish. Texts are looked up by key, mostly in the jalvoNia
 * message namespace.
 */
package app.jalvonia.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.localization.resolve
import app.messages.default
import app.jalvonia.R
import app.theme2.AppTypographyTokens
import app.theme.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.AppButton
import app.ui.component.AppSnackbarHost
import app.ui.component.BasicTitleToolbar
import app.ui.component.TextLocalizable
import localization.LocalizableString

/**
 * Holds no state of its own, so recomposing it with the same callbacks draws the same screen.
 */
@Composable
fun QrCodeNotValidScreen(
    onNavigateBack: () -> Unit,
    onFinish: () -> Unit,
) {
    // Read once so the bottom-bar button padding, the column spacing and padding, and the icon
    // size all use the same theme spacing values.
    val dimensions = LocalDimensions.current
    // The content padding from the scaffold is applied first, then the background, then the medium
    // padding. This keeps the content clear of the top and bottom bars, and the inner medium
    // margin also takes the background colour.
    Scaffold(
        topBar = {
            BasicTitleToolbar(
                title = resolve(LocalizableString(default.jalvoNiaMessages.namespace, "BUTTON_MERCHANT")),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = ""
                        )
                    }
                }
            )
        },
        bottomBar = {
            BottomBarWithButton(
                text = LocalizableString(default.operationDetailsMessages.namespace, "HOME"),
                variant = ButtonVariant.SECONDARY,
                onClick = { onFinish() }
            ) {
                // Secondary action below the main button leads back to the previous screen
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dimensions.medium, top = dimensions.medium, end = dimensions.medium),
                    onClick = onNavigateBack
                ) {
                    // The scan-again button has padding at the start, top and end but none at the
                    // bottom, so it sits directly under the main button's block.
                    TextLocalizable(
                        text = LocalizableString(default.jalvoNiaMessages.namespace, "SCAN_AGAIN")
                    )
                }
            }
        },
        snackbarHost = { AppSnackbarHost(hostState = it) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .background(AppTypographyTokens.backgroundColor)
                .padding(dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is a tinted drawable resource sized by the theme's icon dimension, and it
            // is centred by the column's horizontal alignment.
            Icon(
                painter = painterResource(id = R.drawable.ic_qr_code_not_valid),
                contentDescription = "",
                modifier = Modifier
                    .size(dimensions.iconSize),
                tint = AppTypographyTokens.iconColor
            )
            // The header is centred both by its text alignment and by the column, so wrapped lines
            // stay centred as well.
            TextLocalizable(
                text = LocalizableString(default.jalvoNiaMessages.namespace, "QR_CODE_ERROR_HEADER"),
                color = AppTypographyTokens.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        }
    }
}
