package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.mutations.MakeSend
import com.torrerix.android.data.repository.answers

/**
 * The legacy send (`SendRequestViewModel`), through the shared signed-in client: the send made (the `MakeSend`
 * mutation; the document has no field for the note, reference or attachment, which stay on the device) and whether
 * the server asks a captcha before a send.
 */
class SendRepository {

    fun send(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        note: String?,
        reference: String?,
        media: String?,
    ) = AuthApolloClientManager
        .client()
        .mutation(MakeSend(email, amount, currencyId, concept))
        .toFlow()
        .answers { it }

    fun checkIfCaptchaIsRequired() = AuthApolloClientManager
        .client()
        .query(CheckSendOperationCaptchaRequirementQuery())
        .toFlow()
        .answers { it }
}
