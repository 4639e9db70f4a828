package com.torrerix.android.domain.usecase.operations.messages

import api.graphql.dto.OperationDto.OperationDetails

/*
 * The legacy add taker's message use cases (written from AddAcceptedTakerViewModel's calls).
 */

/** The disclaimer under the instructions, rebuilt each second (it counts down to the operation's deadline). */
interface BuildDisclaimerMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails, isFromPayout: Boolean, isFromDetails: Boolean): String
}

interface BuildCancelMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails): String?
}
