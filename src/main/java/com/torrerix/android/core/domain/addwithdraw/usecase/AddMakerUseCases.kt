/*
 * Builds the texts and actions of a maker's operation details screen. Interfaces cover the
 * disclaimer, two instruction blocks, the cancel message, the "sent" confirmation and the peer
 * reminder. Most implementations also implement same-named interfaces from other packages, so one
 * object can serve several details screens. The text builders read localized strings under keys
 * made by key() and fill the {{time}} and {{paymentMethod}} placeholders. The two network use
 * cases return cold flows that run their request when collected.
 */
package com.torrerix.android.core.domain.addwithdraw.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.type.OperationStatus
import app.mutations.SendReminderMutation
import com.torrerix.android.data.repository.operations.ConfirmOperationRepository
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionItem
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.localization.LocalizedStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/*
 * The legacy add maker's details use cases.
 */

interface BuildDisclaimerMessageUseCase {
    operator fun invoke(operation: OperationDetails, isSell: Boolean, isDeposit: Boolean): String
}

interface BuildFirstInstructionBlockUseCase {
    /**
     * Null means there is no block to show, as when the operation data is missing.
     */
    operator fun invoke(operation: OperationDetails, isSell: Boolean, isDeposit: Boolean): FirstInstructionBlock?
}

interface BuildSecondInstructionBlockUseCase {
    /**
     * The maker implementation below never returns null.
     */
    operator fun invoke(operationNote: String, paymentMethod: String?, isSell: Boolean, isDeposit: Boolean): InstructionsInfo?
}

interface BuildCancelMessageUseCase {
    operator fun invoke(operation: OperationDetails): String?
}

interface ConfirmOperationSentUseCase {
    /**
     * Emits the operation status that the confirmOperation response carries.
     */
    fun confirmOperationSent(id: String, confirmationMessage: String): Flow<OperationStatus>
}

interface SendReminderToPeerUseCase {
    /**
     * Emits true only when the server answered the reminder with true.
     */
    fun send(operationId: String): Flow<Boolean>
}

/** The screen's text key: `OPERATION_DETAILS:BUY_MAKER_<what>` for an add, `SELL_MAKER` for a withdraw. */
private fun key(isSell: Boolean, what: String) = "OPERATION_DETAILS:${if (isSell) "BUY" else "SELL"}_MAKER_$what"

/** While accepted: the time left to pay before the buy's deadline; once confirmed: the wait for the peer's receipt. */
class MakerDisclaimerMessage : BuildDisclaimerMessageUseCase, com.torrerix.android.domain.usecase.withdraw.details.BuildDisclaimerMessageUseCase,
    com.torrerix.android.domain.usecase.addwithdraw.details.BuildDisclaimerMessageUseCase {
    override fun invoke(operation: OperationDetails, isSell: Boolean, isDeposit: Boolean): String {
        // The deadline is read only from the Buy variant. For a Sell it is null, so {{time}}
        // becomes an empty string.
        val deadline = operation.operation?.asOperations__Buy?.timeToLive?.deadline
        // Any other status, including a missing operation, gets the confirmed disclaimer.
        return if (operation.operation?.status == OperationStatus.ACCEPTED)
            // With isSell true the key is "OPERATION_DETAILS:BUY_MAKER_ACCEPTED_DISCLAIMER", and
            // the deadline is formatted as time left by NavigationUtils.
            LocalizedStrings.get(key(isSell, "ACCEPTED_DISCLAIMER")).replace("{{time}}", deadline?.let(NavigationUtils::formatTimeLeft).orEmpty())
        else LocalizedStrings.get(key(isSell, "CONFIRMED_DISCLAIMER"))
    }
}

