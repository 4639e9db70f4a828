package app.di

import app.cache2.CacheFileDataSource
import app.download.CacheRemoteFileDataSource
import app.earn.EarnOpportunitiesFlowUseCase
import app.earn.EarnQuestionsFlowUseCase
import app.earn.SaveEarnAnswersUseCaseImpl
import app.earn.W8BenFormUploader
import app.network.ApiServiceProvider
import com.torrerix.android.features.earn.presentation.viewmodel.EarnHomeViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnNavigationViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnOpportunitiesViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnPreferencesViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnQuestionnaireViewModel
import earn.opportunities.EarnOpportunitiesPagingSource
import earn.opportunities.EarnOpportunitiesRepository
import earnings.opportunities.EarnQuestionnaireRepository
import earnings.opportunities.EarningsRepository
import kotlinx.coroutines.Dispatchers
import app.invitations.data.CacheFirstInvitationsRepository
import app.invitations.data.InviteRepository
import app.invitations.data.NetworkInvitationsRepository
import app.invitations.data.ReferralRewardRepository
import app.invitations.data.ReminderRepository
import app.contacts.ContactsRepositoryImpl
import app.invite.data.RemindInviteeRepository
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsContactsViewModel
import com.torrerix.android.features.invitefriends.presentation.viewmodel.sheet.AboutInviteeBottomSheetViewModel
import referral.invite.RemindInviteeUseCase
import app.invite.data.ReferralSettingsRepository
import app.invite.data.SendInvitesRepository
import app.invite.data.TotalInviteesRepository
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsMyRewardsViewModel
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsScreenViewModel
import invitations.InvitationsPager
import invitations.InvitationsPagingSource
import rates.GetRatesCurrencyPairUseCase
import referral.invite.GetInvitationTextUseCase
import referral.invite.GetInviteLinkUseCase
import referral.invite.InviteesRewardsUseCase
import referral.invite.SendInvitationsUseCase

/*
 * The earn flow's objects, made by the component: the questionnaire kept in the user's
 * preferences and the opportunities catalog, both on the signed-in Apollo client; the W-8BEN form
 * downloaded into the cache.
 */

private val AppComponent.earnQuestionnaire get() = EarnQuestionnaireRepository(authApolloClientProvider)

internal fun AppViewModelComponent.earnNavigationViewModel() =
    EarnNavigationViewModel(EarnQuestionsFlowUseCase(app.earnQuestionnaire), SaveEarnAnswersUseCaseImpl(app.earnQuestionnaire))

internal fun AppViewModelComponent.earnHomeViewModel() =
    EarnHomeViewModel(EarnOpportunitiesFlowUseCase(EarningsRepository(app.authApolloClientProvider)))

internal fun AppViewModelComponent.earnOpportunitiesViewModel() = EarnOpportunitiesViewModel(
    downloadW8FormUseCase = W8BenFormUploader(
        CacheFileDataSource(CacheRemoteFileDataSource(app.context, ApiServiceProvider.createApiService(), Dispatchers.IO)),
        app.start.getMeUserUseCase,
    ),
    earnOpportunitiesPager = EarnOpportunitiesRepository(EarnOpportunitiesPagingSource(EarningsRepository(app.authApolloClientProvider))),
    getMeUserUseCase = app.start.getMeUserUseCase,
)

internal fun AppViewModelComponent.earnPreferencesViewModel() = EarnPreferencesViewModel(EarnQuestionsFlowUseCase(app.earnQuestionnaire))

internal fun AppViewModelComponent.earnQuestionnaireViewModel() = EarnQuestionnaireViewModel(SaveEarnAnswersUseCaseImpl(app.earnQuestionnaire))

/* Invite friends: sending invitations by e-mail, the invite link and text, the invitations and rewards (signed-in client). */

private val AppComponent.inviteLink get() = GetInviteLinkUseCase(start.getMeUserUseCase)

private val AppComponent.invitationText
    get() = GetInvitationTextUseCase(inviteLink, ReferralSettingsRepository(CacheFirstInvitationsRepository(authApolloClientProvider)))

internal fun AppViewModelComponent.inviteFriendsScreenViewModel() = InviteFriendsScreenViewModel(
    getInviteLinkUseCase = app.inviteLink,
    getInvitationTextUseCase = app.invitationText,
    sendInvitationsUseCase = SendInvitationsUseCase(SendInvitesRepository(InviteRepository(app.authApolloClientProvider))),
)

internal fun AppViewModelComponent.inviteFriendsMyRewardsViewModel() = InviteFriendsMyRewardsViewModel(
    InvitationsPager { InvitationsPagingSource(NetworkInvitationsRepository(app.authApolloClientProvider)) },
    InviteesRewardsUseCase(
        TotalInviteesRepository(ReferralRewardRepository(app.authApolloClientProvider)),
        app.start.getMeUserUseCase,
        GetRatesCurrencyPairUseCase(app.authApolloClientProvider),
    ),
)

internal fun AppViewModelComponent.inviteFriendsContactsViewModel() = InviteFriendsContactsViewModel(
    ContactsRepositoryImpl(app.context),
    app.invitationText,
    Dispatchers.Default,
)

internal fun AppViewModelComponent.aboutInviteeBottomSheetViewModel() =
    AboutInviteeBottomSheetViewModel(RemindInviteeUseCase(RemindInviteeRepository(ReminderRepository(app.authApolloClientProvider))))
