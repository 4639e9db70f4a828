/*
 * Draws a trash icon that, when tapped, asks the notifications view model to empty the inbox. The
 * icon is padded horizontally by the theme's medium dimension.
 */
package app.notification.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.notifications.ClevertapNotificationsViewModel
import app.theme2.Dimensions

internal class ClearInboxButton(
    private val dimensions: Dimensions,
    private val model: ClevertapNotificationsViewModel
) {

    @Composable
    fun Content(modifier: Modifier = Modifier) {

        Icon(
            modifier = modifier
                .padding(horizontal = dimensions.medium)
                .clickable { clearInbox() },
            painter = painterResource(R.drawable.icon_trash_2),
            contentDescription = ""
        )
    }


    private fun clearInbox() {
        model.cleanInbox()
    }
}
