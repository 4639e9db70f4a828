package app.di

import com.torrerix.android.features.activity.presentation.viewmodel.sheet.ActivityDownloadBottomSheetContentViewModel
import pdf.GetActivityPdfUseCase
import kotlinx.coroutines.flow.map
import app.analytics7.FirebaseEventLogger
import com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsNavigationViewModel
import app.callbacks.GetOperationDetailsUseCase
import app.callbacks.OperationDetailsObserverImpl
import app.cancel.IdentityByHashFetcher
import app.operation.OperationDetailsRepository2
import app.operationdetails.data.ApolloFragmentFetcher
import app.operationdetails.data.ApolloMutationFlow
import app.operationdetails.data.ApolloOperationFetcher
import app.operationdetails.data.ApolloQueryFlow
import app.operationdetails.data.ArticleFetcher
import app.operationdetails.data.ChannelFetcher
import app.operationdetails.data.ItemByIdOrHashFetcher
import app.operationdetails.data.ItemDetailFlowFactory
import app.operationdetails.data.ItemFlowFactory
import app.operationdetails.data.ItemSummaryByIdOrHashFetcher
import app.operationdetails.data.LegacyOperationDetailsFetcher
import app.operationdetails.data.OperationDetailsByHashRepositoryImpl
import app.operationdetails.data.OperationDetailsFetcher
import app.operationdetails.data.OperationDetailsQueryRepository
import app.operationdetails.data.OperationDetailsRepository
import app.operationdetails.data.OperationDetailsRepositoryImpl
import app.operationdetails.data.VirtualAccountAddOperationDetailsRepositoryImpl

/*
 * The activity history's statement objects, made by the component over the signed-in client.
 */

/** The statement sheet's view model: the signed-in user and the month's statement data (GetPdfData). */
internal fun AppComponent.activityDownloadViewModel() =
    ActivityDownloadBottomSheetContentViewModel(start.getMeUserUseCase, GetActivityPdfUseCase(authApolloClientProvider))

/** The operation-details graph's view model: its start route (by the operation's type), screen views logged. */
internal fun AppComponent.operationDetailsNavigationViewModel() = OperationDetailsNavigationViewModel(FirebaseEventLogger(), getOperationDetailsUseCase())

/**
 * An operation's details until its status is final: the status source and each type's details
 * source over the signed-in client, in OperationDetailsRepository2's order.
 */
internal fun AppComponent.getOperationDetailsUseCase(): GetOperationDetailsUseCase = authApolloClientProvider.let { client ->
    OperationDetailsObserverImpl(
        OperationDetailsRepository2(
            IdentityByHashFetcher(client),
            OperationDetailsQueryRepository(client),
            OperationDetailsRepositoryImpl(client),
            OperationDetailsFetcher(client),
            LegacyOperationDetailsFetcher(client),
            ItemFlowFactory(client),
            ArticleFetcher(client),
            ChannelFetcher(client),
            ItemByIdOrHashFetcher(client),
            ApolloFragmentFetcher(client),
            ItemSummaryByIdOrHashFetcher(client),
            ItemDetailFlowFactory(client),
            ApolloQueryFlow(client),
            ApolloMutationFlow(client),
            ApolloOperationFetcher(client),
            OperationDetailsByHashRepositoryImpl(client),
            VirtualAccountAddOperationDetailsRepositoryImpl(client),
            OperationDetailsRepository(client),
        )
    )
}

/** The transaction details of one operation (the nav entry's operationId/forceRefresh) over the signed-in client. */
internal fun AppComponent.transactionDetailsViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
    authApolloClientProvider.let { client ->
        com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails.TransactionDetailsViewModel(
            getOperationDetailsUseCase(),
            addWithdrawCategoryUseCase,
            app.dispute.CancelReasonLabelResolver(),
            app.callbacks.SendSubtitleFormatter(),
            app.callbacks.ReceiveSubtitleFormatter(),
            usecases.GetCurrentUserPaymentMethodUseCase(),
            usecases.SendReminderUseCase(client),
            usecases.RequestConfirmSendRequestOperationUseCase(client),
            rates.GetRatesCurrencyPairUseCase(client),
            start.getMeUserUseCase,
            cancellation.CancelSendRequestOperationUseCase(client),
            usecases.PromoteToRegularMatchUseCase(client),
            virtualaccount.GetVirtualAccountIconUrlUseCase(addWithdrawCategoryUseCase),
            savedStateHandle,
        )
    }

