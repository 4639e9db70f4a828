/*
 * Renders a full-screen payin failure state in a Scaffold. The top bar shows a localized title,
 * and the bottom bar holds one secondary button that calls the caller's onGoHome. The body centers
 * an error image above a localized title and explanation. All visible text comes from
 * StringResolver using LocalizableString keys, so the screen keeps no state of its own.
 */
package app.payin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.di2.default
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TitleToolbars
import app.theme2.AppTheme
import app.theme2.Dimensions
import app.theme2.LocalDimensions
import localization.LocalizableString
import resolver.StringResolver
import resources.PlaceholderImages

@Composable
fun PayinErrorScreen(onGoHome: () -> Unit) {
    // Read once from the composition local so both Text blocks below use the same spacing scale.
    val dimensions: Dimensions = LocalDimensions.current
    // Scaffold hands the space taken by the top and bottom bars to the content lambda as
    // paddingValues. Because padding comes before background in the chain, the theme background
    // fills only the area between the bars.
    Scaffold(
        topBar = {
            TitleToolbars.showBasicTitleToolbar(
                StringResolver.resolve(LocalizableString(default.amountMessages.category, "WITHDRAW"))
            )
        },
        bottomBar = {
            val operationDetailsMessages = default.operationDetailsMessages
            BottomBarWithButton(
                text = LocalizableString(operationDetailsMessages.category, "HOME"),
                variant = ButtonVariant.SECONDARY,
                onClick = onGoHome
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(AppTheme.backgroundColor),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The image has no modifier, so it keeps its own size and is centered by the
                // column's horizontal alignment.
                Image(
                    painter = painterResource(PlaceholderImages.errorImage),
                    contentDescription = "payin error"
                )
                // Padding on every side also sets the gap between the image above and this title.
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(
                            default.checkoutMessages.screen,
                            "INVALID_TRANSACTION_TITLE"
                        )
                    ),
                    modifier = Modifier
                        .padding(dimensions.mediumSize),
                    style = MaterialTheme.typography.h5.copy(
                        color = AppTheme.titleTextColor,
                        fontWeight = FontWeight.ExtraBold
                    )
                )
                // This text has no top padding because the title's bottom padding already
                // separates them. TextAlign.Center keeps wrapped lines centered, since the column
                // centers only the text block, not its lines.
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(
                            default.checkoutMessages.screen,
                            "INVALID_TRANSACTION_BODY"
                        )
                    ),
                    modifier = Modifier
                        .padding(
                            start = dimensions.mediumSize,
                            end = dimensions.mediumSize,
                            bottom = dimensions.mediumSize
                        ),
                    style = MaterialTheme.typography.body2.copy(
                        color = AppTheme.bodyTextColor,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    )
}
