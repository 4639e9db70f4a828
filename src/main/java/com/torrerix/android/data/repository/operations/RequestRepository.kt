package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.mutations.RequestMutation
import com.torrerix.android.data.repository.answers

/**
 * The legacy request (`SendRequestViewModel`): money asked of the user with [email], through the shared signed-in
 * client (the `request` mutation; its document has no field for the note).
 */
class RequestRepository {

    fun request(email: String, amount: String, currencyId: String, concept: String, note: String?) = AuthApolloClientManager
        .client()
        .mutation(RequestMutation(email, amount, currencyId, concept))
        .toFlow()
        .answers { it }
}
