/*
 * Shows the screen a user sees when camera access is denied and offers a way to reach this app's
 * system settings page. The scaffold places a toolbar with a back button at the top. A bottom
 * button opens settings and then calls onFinish. The body is a centered column with an error icon,
 * a title and a paragraph, all text taken from keys in the jalvoNiaMessages namespace.
 * openAppSettings hands off to a private helper that starts the details-settings activity for the
 * running package.
 */
package app.jalvonia.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import app.designsystem.R as DesignSystemUI
import app.di2.getDefault
import localization.LocalizableString
import app.localization.text.localized
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.BasicTitleToolbar
import app.ui.component.TextLocalizable

/**
 * onNavigateBack is wired to the toolbar close icon. onFinish runs right after the settings
 * activity is launched, not when the user comes back from settings.
 */
@Composable
fun CameraPermissionDeniedScreen(onNavigateBack: () -> Unit, onFinish: () -> Unit) {
    // Context is read here during composition because the button's click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    val dimensions = LocalDimensions.current

    // In the content column, the scaffold's paddingValues are applied first so the background
    // stops at the top and bottom bars. The medium inset is then added inside that background.
    Scaffold(
        topBar = {
            BasicTitleToolbar(
                title = localized(LocalizableString(getDefault().jalvoNiaMessages.namespace, "BUTTON_MERCHANT")),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = CameraPermissionDeniedComposables.icon)
                },
            )
        },
        snackbarHost = CameraPermissionDeniedComposables.snackbarLambda,
        bottomBar = {
            BottomBarButton(
                text = LocalizableString(getDefault().jalvoNiaMessages.namespace, "CAMERA_ACCESS_BUTTON"),
                variant = ButtonVariant.PRIMARY,
                onClick = {
                    openAppSettings(context)
                    onFinish()
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(AppTypographyTokens.background)
                .padding(dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(DesignSystemUI.drawable.ic_error_red),
                contentDescription = "",
                tint = AppTypographyTokens.iconTint,
            )
            TextLocalizable(
                text = LocalizableString(getDefault().jalvoNiaMessages.namespace, "CAMERA_ACCESS_TITLE"),
                style = MaterialTheme.typography.h6,
                color = AppTypographyTokens.textColor,
            )
            TextLocalizable(
                modifier = Modifier.padding(bottom = dimensions.medium),
                text = LocalizableString(getDefault().jalvoNiaMessages.namespace, "CAMERA_ACCESS_PARAGRAPH"),
                style = MaterialTheme.typography.body1,
                color = AppTypographyTokens.textColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Public wrapper over the private helper; the bottom button calls it before onFinish.
 */
fun openAppSettings(context: Context) {
    startAppDetailsSettings(context)
}

/**
 * Null options start the activity with default launch behaviour.
 */
private fun startAppDetailsSettings(context: Context) = ContextCompat.startActivity(
    context,
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package-scheme URI picks which app's details page opens; here it is always the app
        // that is running.
        data = Uri.fromParts("package", context.packageName, null)
    },
    null,
)
