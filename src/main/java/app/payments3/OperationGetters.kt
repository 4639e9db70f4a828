package app.payments3

import app.domain.enums.TransactionType
import app.fees.UnifiedRate

/** The local-currency side of a rate: what a buy pays in, what a sell receives. */
fun getOperationPrimaryText(rate: UnifiedRate, operationType: TransactionType): String =
    if (operationType.isBuy) rate.sourceGrossAmount else rate.destinationNetAmount

/** The wallet (dollar) side of a rate: what a buy receives, what a sell pays. */
fun getOperationSecondaryText(rate: UnifiedRate, operationType: TransactionType): String =
    if (operationType.isBuy) rate.destinationNetAmount else rate.sourceGrossAmount