/** The cancel flow of one operation (the nav entry's operationId) over the signed-in client. */
internal fun AppComponent.pendingCancelRequestViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.cancelflow.PendingCancelRequestViewModel(
        getOperationDetailsUseCase(),
        app.dispute.CancelReasonsProvider(),
        cancelusecase.CancelOperationUseCase(authApolloClientProvider),
        app.analytics7.FirebaseEventLogger(),
        savedStateHandle,
    )

/** An operation's chat: its details, its room's messages (read again every 5 s), attachment uploads and new messages over the signed-in client. */
internal fun AppComponent.telvaBexViewModel() = app.cancel.ChatRepositoryImpl(authApolloClientProvider).let { chat ->
    com.torrerix.android.features.operationdetails.presentation.viewmodel.chat.TelvaBexViewModel(
        getOperationDetailsUseCase(),
        app.callbacks.ChatRoomObserverImpl(chat),
        app.callbacks.ChatFileUploadSession(context),
        app.callbacks.ChatAttachmentSenderImpl(chat),
        app.callbacks.ChatMessageSenderImpl(chat),
    )
}

/** The chargeback-risk input: the operation's details and the peer-identity check of the backend's isPeerIdentity. */
internal fun AppComponent.chargebackRiskInputViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback.ChargebackRiskInputViewModel(
        getOperationDetailsUseCase(),
        app.callbacks.PeerIdentityResolver(app.operation.PeerIdentityRepository(app.cancel.IdentityPeerFetcher(authApolloClientProvider))),
        savedStateHandle,
    )

/** The chargeback-risk warning: the operation's details and its gross amount. */
internal fun AppComponent.chargebackRiskModalViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback.ChargebackRiskModalViewModel(
        getOperationDetailsUseCase(),
        app.callbacks.OperationAmountMapperImpl(),
        savedStateHandle,
    )

/** The legacy operation details (operationDetailsGraph): the operation of the route's arguments, followed until final. */
internal fun AppComponent.operationDetailsViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsViewModel(getOperationDetailsUseCase(), savedStateHandle)

/** A P2P operation in mediation: the peer's payment method, the cancel reason, the amounts, the receipt confirmation and the chargeback input it needs. */
internal fun AppComponent.addWithdrawMediationViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawMediationViewModel(
        app.operation.usecase.GetPeerPaymentMethodDetailsUseCase(),
        app.dispute.CancelReasonLabelResolver(),
        app.callbacks.OperationAmountMapperImpl(),
        app.operation.usecase.RequestCompleteOperationUseCase(authApolloClientProvider),
        app.operation.usecase.GetRequiredChargebackInputUseCase(app.callbacks.RequiredFieldResolverImpl()),
    )

/** A send or request just made, pending: its header and ID, and the banner (a US bank account or the ambassador's). */
internal fun AppComponent.sendRequestPendingViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.status.SendRequestPendingViewModel(
        getBridgeSignUpStatusUseCase,
        start.getMeUserUseCase,
    )

/** A send or request that ended: its header, the coach mark on the details link (once per type and side), the banner. */
internal fun AppComponent.sendRequestCompletedFeedbackViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.SendRequestCompletedFeedbackViewModel(
        start.getMeUserUseCase,
        coachmark.status.CoachMarkStatusReader(sharedPreferencesStore),
        coachmark.status.CoachMarkStatusWriter(sharedPreferencesStore),
        firstOperationTracker,
    )

/** A completed P2P add or withdraw: its amount, the peer-rating and CES coach marks, the CES banner link. */
internal fun AppComponent.addWithdrawCompletedFeedbackViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCompletedFeedbackViewModel(
        app.callbacks.OperationAmountMapperImpl(),
        coachmarkstatus.GetOperationDetailsCoachMarkPresentedUseCase(coachmark.status.CoachMarkStatusReader(sharedPreferencesStore)),
        coachmarkstatus.SetOperationDetailsCoachMarkPresentedUseCase(coachmark.status.CoachMarkStatusWriter(sharedPreferencesStore)),
        cesbanner.GetCESBannerOpenUseCase(sharedPreferencesStore),
        cesbanner.SetCESBannerOpenedUseCase(sharedPreferencesStore),
        start.getMeUserUseCase,
        firstOperationTracker,
    )

/** A canceled P2P add or withdraw: its header, the cancel reason, whether a peer took it and who the viewer is. */
internal fun AppComponent.addWithdrawCanceledViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCanceledViewModel(app.dispute.CancelReasonLabelResolver())

