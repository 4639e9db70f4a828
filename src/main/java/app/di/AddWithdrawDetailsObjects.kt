package app.di

import api.graphql.dto.OperationDto
import app.operations.Operation
import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.operations.RatesCurrencyWithFeeQuery
import com.google.gson.Gson
import com.torrerix.android.core.domain.addwithdraw.usecase.ConfirmOperationSent
import com.torrerix.android.core.domain.addwithdraw.usecase.MakerDisclaimerMessage
import com.torrerix.android.core.domain.addwithdraw.usecase.MakerFirstInstructionBlock
import com.torrerix.android.core.domain.addwithdraw.usecase.MakerSecondInstructionBlock
import com.torrerix.android.core.domain.addwithdraw.usecase.OperationCancelMessage
import com.torrerix.android.core.domain.addwithdraw.usecase.SendReminderToPeer
import com.torrerix.android.core.repository.operation.OperationDetailsAnswer
import com.torrerix.android.core.repository.operation.OperationDetailsRepository
import com.torrerix.android.core.repository.paymentmethod.PaymentMethodsRepository
import com.torrerix.android.core.usecase.operation.details.BuildOperationDateHistoryUseCase
import com.torrerix.android.core.usecase.operation.details.GetCancellationReasonsUseCase
import com.torrerix.android.domain.models.operations.Reason
import com.torrerix.android.presentation.ui.fragment.coordinator.OperationStatusCoordinator
import com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel
import com.torrerix.android.util.constants.CurrencyDefaults
import com.torrerix.android.util.localization.localizedString
import com.torrerix.type.OperationStatus
import com.torrerix.type.OperationType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * The legacy add/withdraw details' objects, made by the component over the signed-in client: the
 * details view model of one operation (its JSON), the operation's details once and polled, the conversion that prices
 * its fees, its dated steps, the reasons it may be cancelled with, and the coordinator that moves its screen on.
 */

/** The details view model of the operation [operationDetailsString] (its JSON, the screen's argument). */
internal fun AppComponent.baseOperationDetailsViewModel(operationDetailsString: String): BaseOperationDetailsViewModel =
    BaseOperationDetailsViewModel(
        operationDetailsString,
        statusCoordinator(operationDetailsString),
        LegacyOperationDetailsSource(app.operationdetails.data.OperationDetailsRepository(authApolloClientProvider)),
        LegacyConversionSource(com.torrerix.android.data.repository.paymentmethod.PaymentMethodsRepository()),
        OperationDateHistory,
        OperationCancellationReasons,
    )

/** The coordinator of a screen that shows the operation [operationDetailsString] (its JSON) in the status it holds. */
private fun statusCoordinator(operationDetailsString: String?) = OperationStatusCoordinator(runCatching {
    Gson().fromJson(operationDetailsString, OperationDto.OperationDetails::class.java)?.operation?.status
}.getOrNull())

/** An operation's details as the legacy screens read them, from the operation the details chain reads. */
internal fun Operation.toLegacyDetails(): OperationDto.OperationDetails {
    fun party(user: model.user.User?) = user?.let {
        OperationDto.OperationDetails.Party(OperationDto.OperationDetails.PartyFragments(OperationDto.OperationDetails.UserData(
            OperationDto.OperationDetails.OperationUser(
                it.firstName, it.lastName, it.email, it.username, null,
                OperationDto.OperationDetails.Preferences(OperationDto.OperationDetails.Profile(it.avatarUrl)), it.id,
            ),
        )))
    }
    return OperationDto.OperationDetails(OperationDto.OperationDetails.Operation(
        asOperations__Buy = null,
        id = id,
        hash = hash,
        isMine = isMine,
        netAmount = netAmount?.toPlainString(),
        torrerixFee = torrerixFee?.toPlainString(),
        createdAt = createdAt,
        updatedAt = updatedAt,
        walletCurrency = walletCurrency?.let {
            OperationDto.OperationDetails.WalletCurrency(OperationDto.OperationDetails.CurrencyFragments(
                OperationDto.OperationDetails.CurrencyData(it.id, it.symbol),
            ))
        },
        operationType = OperationType.safeValueOf(operationType.name),
        status = OperationStatus.safeValueOf(status.name),
        confirmationMessage = confirmationMessage,
        cancelationData = cancelationData?.let { OperationDto.OperationDetails.CancelationData(it.code, it.message) },
        givenScore = givenScore?.let { OperationDto.OperationDetails.GivenScore(it) },
        grossAmount = grossAmount?.toPlainString(),
        user = party(user),
        secondParty = party(secondParty),
    ))
}

/** The operation's details through the details chain (`GetAnyOperationDetails`); a failure ends the flow with it. */
internal class LegacyOperationDetailsSource(
    private val details: app.operationdetails.data.OperationDetailsRepository,
) : OperationDetailsRepository {
    override fun getOperationDetails(operationId: String): Flow<OperationDetailsAnswer> =
        details.resolve(operationId, false).map { OperationDetailsAnswer(it.operation.toLegacyDetails()) }

    override fun getOperationDetailStatusChange(intervalMillis: Long, operationId: String): Flow<OperationDto.OperationDetails> =
        flow {
            while (true) {
                emit(details.resolve(operationId, false).first().operation.toLegacyDetails())
                delay(intervalMillis)
            }
        }.distinctUntilChanged()
}

