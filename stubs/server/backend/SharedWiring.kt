package backend

import graphql.schema.idl.RuntimeWiring

/**
 * Fields that the shared GraphQL operations select and no part's wiring answers yet: a
 * merchant's purchase and enterprise payin as the user sees them (from [BackendState.merchantRequests]),
 * and whether the user may accept peer operations through a payment method (`hasPermission`: an
 * active user holding a method of that category).
 */
internal val SDL_SHARED = """
enum PaymentMethods__Permission { ACCEPT }
extend type Query {
  hasPermission(mpm: PaymentMethods__Permission!, paymentMethodId: String!): Boolean
  purchase(id: UUID): Payments__Purchase
  enterprisePayin(id: UUID!): Enterprise__Payin
  automaticWithdrawPaymentMethod: PaymentMethods__AutomaticWithdrawPaymentMethod
  debitCard: DebitCard__Card
  RecentSendPeers(pagination: PaginationInput): Operations__RecentSendPeers
  drareraWithdrawSignedUrl(sourceAmount: String!, paymentMethodCategoryId: String!, redirectUrl: String!, mfaCode: String): String!
}
type Operations__RecentSendPeers { data: [Operations__RecentSendPeersItem]!, firstPage: Int!, lastPage: Int!, perPage: Int!, currentPage: Int!, total: Int! }
type Operations__RecentSendPeersItem {
  peerId: UUID!, peerName: String, peerEmail: String, peerUsername: String, peerAvatar: String!, idMethod: String!,
  isPeerVerified: Boolean!, createdAt: DateTime!
}
type Numbers__OperationEvent { id: ID! }
extend type Chat__NotificationMessage { attachment: Files__File }
type DebitCard__Balance { amount: BigNumber, exchangeAmount: DebitCard__ExchangeAmount, currency: Catalogs__Currency, exchangeCurrency: Catalogs__Currency }
type DebitCard__Card { id: ID, status: String, trackingUrl: String, balance: DebitCard__Balance }
type PaymentMethods__AutomaticWithdrawPaymentMethod { category: PaymentMethods__Category, instance: PaymentMethods__Instance, user: Auth__PublicUser }
type Shared__OperationRef { operationId: UUID! }
type Shared__CardFunding { operationId: UUID!, sourceAmount: BigNumber!, userId: UUID! }
type Shared__ValridorDirectAdd {
  id: UUID!, hash: String!, operationType: Operations__Type!, status: Operations__Status!, grossAmount: BigNumber!,
  netAmount: BigNumber!, torrerixFee: BigNumber!, valridorFee: BigNumber!, challengeUrl: String
}
enum Analytics__FirstActivities__ActivityType { ADD WITHDRAW }
type Analytics__Activity { firstActivities: Analytics__FirstActivities! }
type Analytics__FirstActivities {
  id: UUID!, firstAdds: [Analytics__FirstActivities__FirstOperation]!, firstLogins: [Analytics__FirstActivities__FirstLogin]!,
  firstWithdraws: [Analytics__FirstActivities__FirstOperation]!
}
type Analytics__FirstActivities__FirstOperation {
  activityType: Analytics__FirstActivities__ActivityType!, completedDate: DateTime!, operationId: String!, operationType: Operations__Type!
}
type Analytics__FirstActivities__FirstLogin { loginDate: DateTime!, source: String!, deviceType: String! }
extend type Query { analyticsActivity: Analytics__Activity! }
extend type Mutation {
  makeDirectSellDlocal(amount: BigNumber!, paymentMethodInstancePuri: String!, mfaCode: String, metadata: JSON): Shared__OperationRef
  makeFundCynevelCard(sourceAmount: BigNumber!, metadata: JSON, mfaCode: String): Shared__CardFunding
  makeJaltaTorCard(sourceAmount: BigNumber!, metadata: JSON, mfaCode: String): Shared__CardFunding
  makeValridorDirectAddOperation(sourceAmount: BigNumber, destAmount: BigNumber): Shared__ValridorDirectAdd
  mediateOperation(id: UUID!, cancelationCode: LimitedString, tags: [LimitedString]): Operations__Status
  scorePeer(operationId: UUID!, score: Float!): Numbers__OperationEvent
  removeMatchingPeer(peerId: UUID!, operationId: UUID, type: Matching__PeerTypes!): Boolean
}
"""