/** A P2P add or withdraw whose other side asked to cancel it: its header and reason, the cancel accepted
 *  (cancelOperation) or declined (mediation asked for). */
internal fun AppComponent.addWithdrawCancelRequestedViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCancelRequestedFeedbackViewModel(
        app.dispute.CancelReasonLabelResolver(),
        cancelusecase.CancelOperationUseCase(authApolloClientProvider),
        mediation.RequestMediateOperationUseCase(authApolloClientProvider),
    )

/** The peer's rating: the score, the peer's trust level and blocking/unblocking/unpreferring it, through the tree's
 *  `peer.rating.actions` over the backend's peer operations (`app.cancel.ApolloPeerRepository`; updateTrust adds a
 *  trust level to the peer, updateTrustLevel takes it off). */
internal fun AppComponent.sytaRoSectionViewModel() = app.cancel.ApolloPeerRepository(authApolloClientProvider).let { peers ->
    val ratings = object : app.operation.PeerRatingRepository {
        override fun updateTrust(userId: String, peerId: String, trustLevel: app.operations.TrustLevel) = peers.addMatchingPeer(userId, peerId, trustLevel).map {}
        override fun updateTrustLevel(userId: String, peerId: String, trustLevel: app.operations.TrustLevel) = peers.removeMatchingPeer(userId, peerId, trustLevel).map {}
        override fun getRating(peerId: String) = peers.matchingPeerStatus(peerId)
        override fun setScore(peerId: String, score: Int) = peers.scorePeer(peerId, score.toDouble()).map {}
    }
    com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionViewModel(
        peer.rating.actions.SetPeerScore(ratings),
        peer.rating.actions.GetPeerRating(ratings),
        peer.rating.actions.BlockPeer(ratings),
        peer.rating.actions.BlockPeerStatus(ratings),
        peer.rating.actions.PreferPeer(ratings),
    )
}

/**
 * A direct operation pending or being created: its texts by type, and for a pending creation the
 * operation's error, polled from its progress (dLocal sell, Stellar withdraw, Dalrenix payment). The tree has no
 * progress query for a bridge-card funding: its lookup finds no error.
 */
internal fun AppComponent.directPendingCreationViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.status.direct.DirectPendingCreationViewModel(
        app.callbacks.TextResolver { app.cancel.DirectSellProgressSource(authApolloClientProvider).watchOperation(it) },
        app.callbacks.NameResolver { app.cancel.StellarDirectWithdrawProgressSource(authApolloClientProvider).watchOperation(it) },
        app.callbacks.NameResolver { kotlinx.coroutines.flow.flowOf(null) },
        app.callbacks.StringTranslator { app.cancel.DalrenixProgressRepository(authApolloClientProvider).getDalrenixProgress(it) },
    )

/** An accepted P2P add or withdraw: its amounts, the peer's payment method rows, the texts, the confirmation of the funds
 *  sent (confirmOperation) or received (completeOperation, after the chargeback input it needs), mediation on a declined risk. */
internal fun AppComponent.addWithdrawAcceptedViewModel() = app.callbacks.OperationAmountMapperImpl().let { amounts ->
    com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawAcceptedViewModel(
        amounts,
        app.callbacks.OperationDetailRowsBuilderImpl(),
        app.operation.usecase.GetRequiredChargebackInputUseCase(app.callbacks.RequiredFieldResolverImpl()),
        mediation.RequestMediateOperationUseCase(authApolloClientProvider),
        app.operation.usecase.RequestCompleteOperationUseCase(authApolloClientProvider),
        app.operation.usecase.RequestConfirmOperationUseCase(authApolloClientProvider),
        app.payment.instructions.PaymentInstructionsResolver(),
        transaction.text.TransactionStatusText(amounts),
        transaction.text.PendingPaymentInstructionsText(amounts),
        coachmarkstatus.GetOperationDetailsCoachMarkPresentedUseCase(coachmark.status.CoachMarkStatusReader(sharedPreferencesStore)),
        coachmarkstatus.SetOperationDetailsCoachMarkPresentedUseCase(coachmark.status.CoachMarkStatusWriter(sharedPreferencesStore)),
        app.analytics7.FirebaseEventLogger(),
    )
}

/** The transaction ID sheet's history: the operation's status changes, each with its date. */
internal fun transactionIdSheetViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.transactionid.TransactionIdOperationsBottomSheetViewModel(
        app.callbacks.OperationStatusHistoryBuilderImpl(),
    )
