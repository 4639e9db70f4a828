/*
 * Shows one profile-strength action at a time, always the first entry of a local, observable copy
 * of pendingActions. Closing an item removes it from that copy, and AnimatedContent cross-fades to
 * the next entry. When the copy is empty, AnimatedVisibility hides the whole block. Tapping an
 * action's label only reports it to onClickAction and does not remove it.
 */
package app.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.torrerix.android.R
import com.torrerix.android.domain.models.account.ProfileStrengthAction
import components.ProfileStrengthItem
import theme.AppTheme

/**
 * Removes the first element equal to action, or does nothing if there is none. The list is a
 * snapshot state list, so the removal triggers recomposition and the next item is shown.
 */
private fun removeAction(actions: MutableList<ProfileStrengthAction>, action: ProfileStrengthAction) {
    actions.remove(action)
}

@Composable
fun HomeProfileStrengthActions(
    pendingActions: List<ProfileStrengthAction>,
    onClickAction: (ProfileStrengthAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Compose compares the remember key by equality. A pendingActions that is not equal rebuilds
    // the copy and discards earlier dismissals; an equal list keeps them. For example, with [A, B,
    // C] and A closed, B is showing, and passing [A, B, C] again still shows B.
    val actions = remember(pendingActions) { pendingActions.toMutableStateList() }
    AnimatedVisibility(
        visible = actions.firstOrNull() != null,
    ) {
        // The target can be null while the block fades out after the last item is closed. That is
        // why every field is read null-safely and isOptional falls back to false.
        AnimatedContent(
            targetState = actions.firstOrNull(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Profile Strength animated content",
        ) { action ->
            ProfileStrengthItem(
                title = action?.title?.invoke(),
                description = action?.description?.invoke(),
                modifier = modifier,
                icon = action?.icon,
                isOptional = action?.isOptional ?: false,
                action = action?.action?.invoke()?.let { txt ->
                    {
                        // The action slot is built only when the action's label text is not null.
                        // The whole row, label and icon together, is the tap target.
                        Row(
                            modifier = Modifier.clickable(onClick = { onClickAction.invoke(action) }),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Tints both the label and the arrow icon with the theme's primary
                            // color.
                            CompositionLocalProvider(LocalContentColor provides AppTheme.primaryColor) {
                                Text(
                                    text = txt,
                                    style = MaterialTheme.typography.button,
                                )
                                Icon(
                                    painter = painterResource(R.drawable.ic_square_arrow_up_right),
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                },
                onClickClose = { action?.let { removeAction(actions, it) } },
                colorOnSurface = MaterialTheme.colors.onSurface,
                surfaceColor = MaterialTheme.colors.surface,
            )
        }
    }
}
