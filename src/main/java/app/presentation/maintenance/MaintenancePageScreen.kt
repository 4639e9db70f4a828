/*
 * Shows a full-screen maintenance notice: a centered column holding an image, an uppercased title,
 * a dimmed description and a full-width button. The button hands a fixed status URL to the system
 * as a view intent. Spacing comes from LocalDimensions and colors and type from MaterialTheme, so
 * the screen follows the current theme. The screen keeps no state, and the button click is its
 * only action.
 */
package app.presentation.maintenance

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.R
import components.AppButton
import theme.LocalDimensions

@Composable
fun MaintenancePageScreen() {
    // The context is read during composition so that the click lambda can later use it to start
    // the intent, outside any composable scope.
    val context = LocalContext.current
    val dimens = LocalDimensions.current

    // The Box fills the screen and paints the theme background, and Alignment.Center centers the
    // column vertically as a whole.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.medium),
        ) {
            // contentDescription is null, so accessibility services treat the image as decorative.
            Image(
                painter = painterResource(R.drawable.icon_maintenance_mode),
                contentDescription = null
            )

            // Kotlin's uppercase() uses invariant-locale rules, so the localized title is
            // uppercased the same way whatever the device locale.
            Text(
                modifier = Modifier.padding(top = dimens.large),
                text = stringResource(R.string.app_under_maintenance).uppercase(),
                style = MaterialTheme.typography.h6,
                letterSpacing = 2.sp
            )

            // The onBackground color at ContentAlpha.medium makes the description read as
            // secondary to the title.
            Text(
                modifier = Modifier.padding(top = dimens.medium),
                color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.medium),
                text = stringResource(R.string.app_under_maintenance_desc),
            )

            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.xLarge),
                onClick = {
                    openStatusPage(context)
                },
                content = {
                    Text(
                        text = stringResource(R.string.app_under_maintenance_check_status)
                    )
                }
            )

            // The xSmall spacer leaves a small gap under the button at the bottom of the column.
            Spacer(modifier = Modifier.height(dimens.xSmall))
        }
    }
}

/**
 * The intent sets only ACTION_VIEW and the URI and names no target, so the system picks an app
 * that can open web links.
 */
private fun openStatusPage(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("https://status.example/")
    }
    context.startActivity(intent)
}
