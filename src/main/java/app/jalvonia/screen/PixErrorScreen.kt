/*
 * Draws an error screen for a Pix payment using a Scaffold. The top bar has a localized title and
 * a back arrow. The bottom bar holds a secondary home action and a primary button. The body
 * centers an error icon above the message the caller passes in. The screen keeps no state of its
 * own; every action is handed to one of the three callbacks the caller supplies.
 */
package app.jalvonia.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.locale.appStrings
import app.jalvonia.R
import app.theme2.AppTypographyTokens
import app.theme.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.PrimaryButton
import app.ui.component.TitleToolbar
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import localization.LocalizableString
import resolver.resolveString

@Composable
fun PixErrorScreen(modifier: Modifier = Modifier, errorText: String, onNavigateBack: () -> Unit, onReviewInformation: () -> Unit, onGoHome: () -> Unit, ) {
    // The dimensions are read once from the composition local, so the bottom button and the body
    // use the same spacing scale.
    val dimensions = LocalDimensions.current
    // The Scaffold passes innerPadding to the body. The column applies it before its background,
    // so the background starts below the top bar and ends above the bottom bar, and the second
    // medium padding then insets the content inside that area.
    Scaffold(modifier = modifier, topBar = {
            TitleToolbar(title = resolveString(LocalizableString(appStrings().jalvoNia.namespace, "BUTTON_MERCHANT")), navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
                    }
                })
        }, bottomBar = {
            BottomBarWithButton(text = LocalizableString(appStrings().operationDetails.namespace, "HOME"), variant = ButtonVariant.SECONDARY, onClick = onGoHome) {
                // The primary button is the trailing content of BottomBarWithButton, next to the
                // SECONDARY home action given by text and onClick. Its padding is medium at the
                // sides, small on top and large at the bottom.
                PrimaryButton(modifier = Modifier.fillMaxWidth().padding(start = dimensions.medium, top = dimensions.small, end = dimensions.medium, bottom = dimensions.large), onClick = onReviewInformation) {
                    Text(text = "Add an amount to pay")
                }
            }
        }, snackbarHost = {
            AppSnackbarHost(it)
        }) { innerPadding ->
        Column(modifier = Modifier.fillMaxWidth().padding(innerPadding).background(AppTypographyTokens.backgroundColor).padding(dimensions.medium), verticalArrangement = Arrangement.spacedBy(dimensions.medium), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = painterResource(R.drawable.ic_pix_error), contentDescription = "", tint = AppTypographyTokens.iconTint)
            // The message is centered and gets an extra medium bottom padding on top of the
            // column's spacedBy gap.
            Text(errorText, style = MaterialTheme.typography.body1, modifier = Modifier.padding(bottom = dimensions.medium), color = AppTypographyTokens.textColor, textAlign = TextAlign.Center)
        }
    }
}