/** What to pay and where: the amount in the method's currency, then the peer's payment-method fields (each copyable). */
class MakerFirstInstructionBlock : BuildFirstInstructionBlockUseCase, com.torrerix.android.domain.usecase.addwithdraw.details.BuildFirstInstructionBlockUseCase {
    override fun invoke(operation: OperationDetails, isSell: Boolean, isDeposit: Boolean): FirstInstructionBlock? {
        // Without operation data there is no first block at all.
        val op = operation.operation ?: return null
        // The Buy variant's values win; the Sell variant's are used only when the Buy ones are
        // null.
        val amount = op.asOperations__Buy?.amount ?: op.asOperations__Sell?.amount
        val currency = (op.asOperations__Buy?.currency ?: op.asOperations__Sell?.currency)?.symbol
        val peerMethod = op.asOperations__Buy?.takerPaymentMethod ?: op.asOperations__Sell?.takerPaymentMethod
        // An amount of 10 with currency symbol "X" gives the value "X 10". With no symbol, " 10"
        // is trimmed to "10". With no amount, that row is dropped and only the peer method's
        // fields remain, each marked copyable.
        val rows = listOfNotNull(amount?.let { InstructionItem(LocalizedStrings.get("OPERATION_DETAILS:COMMON_AMOUNT"), "${currency.orEmpty()} $it".trim(), true) }) +
            peerMethod?.fields.orEmpty().map { InstructionItem(it.title.orEmpty(), it.value.orEmpty(), true) }
        return FirstInstructionBlock(LocalizedStrings.get(key(isSell, "ACCEPTED_INSTRUCTIONS_TITLE")), rows)
    }
}

/** The confirmation step: the user confirms having paid through the payment method (a message, no identity field). */
class MakerSecondInstructionBlock : BuildSecondInstructionBlockUseCase {
    override fun invoke(operationNote: String, paymentMethod: String?, isSell: Boolean, isDeposit: Boolean): InstructionsInfo? =
        InstructionsInfo(
            confirmationAction = LocalizedStrings.get(key(isSell, "CONFIRM_BUTTON")),
            text = LocalizedStrings.get(key(isSell, "CONFIRM_INSTRUCTIONS")).replace("{{paymentMethod}}", paymentMethod.orEmpty()),
        )
}

/** Why the operation was cancelled, as its cancellation data says. */
class OperationCancelMessage : BuildCancelMessageUseCase, com.torrerix.android.domain.usecase.addwithdraw.details.BuildCancelMessageUseCase, com.torrerix.android.domain.usecase.operations.messages.BuildCancelMessageUseCase {
    /**
     * Null when either the operation or its cancelation data is absent.
     */
    override fun invoke(operation: OperationDetails): String? = operation.operation?.cancelationData?.cancelationMessage
}

/** confirmOperation with the user's message; answers the operation's new status. */
class ConfirmOperationSent(private val repository: ConfirmOperationRepository) : ConfirmOperationSentUseCase, com.torrerix.android.domain.usecase.withdraw.details.ConfirmOperationSentUseCase,
    com.torrerix.android.domain.usecase.addwithdraw.details.ConfirmOperationSentUseCase {
    override fun confirmOperationSent(id: String, confirmationMessage: String): Flow<OperationStatus> =
        repository.confirmOperation(id, confirmationMessage).map { response ->
            checkNotNull(response.dataAssertNoErrors.confirmOperation)
        }
}

/** sendOperationReminder over the signed-in client; answers whether the reminder went. */
class SendReminderToPeer(private val client: ApolloClientProvider) : SendReminderToPeerUseCase, com.torrerix.android.domain.usecase.withdraw.details.SendReminderToPeerUseCase,
    com.torrerix.android.domain.usecase.addwithdraw.details.SendReminderToPeerUseCase {
    /**
     * The mutation runs once for each collection of the flow, not when send is called, and emits
     * one value.
     */
    override fun send(operationId: String): Flow<Boolean> = flow {
        // Comparing with true turns a null reminder result into false.
        emit(client.getClient().mutation(SendReminderMutation(operationId)).execute().dataAssertNoErrors.sendOperationReminder == true)
    }
}
