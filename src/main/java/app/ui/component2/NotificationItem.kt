/*
 * Renders one push notification as a tappable row: a bold title, a description, an optional
 * right-aligned relative time and a closing divider. A tap anywhere on the row passes the
 * notification's deepLinkRedirection string to onNotificationClicked, which leaves navigation to
 * the caller.
 */
package app.ui.component2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.torrerix.android.services.push.ClevertapNotification
import app.theme2.AppTypography
import app.theme2.LocalDimensions
import com.torrerix.android.utils.getRelativeTimeText

@Composable
fun NotificationItem(
    modifier: Modifier = Modifier,
    notification: ClevertapNotification,
    onNotificationClicked: (url: String) -> Unit
) {
    val dimensions = LocalDimensions.current
    
    // The whole Box is the click target, including the padding and the divider.
    Box(
        modifier = modifier.clickable(
            onClick = { onNotificationClicked(notification.deepLinkRedirection) }
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The outer column adds space above the text block and holds the divider, so the divider
        // spans the full width without the inner horizontal insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.mediumSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.medium,
                        end = dimensions.medium,
                        bottom = dimensions.mediumSmall
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = notification.title,
                    style = AppTypography.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = notification.description,
                    modifier = Modifier.padding(top = dimensions.small)
                )
                // A null date leaves out the time line entirely; when a date is present, the text
                // fills the width so TextAlign.End puts it at the right edge.
                notification.date?.let { date ->
                    Text(
                        text = date.getRelativeTimeText(),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.End
                    )
                }
            }
            // The bottom padding adds space below the divider, on top of the next row's own top
            // padding.
            Divider(
                modifier = Modifier.padding(bottom = dimensions.mediumSmall)
            )
        }
    }
}