/** The conversion of the operation's amount by its payment method's category (the note), over the payment-method lists' source. */
internal class LegacyConversionSource(
    private val paymentMethods: com.torrerix.android.data.repository.paymentmethod.PaymentMethodsRepository,
) : PaymentMethodsRepository {
    override fun getConversion(
        reverseOrder: Boolean?,
        fromAmount: Double?,
        fromCurrencyId: String,
        toAmount: Double?,
        toCurrencyId: String,
        operationType: OperationType,
        memo: String,
    ): Flow<ApolloResponse<RatesCurrencyWithFeeQuery.Data>> =
        paymentMethods.getConversion(reverseOrder, fromAmount, fromCurrencyId, toAmount, toCurrencyId, operationType, memo)
}

/** The operation's dated steps: when it was created and, once final, when it was completed or cancelled. */
internal object OperationDateHistory : BuildOperationDateHistoryUseCase {
    private fun format(date: Date) = SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.US).format(date)

    override fun invoke(operationDetails: OperationDto.OperationDetails): List<Pair<String, String>> {
        val operation = operationDetails.operation ?: return emptyList()
        val created = operation.createdAt?.let { "OPERATION_DETAILS:CREATED_AT".localizedString to format(it) }
        val closed = operation.updatedAt?.takeIf {
            operation.status == OperationStatus.COMPLETED || operation.status == OperationStatus.CANCELED
        }?.let { "OPERATIONS:STATUS_${operation.status?.name}".localizedString to format(it) }
        return listOfNotNull(created, closed)
    }
}

/** The reasons an operation may be cancelled with (the app's list). */
internal object OperationCancellationReasons : GetCancellationReasonsUseCase {
    override fun invoke(operationDetails: OperationDto.OperationDetails): List<Reason> = CurrencyDefaults.defaultReasons().toList()
}

/** The accepted add's page, the user its maker: its texts built from the operation, its confirmation and reminder over the signed-in client. */
internal fun AppComponent.addAcceptedMakerViewModel() =
    com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddAcceptedMakerViewModel(
        MakerDisclaimerMessage(),
        com.torrerix.android.common.domain.usecase.OperationPeerDisplayInfo(),
        MakerFirstInstructionBlock(),
        MakerSecondInstructionBlock(),
        OperationCancelMessage(),
        ConfirmOperationSent(com.torrerix.android.data.repository.operations.ConfirmOperationRepository()),
        SendReminderToPeer(authApolloClientProvider),
    )

