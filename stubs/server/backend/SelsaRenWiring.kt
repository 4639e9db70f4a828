package backend

import graphql.schema.idl.RuntimeWiring

/**
 * [send] SelsaRen, the peer cashier book: the open offers that other users posted
 * (`availableOperations`: CREATED BUY/SELL operations without a peer, narrowed by the filter the app
 * sends), which a user takes with `acceptOperation` ([BackendState.accept]); the taken operation then
 * goes through the steps of Products.kt (confirm, complete).
 */
internal val SDL_SELSAREN = """
extend type Query {
  availableOperations(filter: Operations__FilterInput): [Operations__Abstract]
}
extend input Operations__FilterInput {
  currencyIds: [String], hash: String, hashes: [String], maxAmount: BigNumber, minAmount: BigNumber, minimumPeerScore: Float,
  minimumPeerTransactions: Int, paymentMethodCategoryIds: [String], peerEmail: String, peerName: String, peerUsername: String,
  peerCountryIds: [String], peerVerified: Boolean, since: DateTime, until: DateTime, walletCurrencyIds: [String],
  onlyActivity: Boolean, onlySelsaRen: Boolean, isForThirdPartyPaymentMethod: Boolean
}
"""

internal fun wireSelsaRen(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("availableOperations") { env ->
            val user = env.user(state)
            @Suppress("UNCHECKED_CAST")
            fun list(key: String) = (env.filter(key) as List<String>?)?.takeIf { it.isNotEmpty() }
            fun amount(key: String) = env.filter(key)?.toString()?.toBigDecimalOrNull()
            state.operations.filter { op ->
                op.peerId == null && op.userId != user.id &&
                    (list("operationTypes") ?: listOf("BUY", "SELL")).contains(op.type) &&
                    (list("status") ?: listOf("CREATED")).contains(op.status) &&
                    amount("minAmount")?.let { op.amount >= it } != false && amount("maxAmount")?.let { op.amount <= it } != false &&
                    (env.filter("minimumPeerTransactions") as Int?)?.let { state.users.getValue(op.userId).completedOperations >= it } != false
            }.sortedByDescending { it.createdAt }.map { operationView(state, it, user) }
        }
    }
}
