/*
 * Adds the invitee-status part of a lazy list: a header item, then either one empty-state item or
 * one clickable row per paged invitee. The public extension inviteeStatusSectionItems picks the
 * branch from the paging item count when the list is built, and the two private helpers draw each
 * branch. The tab-change and invitee-click callbacks are passed down to the items that use them.
 */
package app.invitefriends.myrewards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.di2.default
import app.invitefriends.myrewards.InviteeStatusBadge
import app.strings.StringResolver
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import designsystem.secondaryButton
import invitefriends.R
import localization.LocalizableString
import referral.Invitee
import invite.friends.state.InviteTab
import androidx.paging.compose.LazyPagingItems

/**
 * Empty-state content: a body message above a full-width button whose click asks the caller to
 * switch to InviteTab.INVITE.
 */
@Composable
private fun emptyInviteeSection(
    onChangeSelectedTab: (InviteTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // The message is looked up by key in the referral messages source and resolved to text
        // through StringResolver.
        Text(
            text = StringResolver.resolve(
                LocalizableString(default().referralMessages.source, "MOBILE_REWARDS_INVITEE_STATUS_NO_INVITES_BODY")
            ),
            color = AppTypographyTokens.bodyColor(),
        )
        secondaryButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            onClick = {
                onChangeSelectedTab(InviteTab.INVITE)
            },
            content = {
            },
        )
    }
}

/**
 * Takes the list scope as a parameter and emits one lazy item for each index below itemCount.
 */
private fun inviteeListItems(
    lazyListBuilder: LazyListScope,
    inviteeLazyPagingItems: LazyPagingItems<Invitee>,
    onClickInvitee: (Invitee) -> Unit,
) {
    // Each item is keyed by the invitee id. Reading an index from LazyPagingItems can trigger page
    // loading. For an index with no loaded invitee, the key falls back to a fixed value and the
    // row returns early without drawing anything.
    lazyListBuilder.items(
        count = inviteeLazyPagingItems.itemCount,
        key = { index -> inviteeLazyPagingItems[index]?.id ?: "" },
        itemContent = { index ->
            val invitee = inviteeLazyPagingItems[index] ?: return@items
            val dimensions = LocalDimensions.current
            Row(
                modifier = Modifier.Companion
                    .clickable { onClickInvitee(invitee) }
                    .padding(horizontal = dimensions.medium, vertical = dimensions.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight gives the name the remaining row width, so the badge and icon keep
                // their size and a long name is cut to one line with an ellipsis.
                Text(
                    text = invitee.firstName,
                    modifier = Modifier.Companion.fillMaxWidth().weight(1f),
                    color = AppTypographyTokens.contentColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1,
                )
                // The badge appears only when the invitee has a status; without one, the icon
                // follows the name directly.
                invitee.status?.let { status ->
                    InviteeStatusBadge(
                        status = status,
                        modifier = Modifier.Companion.padding(horizontal = dimensions.medium),
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_invitee_item),
                    contentDescription = null,
                    tint = AppTypographyTokens.contentColor(),
                )
            }
        },
    )
}

/**
 * Public entry point, called inside a LazyColumn-style builder, that adds the header and then the
 * empty state or the invitee rows.
 */
fun LazyListScope.inviteeStatusSectionItems(
    inviteeLazyPagingItems: LazyPagingItems<Invitee>,
    onChangeSelectedTab: (InviteTab) -> Unit,
    onClickInvitee: (Invitee) -> Unit
) {
    item {
        HeaderText(
            text = "Invitees statuses"
        )
    }
    // The branch depends on itemCount at composition time, and recomposition switches branches
    // when paging reports items. With 0 items the section has 2 lazy items (header and empty
    // state); with 3 items it has 4 (header and 3 rows).
    if (inviteeLazyPagingItems.itemCount == 0) {
        item {
            val dimensions = LocalDimensions.current
            emptyInviteeSection(
                onChangeSelectedTab = onChangeSelectedTab,
                modifier = Modifier.Companion
                    .padding(
                        horizontal = dimensions.medium,
                        vertical = dimensions.xSmall,
                    ),
            )
        }
    } else {
        // Passing this scope adds the rows to the same list as the header.
        inviteeListItems(
            lazyListBuilder = this,
            inviteeLazyPagingItems = inviteeLazyPagingItems,
            onClickInvitee = onClickInvitee,
        )
    }
}