/** The accepted add's page, the user its taker: its texts from the operation, the peer's identity check, mediation and reminder over the signed-in client. */
internal fun AppComponent.addAcceptedTakerViewModel(state: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddAcceptedTakerViewModel(
        state,
        com.torrerix.android.domain.usecase.operations.messages.TakerDisclaimerMessage(),
        com.torrerix.android.common.domain.usecase.OperationPeerDisplayInfo(),
        OperationCancelMessage(),
        com.torrerix.android.domain.repository.operations.PeerIdentityCheck(authApolloClientProvider),
        com.torrerix.android.domain.repository.operations.MediateOperationRequest(authApolloClientProvider),
        com.torrerix.android.data.repository.operations.SendPendingOperationsRepository(),
    )

/** The accepted withdraw's page, the user its taker (the one who pays, as the add's maker): the maker's texts, confirmation and reminder. */
internal fun AppComponent.withdrawAcceptedTakerViewModel() =
    com.torrerix.android.presentation.viewmodel.addwithdraw.details.WithdrawAcceptedTakerViewModel(
        MakerDisclaimerMessage(),
        com.torrerix.android.common.domain.usecase.OperationPeerDisplayInfo(),
        MakerFirstInstructionBlock(),
        object : com.torrerix.android.domain.usecase.addwithdraw.details.BuildSecondInstructionBlockUseCase {
            override fun invoke(note: String, paymentMethodName: String, senderConfirmYn: Boolean, takerConfirmYn: Boolean) =
                MakerSecondInstructionBlock()(note, paymentMethodName, senderConfirmYn, takerConfirmYn)
        },
        OperationCancelMessage(),
        ConfirmOperationSent(com.torrerix.android.data.repository.operations.ConfirmOperationRepository()),
        SendReminderToPeer(authApolloClientProvider),
    )

/**
 * The accepted withdraw's page, the user its maker (the one who is paid): the add maker's texts (never empty here), the
 * peer's identity check before the receipt is confirmed, mediation, confirmation and reminder over the signed-in client.
 */
internal fun AppComponent.withdrawAcceptedMakerViewModel(): com.torrerix.android.presentation.viewmodel.addwithdraw.details.WithdrawAcceptedMakerViewModel {
    val peer = com.torrerix.android.common.domain.usecase.OperationPeerDisplayInfo()
    return com.torrerix.android.presentation.viewmodel.addwithdraw.details.WithdrawAcceptedMakerViewModel(
        MakerDisclaimerMessage(),
        object : com.torrerix.android.common.usecase.peer.BuildPeerDisplayInfoUseCase {
            override fun invoke(operationDetails: OperationDto.OperationDetails, isMaker: Boolean) =
                peer(operationDetails, isMaker) ?: com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo(null, null)
        },
        object : com.torrerix.android.domain.usecase.withdraw.details.BuildFirstInstructionBlockUseCase {
            override fun invoke(operationDetails: OperationDto.OperationDetails, isSell: Boolean, isMaker: Boolean) =
                MakerFirstInstructionBlock()(operationDetails, isSell, isMaker)
                    ?: com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock("")
        },
        object : com.torrerix.android.domain.usecase.withdraw.details.BuildSecondInstructionBlockUseCase {
            override fun invoke(operationNote: String, paymentMethodName: String, isSell: Boolean, isMaker: Boolean) =
                MakerSecondInstructionBlock()(operationNote, paymentMethodName, isSell, isMaker)
        },
        object : com.torrerix.android.domain.usecase.withdraw.details.BuildCancelMessageUseCase {
            override fun invoke(operationDetails: OperationDto.OperationDetails) = OperationCancelMessage()(operationDetails).orEmpty()
        },
        com.torrerix.android.domain.usecase.withdraw.details.PeerIdentityConfirmModal(
            com.torrerix.android.domain.repository.operations.PeerIdentityCheck(authApolloClientProvider),
            com.torrerix.android.domain.usecase.withdraw.details.ReceiptConfirmModal(),
        ),
        com.torrerix.android.domain.usecase.withdraw.details.ReceiptConfirmModal(),
        ConfirmOperationSent(com.torrerix.android.data.repository.operations.ConfirmOperationRepository()),
        com.torrerix.android.domain.usecase.withdraw.details.MediationRequest(
            com.torrerix.android.domain.repository.operations.MediateOperationRequest(authApolloClientProvider),
        ),
        SendReminderToPeer(authApolloClientProvider),
    )
}

/** The page of an add or withdraw whose cancellation the peer requested: accepted (cancelOperation) or declined (mediation). */
internal fun AppComponent.addWithdrawAcceptedCanceledViewModel(state: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawAcceptedCanceledViewModel(
        state,
        statusCoordinator(state.get<String>("operation_details")),
        com.torrerix.android.domain.usecase.operation.details.UpdateOperationStatus(app.cancel.OperationStatusRepository(authApolloClientProvider)),
        com.torrerix.android.domain.usecase.operation.details.AcceptCancelOperation(cancelusecase.CancelOperationUseCase(authApolloClientProvider)),
        legacyPeerDisplayInfo,
        com.torrerix.android.domain.usecase.operation.details.CancelRequestedDisclaimer(),
    )

/** The page of an add or withdraw cancelled after a peer took it: the peer, its rating and preferring or blocking it. */
internal fun AppComponent.addWithdrawAcceptedCancelledViewModel() = app.cancel.ApolloPeerRepository(authApolloClientProvider).let { peers ->
    com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawAcceptedCancelledViewModel(
        legacyPeerDisplayInfo,
        com.torrerix.android.core.peer.domain.usecase.ScoreOperationPeer(peers),
        com.torrerix.android.core.peer.domain.usecase.PeerRatedText(),
        com.torrerix.android.core.peer.domain.usecase.PreferMatchingPeer(peers),
        com.torrerix.android.core.peer.domain.usecase.BlockMatchingPeer(peers),
        com.torrerix.android.core.peer.domain.usecase.RemoveMatchingPeer(peers),
    )
}

/** The page of a completed add or withdraw: the peer, how the user marked it, its rating and preferring or blocking it. */
internal fun AppComponent.addWithdrawCompletedViewModel(state: androidx.lifecycle.SavedStateHandle) = app.cancel.ApolloPeerRepository(authApolloClientProvider).let { peers ->
    com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawCompletedViewModel(
        state,
        com.torrerix.android.common.domain.usecase.OperationPeerDisplayInfo(),
        com.torrerix.android.core.peer.domain.usecase.ScoreOperationPeer(peers),
        com.torrerix.android.core.peer.domain.usecase.MatchingPeerStatus(peers),
        com.torrerix.android.core.peer.domain.usecase.PreferMatchingPeer(peers),
        com.torrerix.android.core.peer.domain.usecase.BlockMatchingPeer(peers),
        com.torrerix.android.core.peer.domain.usecase.RemoveMatchingPeer(peers),
        com.torrerix.android.core.peer.domain.usecase.PeerRatedText(),
    )
}

/** The operation's other party, through the add maker's peer (an empty one when the details name none). */
private val legacyPeerDisplayInfo = object : com.torrerix.android.core.usecase.peer.BuildPeerDisplayInfoUseCase {
    private val peer = com.torrerix.android.common.domain.usecase.OperationPeerDisplayInfo()
    override fun build(operationDetails: OperationDto.OperationDetails, isMine: Boolean) =
        peer(operationDetails, isMine) ?: com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo(null, null)
    override fun invoke(operationDetails: OperationDto.OperationDetails, isMaker: Boolean) = peer(operationDetails, isMaker)
}
