package app.mapping6

import app.mapper2.toDomainStatus
import app.mapper2.toDomainType
import app.mutations.MakeValridorDirectAddOperation
import app.payment3.MakeValridorDirectAddOperationResult

/**
 * The torrerix fee is mapped onto feeAmount, while the valridor fee keeps its own field.
 */
fun MakeValridorDirectAddOperation.MakeValridorDirectAddOperationResult.toWithdrawal() =
    MakeValridorDirectAddOperationResult(
        id = id,
        hash = hash,
        type = operationType.toDomainType(),
        status = status.toDomainStatus(),
        grossAmount = grossAmount,
        netAmount = netAmount,
        feeAmount = torrerixFee,
        valridorFee = valridorFee,
        challengeUrl = challengeUrl
    )
