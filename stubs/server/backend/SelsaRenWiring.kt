package backend

import graphql.schema.idl.RuntimeWiring

/**
 * SelsaRen, the peer cashier book: the open offers that other users posted
 * (`availableOperations`: CREATED BUY/SELL operations without a peer, narrowed by the filter the app
 * sends), which a user takes with `acceptOperation` ([BackendState.accept]); the taken operation then
 * goes through the steps of Products.kt (confirm, complete). The user's filter (`selsaRenFilter`, as last saved) and a
 * payment-method category's root (`ancestor`) for the filter modal.
 */
internal val SDL_SELSAREN = """
enum Operations__SortDirection { ASC DESC }
extend type Query {
  availableOperations(filter: Operations__FilterInput): [Operations__Abstract]
}
extend type Preferences__User { selsaRenFilter: Preferences__User__SelsaRenFilter }
type Preferences__User__SelsaRenFilter {
  id: ID!, maxAmount: String, minAmount: String, minimumPeerScore: Float, minimumPeerTransactions: String,
  operationTypes: [Operations__Type], paymentMethodCategoryIds: [String], peerCountryIds: [String], peerVerified: Boolean
}
extend type Operations__RateInfo { fundsToSendMaker: BigNumber }
extend type PaymentMethods__Category { ancestor(filterable: Boolean, level: Int): PaymentMethods__Category }
extend input Operations__FilterInput {
  currencyIds: [String], hash: String, hashes: [String], maxAmount: BigNumber, minAmount: BigNumber, minimumPeerScore: Float,
  minimumPeerTransactions: Int, paymentMethodCategoryIds: [String], peerEmail: String, peerName: String, peerUsername: String,
  peerCountryIds: [String], peerVerified: Boolean, since: DateTime, until: DateTime, walletCurrencyIds: [String],
  onlyActivity: Boolean, onlySelsaRen: Boolean, isForThirdPartyPaymentMethod: Boolean
}
"""

internal fun wireSelsaRen(wiring: RuntimeWiring.Builder, state: BackendState) {
    // the user's SelsaRen filter, as the filter screen last saved it (updateUserPreferences); none narrows nothing
    wiring.type("Preferences__User") { t ->
        t.dataFetcher("selsaRenFilter") { env ->
            @Suppress("UNCHECKED_CAST")
            val saved = env.getSource<Map<String, Any?>>()!!["selsaRenFilter"] as Map<String, Any?>?
            saved.orEmpty().mapValues { (_, v) -> (v as? java.math.BigDecimal)?.toPlainString() ?: v } + ("id" to "selsaren-filter-${env.user(state).id}")
        }
    }
    // The maker sends what the taker receives (the rate info is a map built by the details stand-in).
    wiring.type("Operations__RateInfo") { t ->
        t.dataFetcher("fundsToSendMaker") { env -> env.getSource<Map<String, Any?>>()!!["fundsToReceiveTaker"] }
    }
    // a category's root (the category itself at the top)
    wiring.type("PaymentMethods__Category") { t ->
        t.dataFetcher("ancestor") { env ->
            var c = env.getSource<Map<String, Any?>>()!!["__category"] as PaymentMethodCategory
            while (c.parentId != null) c = state.category(c.parentId!!)
            categoryView(state, c)
        }
    }
    // the categories of the offer's payment method, from its own up to the root (a filter by a parent takes its children)
    fun categoryLine(op: Operation): List<String> {
        var id = state.instances.values.firstOrNull { it.puri == op.paymentMethodPuri }?.categoryId
        return generateSequence { id?.also { id = state.paymentMethodCategories[it]?.parentId } }.toList()
    }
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
                    (env.filter("minimumPeerTransactions") as Int?)?.let { state.users.getValue(op.userId).completedOperations >= it } != false &&
                    list("paymentMethodCategoryIds")?.let { ids -> categoryLine(op).any { it in ids } } != false
            }.sortedByDescending { it.createdAt }.map { operationView(state, it, user) }
        }
    }
}