/** A card is funded from the user's dollar wallet: the operation settles at once. */
private fun fundCard(state: BackendState, user: User, type: String, amount: Any?, mfa: String?, metadata: Any?): Map<String, Any?> {
    state.checkMfa(user, mfa)
    val gross = state.amountOf(amount, "USD")
    // The operation holds what the card receives, with the fee that the quote of the amount takes besides it.
    val op = Operation(java.util.UUID.randomUUID().toString(), type, user.id, null, state.convert(gross, "USD", "USD", "SELL"), "USD", null, state.now())
    op.fee = gross - op.amount
    metadata?.let { op.metadata["metadata"] = it }
    // The card's issuer records the funding on the card: what the quote of the amount gives, its fee taken.
    state.activeCard(user).transactions += CardTransaction(token(), "crypto_funding", op.amount, "", op.createdAt, "SETTLED", op.currency)
    state.move(user, "USD", gross.negate())
    state.operations += op
    user.completedOperations++
    state.record(op, "COMPLETED")
    return mapOf("operationId" to op.id, "sourceAmount" to gross, "userId" to user.id)
}

/** The merchant as the partner and user the app shows: the stand-in knows a merchant by its name alone. */
private fun merchantView(request: MerchantRequest) = mapOf("__type" to "Auth__OperationUser", "id" to request.merchant, "firstName" to request.merchant)

private fun merchantRequestView(request: MerchantRequest) = mapOf(
    "id" to request.id, "hash" to request.id, "status" to request.status, "code" to request.id.take(8).uppercase(),
    "description" to request.merchant, "confirmationUri" to "https://merchant.invalid/${request.id}/confirm",
    "cancelUri" to "https://merchant.invalid/${request.id}/cancel", "failureUri" to "https://merchant.invalid/${request.id}/failure",
    "purchaseItems" to emptyList<Any>(), "items" to emptyList<Any>(),
)

internal fun purchaseView(request: MerchantRequest) = merchantRequestView(request) +
    mapOf("amount" to request.amount, "partner" to mapOf("id" to request.merchant, "name" to request.merchant, "user" to merchantView(request)))

internal fun payinView(request: MerchantRequest) = merchantRequestView(request) + mapOf("amount" to mapOf("amount" to request.amount), "enterpriseUser" to merchantView(request))

/**
 * The user's first activities: the first completed add and withdrawal (an operation that brings
 * money in through a payment method, BUY or *_ADD, or takes it out, SELL or *_WITHDRAW) and the
 * first log-in from each kind of device, with the device type the app names in its requests.
 */
private fun firstActivities(state: BackendState, user: User): Map<String, Any?> {
    val done = state.operations.filter { it.userId == user.id && it.status == "COMPLETED" }
    fun first(kind: String, test: (String) -> Boolean) = done.filter { test(it.type) }
        .minByOrNull { op -> op.events.first { it.second == "COMPLETED" }.first }
        ?.let { op -> listOf(mapOf("activityType" to kind, "completedDate" to op.events.first { it.second == "COMPLETED" }.first,
            "operationId" to op.id, "operationType" to op.type)) } ?: emptyList()
    val logins = state.sessions.values.filter { it.userId == user.id }.groupBy { it.deviceType ?: "unknown" }
        .map { (device, sessions) -> sessions.minBy { it.openedAt }.let { mapOf("loginDate" to it.openedAt, "source" to it.source, "deviceType" to device) } }
    return mapOf("id" to user.id,
        "firstAdds" to first("ADD") { it.contains("BUY") || it.endsWith("_ADD") },
        "firstLogins" to logins,
        "firstWithdraws" to first("WITHDRAW") { it.contains("SELL") || it.endsWith("_WITHDRAW") })
}

