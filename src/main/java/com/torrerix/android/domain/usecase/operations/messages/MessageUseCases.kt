package com.torrerix.android.domain.usecase.operations.messages

import api.graphql.dto.OperationDto.OperationDetails

/*
 * The legacy add taker's message use cases.
 */

/** The disclaimer under the instructions, rebuilt each second (it counts down to the operation's deadline). */
interface BuildDisclaimerMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails, isFromPayout: Boolean, isFromDetails: Boolean): String
}

interface BuildCancelMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails): String?
}

/** While accepted: the time the maker has left to pay before the buy's deadline; once confirmed: the receipt to check. */
class TakerDisclaimerMessage : BuildDisclaimerMessageUseCase {
    override fun invoke(operationDetails: OperationDetails, isFromPayout: Boolean, isFromDetails: Boolean): String {
        val operation = operationDetails.operation
        val deadline = operation?.asOperations__Buy?.timeToLive?.deadline
        return if (operation?.status == com.torrerix.type.OperationStatus.ACCEPTED)
            com.torrerix.android.util.localization.LocalizedStrings.get("OPERATION_DETAILS:BUY_TAKER_ACCEPTED_MESSAGE")
                .replace("{{time}}", deadline?.let(com.torrerix.android.util.NavigationUtils::formatTimeLeft).orEmpty())
        else com.torrerix.android.util.localization.LocalizedStrings.get("OPERATION_DETAILS:BUY_TAKER_CONFIRMED_MESSAGE")
    }
}
