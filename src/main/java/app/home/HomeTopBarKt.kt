/*
 * Builds the home screen's top bar as one row: a logo, a localized greeting built from the first
 * name, and a notification button with a badge dot. The greeting takes the leftover width, which
 * pushes the button to the row's end. Tapping the button calls onClickNotification, and
 * hasNotification only changes the badge's opacity.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.appStrings
import app.theme2.AppColors
import app.ui.testing.withTestTag
import com.torrerix.android.R
import localization.LocalizableString
import localization.text.localize

/** UI component for displaying the top bar. */
@Composable
fun HomeTopBar(
    modifier: Modifier = Modifier,
    firstName: String,
    hasNotification: Boolean,
    onClickNotification: () -> Unit,
) {
    // The Row gets the caller's modifier; the logo icon uses its own, so any size or padding passed
    // in is applied once.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The logo has no content description, so accessibility services treat it as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp),
        )
        // weight(1f) gives the greeting all width left after the logo and button are measured, so
        // a long name shrinks the greeting rather than the button.
        Text(
            text = localize(appStrings().home.greeting(firstName)),
            modifier = Modifier.padding(start = 8.dp).fillMaxWidth().weight(1f),
        )
    // This button is emitted inside the Row after the greeting, so it sits at the row's end.
    IconButton(
        onClick = onClickNotification,
        modifier = Modifier.withTestTag("topBarNotificationIcon").padding(end = 4.dp),
        content = {
            Box {
                // The icon's label comes from the home string group under the key shown, so screen
                // readers announce the button with that localized text. The badge after it is
                // hidden through alpha 0 rather than removed, so it stays laid out and the Box
                // keeps the same size whether or not there is a notification.
                Icon(
                    painter =
                        painterResource(
                            R.drawable.ic_notification,
                        ),
                    contentDescription =
                        localize(LocalizableString(appStrings().home.group, "ANDROID.NOTIFICATIONS")),
                    modifier = Modifier.align(Alignment.Center).padding(end = 4.dp),
                )
                // Badge dot, only visible when there is a notification
                Box(
                    modifier =
                        Modifier
                            .alpha(if (hasNotification) 1f else 0f)
                            .padding(bottom = 2.dp)
                            .align(Alignment.BottomEnd)
                            .size(10.dp)
                            .border(2.dp, AppColors.badgeBorder, CircleShape)
                            .clip(CircleShape)
                            .background(AppColors.badge),
                )
            }
        },
    )
    }
}
