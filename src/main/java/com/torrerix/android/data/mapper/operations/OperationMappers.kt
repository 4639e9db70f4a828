/*
 * Turns GraphQL operation results into the objects the app reads. `toSendResponse` and
 * `toRequestResponse` take the created operation's id and hash, and both are null when the result
 * field is absent. `toOperationDetails` flattens a send-details query into the nested JSON-form
 * `OperationDetails`. Along the way `toParty` builds both people from their user fragments. No
 * state is kept between calls.
 */
package com.torrerix.android.data.mapper.operations

import api.graphql.dto.OperationDto.OperationDetails
import app.graphql.adapter.UserData
import app.graphql.operations.GetSendOperationDetailsQuery
import app.mutations.MakeSend
import app.mutations.RequestMutation
import com.torrerix.android.domain.models.operations.RequestOperation
import com.torrerix.android.domain.models.operations.SendOperation

/** The created send (`makeSend`'s id and hash). */
fun MakeSend.Data.toSendResponse() = SendOperation(makeSend?.id, makeSend?.hash)

/** The created request (`requestSend`'s id and hash). */
fun RequestMutation.Data.toRequestResponse() = RequestOperation(requestSend?.id, requestSend?.hash)

/** An operation's details in the JSON form the legacy screens read (the send's concept when it is a send). */
fun GetSendOperationDetailsQuery.Operation.toOperationDetails(): OperationDetails {
    val details = operationDetails
    // Each party is built once, so the top-level `user`/`secondParty` fields and the send branch
    // hold the same objects.
    val user = details.user?.userData.toParty()
    val secondParty = details.secondParty?.userData.toParty()
    // `asOperations__Buy` is always null here. Numeric amounts and metadata become strings through
    // `toString`, and a null stays null.
    return OperationDetails(
        OperationDetails.Operation(
            asOperations__Buy = null,
            id = details.id,
            hash = details.hash,
            isMine = details.isMine,
            netAmount = details.netAmount?.toString(),
            torrerixFee = details.torrerixFee?.toString(),
            createdAt = details.createdAt,
            updatedAt = details.updatedAt,
            metadata = details.metadata?.toString(),
            walletCurrency = details.walletCurrency?.currencyData?.let {
                // The wallet currency keeps only its id and symbol, wrapped in the three nested
                // types the JSON form expects.
                OperationDetails.WalletCurrency(OperationDetails.CurrencyFragments(OperationDetails.CurrencyData(it.id, it.symbol)))
            },
            asOperations__Send = onOperations__Send?.let {
                // This branch is filled only when the operation matched the send fragment. Its
                // amount repeats the net amount.
                OperationDetails.Send(it.concept, details.netAmount?.toString(), user, secondParty)
            },
            operationType = details.operationType,
            status = details.status,
            confirmationMessage = details.confirmationMessage,
            cancelationData = details.cancelationData?.let {
                // Cancelation data appears only when the server sent it. Otherwise the field stays
                // null.
                OperationDetails.CancelationData(it.cancelationCode, it.cancelationMessage)
            },
            givenScore = details.givenScore?.let { OperationDetails.GivenScore(it.score) },
            grossAmount = details.grossAmount?.toString(),
            user = user,
            secondParty = secondParty,
        )
    )
}

/**
 * A null user gives a null party.
 */
private fun UserData?.toParty(): OperationDetails.Party? {
    val user = this ?: return null
    // The operation-user fragment is tried first because only it carries a status. The plain user
    // fragment is the fallback, with status null.
    val operationUser = user.onAuth__OperationUser?.let {
        OperationDetails.OperationUser(
            it.firstName, it.lastName, it.email, it.username, it.status,
            OperationDetails.Preferences(OperationDetails.Profile(it.preferences?.profile?.avatar)), it.id,
        )
    } ?: user.onAuth__User?.let {
        OperationDetails.OperationUser(
            it.firstName, it.lastName, it.email, it.username, null,
            OperationDetails.Preferences(OperationDetails.Profile(it.preferences?.profile?.avatar)), it.id,
        )
    }
    // A party is returned even when neither fragment matched. In that case it wraps a null
    // operation user, not a null party.
    return OperationDetails.Party(OperationDetails.PartyFragments(OperationDetails.UserData(operationUser)))
}
