/*
 * Builds a column that explains mediation: an icon, an uppercased title, body text and a
 * full-width close button. All three strings come from the operation-details message source of the
 * default container and are resolved during composition. The theme's dimensions local supplies
 * both the padding and the gaps between children.
 */
package app.operationdetails2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import app.message.handler.resolve
import localization.LocalizableString
import app.theme2.AppTypographyTokens
import com.torrerix.android.R
import app.ui.component.primaryButton

@Composable
fun MediationInfoSheetScreen(
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Navigation-bar padding is applied before the spacing padding, so the content first clears
    // the system bar and then gets the theme inset. The same vertical value also separates every
    // child.
    Column(
        modifier = modifier.navigationBarsPadding().padding(
            horizontal = MaterialTheme.getSpacing().horizontal,
            vertical = MaterialTheme.getSpacing().vertical
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSpacing().vertical),
        horizontalAlignment = Alignment.Start
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_mediation_info),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        // Uppercasing runs after resolve, so it applies to the localized text. The 1sp letter
        // spacing widens the capitals.
        Text(
            text = resolve(
                LocalizableString(getDefault().operationDetailsMessages.source, "COMMON_ABOUT_MEDIATION_TITLE")
            ).uppercase(),
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            text = resolve(
                LocalizableString(getDefault().operationDetailsMessages.source, "COMMON_ABOUT_MEDIATION_TEXT")
            ),
            color = AppTypographyTokens.textColor
        )

        // The button only forwards clicks. Dismissing the sheet is left to onClickAction.
        primaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClickAction
        ) {
            Text(
                text = resolve(
                    LocalizableString(getDefault().operationDetailsMessages.source, "COMMON_CLOSE")
                )
            )
        }
    }
}

// The theme's spacing read from the material3 theme object this file imports.
@Composable
private fun MaterialTheme.getSpacing(): app.theme2.Dimensions = app.theme2.LocalDimensions.current