internal fun wireShared(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Mutation") { t ->
        // A dLocal withdrawal to a bank account the user saved: the wallet's dollars go out in the account's currency.
        t.dataFetcher("makeDirectSellDlocal") { env ->
            val user = env.user(state)
            val puri = env.getArgument<String>("paymentMethodInstancePuri")!!
            val instance = state.instances.values.firstOrNull { it.puri == puri && it.userId == user.id } ?: throw BackendError("PAYMENT_METHOD_NOT_FOUND")
            val op = state.requestOperation(user, "DIRECT_SELL_DLOCAL", env.getArgument("amount"), "USD", null,
                state.category(instance.categoryId).currency, puri, env.getArgument("mfaCode"))
            env.getArgument<Any?>("metadata")?.let { op.metadata["metadata"] = it }
            mapOf("operationId" to op.id)
        }
        t.dataFetcher("makeFundCynevelCard") { env ->
            fundCard(state, env.user(state), "FUND_CYNEVEL_CARD", env.getArgument("sourceAmount"), env.getArgument("mfaCode"), env.getArgument("metadata"))
        }
        t.dataFetcher("makeJaltaTorCard") { env ->
            fundCard(state, env.user(state), "FUND_BRIDGE_CARD", env.getArgument("sourceAmount"), env.getArgument("mfaCode"), env.getArgument("metadata"))
        }
        // Dollars added from the user's connected Valridor account: the amount sent (or, without it, the amount to arrive)
        // leaves the account's dollars and comes in at once.
        t.dataFetcher("makeValridorDirectAddOperation") { env ->
            val user = env.user(state)
            val amount = state.amountOf(env.getArgument<Any?>("sourceAmount") ?: env.getArgument<Any?>("destAmount"), "USD")
            val left = state.valridorBalance(user, "USD").toBigDecimal() - amount
            if (left.signum() < 0) throw BackendError("INSUFFICIENT_FUNDS") else user.valridorAccount!!.balances["USD"] = left
            val op = Operation(java.util.UUID.randomUUID().toString(), "VALRIDOR_DIRECT_ADD", user.id, null, amount, "USD", null, state.now())
            state.move(user, "USD", amount)
            state.operations += op
            user.completedOperations++
            state.record(op, "COMPLETED")
            mapOf("id" to op.id, "hash" to op.hash, "operationType" to op.type, "status" to op.status, "grossAmount" to amount,
                "netAmount" to amount, "torrerixFee" to java.math.BigDecimal.ZERO, "valridorFee" to java.math.BigDecimal.ZERO, "challengeUrl" to null)
        }
        // A user asks for mediation on an operation they take part in; its cancelation code and tags say why. Declining the
        // other side's cancel request asks for it too.
        t.dataFetcher("mediateOperation") { env ->
            val op = state.operation(env.user(state), env.getArgument("id")!!)
            if (op.status == "MEDIATION" || op.status.startsWith("CANCEL") && op.status != "CANCEL_REQUESTED") throw BackendError("OPERATION_CANNOT_BE_MEDIATED")
            op.cancelationCode = env.getArgument("cancelationCode")
            env.getArgument<List<String?>?>("tags")?.let { op.metadata["tags"] = it }
            state.record(op, "MEDIATION").status
        }
        // The user scores the other party of a finished operation they took part in (completed, or canceled
        // after a peer took it), once, from 1 to 5.
        t.dataFetcher("scorePeer") { env ->
            val user = env.user(state)
            val op = state.operation(user, env.getArgument<Any?>("operationId").toString())
            val peerId = (if (op.userId == user.id) op.peerId else op.userId) ?: throw BackendError("PEER_NOT_FOUND")
            val score = env.getArgument<Double>("score")!!
            if (op.status != "COMPLETED" && op.status != "CANCELED") throw BackendError("OPERATION_NOT_COMPLETED")
            if (score < 1.0 || score > 5.0) throw BackendError("INVALID_SCORE")
            val key = "score:" + user.id
            if (op.metadata.containsKey(key)) throw BackendError("OPERATION_ALREADY_SCORED")
            op.metadata[key] = score
            mapOf("id" to peerId)
        }
        // Takes a peer off the user's preferred or blocked list, where the peer stands under that type.
        t.dataFetcher("removeMatchingPeer") { env ->
            val user = env.user(state)
            val peerId = env.getArgument<Any?>("peerId").toString()
            env.getArgument<Any?>("operationId")?.let { id ->
                state.operation(user, id.toString()).also { if (it.userId != peerId && it.peerId != peerId) throw BackendError("PEER_NOT_IN_OPERATION") }
            }
            user.peerTypes.remove(peerId, env.getArgument<String>("type"))
        }
    }
    wiring.type("Query") { t ->
        // The first add, withdrawal and log-ins of the signed-in user (the first-usage analytics).
        t.dataFetcher("analyticsActivity") { env -> mapOf("firstActivities" to firstActivities(state, env.user(state))) }
        // The users the signed-in user sent money to, the latest send to each first, one page at a time (10 a page unless asked).
        t.dataFetcher("RecentSendPeers") { env ->
            val user = env.user(state)
            val paging = env.getArgument<Map<String, Any?>?>("pagination").orEmpty()
            val perPage = (paging["perPage"] as Int?) ?: 10
            val page = (paging["page"] as Int?) ?: 1
            if (perPage < 1 || page < 1) throw BackendError("INVALID_PAGINATION")
            val latest = state.operations.filter { it.type == "SEND" && it.userId == user.id && it.peerId != null }
                .sortedByDescending { it.createdAt }.distinctBy { it.peerId }
            val lastPage = maxOf(1, (latest.size + perPage - 1) / perPage)
            mapOf("firstPage" to 1, "lastPage" to lastPage, "perPage" to perPage, "currentPage" to page, "total" to latest.size,
                "data" to latest.drop((page - 1) * perPage).take(perPage).map { op ->
                    val peer = state.users.getValue(op.peerId!!)
                    mapOf("peerId" to peer.id, "peerName" to "${peer.firstName} ${peer.lastName}".trim(), "peerEmail" to peer.email,
                        "peerUsername" to peer.username, "peerAvatar" to (peer.profile["avatar"] as String? ?: ""), "idMethod" to (op.metadata["idMethod"] ?: "email"),
                        "isPeerVerified" to peerVerified(peer), "createdAt" to op.createdAt)
                })
        }
        // A Drarera widget session to withdraw dollars the user holds (the MFA code when the user asks for it on operations).
        t.dataFetcher("drareraWithdrawSignedUrl") { env ->
            val user = env.user(state)
            state.checkMfa(user, env.getArgument("mfaCode"))
            val amount = state.amountOf(env.getArgument<String>("sourceAmount"), "USD")
            if (state.balance(user, "USD") < amount) throw BackendError("INSUFFICIENT_FUNDS")
            state.drareraSignedUrl(user, amount.toPlainString(), env.getArgument("paymentMethodCategoryId")!!, env.getArgument("redirectUrl")!!)
        }
        t.dataFetcher("hasPermission") { env ->
            val user = env.user(state)
            val category = env.getArgument<String>("paymentMethodId")
            user.status == "ACTIVE" && state.instances.values.any { it.userId == user.id && it.categoryId == category }
        }
        // A purchase without id is the user's open one.
        t.dataFetcher("purchase") { env ->
            val user = env.user(state)
            val id = env.getArgument<Any?>("id")?.toString()
            state.merchantRequests.values.lastOrNull { it.kind == "purchase" && it.userId == user.id && if (id == null) it.status == "CREATED" else it.id == id }
                ?.let(::purchaseView)
        }
        // Where the user's balances go automatically (addAutomaticWithdrawPaymentMethod): one of their instances, or another user by e-mail.
        t.dataFetcher("automaticWithdrawPaymentMethod") { env ->
            val user = env.user(state)
            val target = user.automaticWithdraw
            when {
                target == null -> null
                target.startsWith("email:") -> mapOf("user" to state.userByEmail(target.removePrefix("email:"))?.let { publicUserView(it) })
                else -> state.instances.values.firstOrNull { it.puri == target }?.let { i ->
                    mapOf("category" to categoryView(state, state.category(i.categoryId)), "instance" to mapOf("id" to i.id, "puri" to i.puri, "categoryId" to i.categoryId))
                }
            }
        }
        // The user's prepaid card: what it holds, in dollars and in the user's local currency.
        t.dataFetcher("debitCard") { env ->
            val user = env.user(state)
            user.card?.let { card ->
                val amount = card.balance()
                val local = state.currency(user.profile["localCurrency"] as String)
                mapOf("id" to card.id, "status" to card.status, "trackingUrl" to null, "balance" to mapOf(
                    "amount" to amount, "currency" to currencyView(state.currency("USD")), "exchangeCurrency" to currencyView(local),
                    "exchangeAmount" to mapOf("withoutFees" to state.convert(amount, "USD", local.id, null), "withFees" to state.convert(amount, "USD", local.id, "SELL"))))
            }
        }
        t.dataFetcher("enterprisePayin") { env ->
            val user = env.user(state)
            val id = env.getArgument<Any?>("id")?.toString()
            state.merchantRequests.values.firstOrNull { it.kind == "payin" && it.userId == user.id && it.id == id }
                ?.let(::payinView)
        }
    }
}
