/*
 * Builds the rewards screen of the invite-friends flow as one scrolling list. The first overload
 * gets the view model and collects its paged invitees and its screen state. It shows
 * reward-response errors in a snackbar and, on first composition, initializes the screen and then
 * refreshes the paging data. It passes everything to the stateless overload. That overload lays
 * out a lazy column padded for the navigation bar, and populateLazyColumn adds the title,
 * subtitle, earned-rewards section and invitee status items in that order.
 */
package app.invitefriends.myrewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.sources.ReferralMessages
import app.di2.LocaleKt
import app.prepaid.StringResolver
import app.theme2.AppTypographyTokens
import app.theme2.Dimensions
import app.theme2.LocalDimensions
import app.ui.component.ResponseErrorSnackbarEffect
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsMyRewardsViewModel
import invite.friends.state.InviteFriendsMyRewardsScreenState
import invite.friends.state.InviteTab
import localization.LocalizableString
import referral.Invitee

@Composable
fun InviteFriendsMyRewardsScreen(
    onChangeSelectedTab: (InviteTab) -> Unit,
    onShowInviteeBottomSheet: (Invitee) -> Unit,
    modifier: Modifier = Modifier,
    model: InviteFriendsMyRewardsViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // The paging items are collected in composition so the list recomposes as pages load; the
    // refresh in the effect below acts on this same instance.
    val paginatedInvitations =
        model.paginatedInvitations.collectAsLazyPagingItems()

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so in the
    // background the state keeps its last value.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // Reports errors from the rewards response in the screen state through the snackbar host of
    // scaffoldState.
    ResponseErrorSnackbarEffect(
        screenState.inviteesRewardResponse,
        scaffoldState.snackbarHostState
    )

    // Because the key is Unit, this runs once when the composable enters composition and not on
    // recomposition; initScreen runs before refresh, so view model setup comes before the
    // invitations reload.
    LaunchedEffect(Unit) {
        model.initScreen()
        paginatedInvitations.refresh()
    }

    // Hands off to the stateless overload, which takes the state and paging items directly and
    // needs no view model.
    InviteFriendsMyRewardsScreen(
        invitationsLazyPagingItems = paginatedInvitations,
        state = screenState,
        modifier = modifier,
        onChangeSelectedTab = onChangeSelectedTab,
        onShowInviteeBottomSheet = onShowInviteeBottomSheet
    )
}

@Composable
fun InviteFriendsMyRewardsScreen(
    state: InviteFriendsMyRewardsScreenState,
    invitationsLazyPagingItems: LazyPagingItems<Invitee>,
    onChangeSelectedTab: (InviteTab) -> Unit,
    onShowInviteeBottomSheet: (Invitee) -> Unit,
    modifier: Modifier = Modifier
) {
    // Dimensions are read here in composable scope because populateLazyColumn extends
    // LazyListScope, which is not composable, so it receives them as a parameter.
    val dimens = LocalDimensions.current

    // The navigation bar insets become content padding so the last item can scroll clear of the
    // system bar; items are spaced by mediumSize.
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        verticalArrangement = Arrangement.spacedBy(dimens.mediumSize)
    ) {
        populateLazyColumn(
            invitationsLazyPagingItems,
            onChangeSelectedTab,
            onShowInviteeBottomSheet,
            dimens,
            state
        )
    }
}

/**
 * The order of calls here is the order on screen: three single items come first, then the invitee
 * status section appends its own items last.
 */
private fun LazyListScope.populateLazyColumn(
    invitationsLazyPagingItems: LazyPagingItems<Invitee>,
    onChangeSelectedTab: (InviteTab) -> Unit,
    onShowInviteeBottomSheet: (Invitee) -> Unit,
    dimens: Dimensions,
    state: InviteFriendsMyRewardsScreenState
) {
    item {
        val modifier = Modifier.padding(horizontal = dimens.xSmallSize)
        // The localized strings are looked up inside each item lambda, so they are resolved when
        // that item is composed.
        val messages: ReferralMessages = LocaleKt.strings().referralMessages

        Text(
            text = StringResolver.resolve(LocalizableString(messages.namespace, "MOBILE_REWARDS_TITLE")),
            modifier = modifier,
            color = AppTypographyTokens.textPrimary,
            style = MaterialTheme.typography.h6
        )
    }

    item {
        val modifier =
            Modifier.padding(horizontal = dimens.xSmallSize, vertical = dimens.largeSize)
        val messages: ReferralMessages = LocaleKt.strings().referralMessages

        Text(
            text = StringResolver.resolve(LocalizableString(messages.namespace, "MOBILE_REWARDS_SUBTITLE")),
            modifier = modifier,
            color = AppTypographyTokens.textSecondary,
            style = MaterialTheme.typography.body2
        )
    }

    item {
        // Uses the same padding as the subtitle above it.
        val modifier = Modifier.padding(horizontal = dimens.xSmallSize, vertical = dimens.largeSize)

        MyRewardsEarnedSection(
            inviteeRewardResponse = state.inviteesRewardResponse,
            modifier = modifier
        )
    }

    // Appends the invitee rows from the paging items and passes the tab-change and invitee-tap
    // callbacks to that section unchanged.
    inviteeStatusSectionItems(
        invitationsLazyPagingItems,
        onChangeSelectedTab,
        onShowInviteeBottomSheet
    )
}
