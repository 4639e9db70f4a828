package com.torrerix.android.core.repository.cards

import api.graphql.queries.VirtualCardsApi
import app.apollo.AuthApolloClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** The signed-in user's virtual cards (`myVirtualCards`) through the shared signed-in client. */
class VirtualCardsRepository {

    fun getVirtualCards() = AuthApolloClientManager
        .client()
        .query(VirtualCardsApi())
        .toFlow()
        .flowOn(Dispatchers.IO)
}
