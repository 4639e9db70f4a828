/*
 * Provides composable lambdas for the invite-friends screen: a localized title, a localized input
 * label and a full-screen preview. Each text is resolved through StringResolver from the
 * inviteFriendsMessages namespace of the default AppDI instance every time its lambda composes.
 * The preview passes the screen sample state, a full-size themed background, a snackbar host from
 * a remembered scaffold state and empty callbacks.
 */
package composables.invitefriends

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import di.AppDI
import localization.LocalizableString
import strings.StringResolver
import app.theme2.AppTypographyTokens

object InviteFriendsComposables {

    /**
     * The LazyItemScope receiver means this can only be invoked as content of a lazy list item.
     */
    val inviteTitle: @Composable LazyItemScope.() -> Unit = {

        val text: String = StringResolver
            .resolve(
                LocalizableString(
                    namespace = AppDI.getDefault().inviteFriendsMessages.namespace,
                    key = "MOBILE_TITLE_INVITE"
                )
            )

        Text(
            text = text,
            style = MaterialTheme.typography.h6,
            color = AppTypographyTokens.textColor
        )
    }

    /**
     * Needs a RowScope receiver and sets no style, so the text takes whatever style surrounds it.
     */
    val inviteInputLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResolver
                .resolve(
                    LocalizableString(
                        namespace = AppDI.getDefault().inviteFriendsMessages.namespace,
                        key = "MOBILE_INVITE_INPUT_LABEL"
                    )
                )
        )
    }

    val inviteScreenPreview: @Composable () -> Unit = {
        // Preview with static sample state and no-op callbacks
        InviteFriendsScreen(
            previewState,
            Modifier.fillMaxSize().background(AppTypographyTokens.backgroundColor),
            rememberScaffoldState().snackbarHostState,
            { },
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }

}
