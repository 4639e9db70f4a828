/*
 * Converts GraphQL PDF query results into ActivityPdfData models, copying each field across by
 * name with no transformation.
 */
package app.history

import app.graphql.operations.GetPdfDataQuery as PdfDataQuery
import app.history2.ActivityPdfData

fun PdfDataQuery.PdfOperation.toActivityItem(): ActivityPdfData.Item =
    ActivityPdfData.Item(
        userId = userId,
        operationId = operationId,
        hash = hash,
        operationType = operationType,
        operationTypeTag = operationTypeTag,
        isMine = isMine,
        status = status,
        statusLabel = statusLabel,
        paymentMethodTag = paymentMethodTag,
        peer = peer,
        amount = amount,
        currency = currency,
        completedAt = completedAt,
        amountLabel = amountLabel
    )

/**
 * A null data list becomes an empty itemList, and null entries are dropped. For example, [a, null,
 * b] becomes two items, and null becomes an empty list.
 */
fun PdfDataQuery.PdfSummary.toActivityPdfData(): ActivityPdfData =
    ActivityPdfData(
        totalCount = totalCount,
        startingBalance = startingBalance,
        endingBalance = endingBalance,
        totalCashin = totalCashin,
        totalCashout = totalCashout,
        itemList = data?.filterNotNull()?.map { it.toActivityItem() } ?: emptyList()
    )
