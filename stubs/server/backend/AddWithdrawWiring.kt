package backend

import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

/*
 * [addwithdraw] Partner checkouts: a partner (a merchant, or an enterprise for its pay-ins) opens a
 * checkout for one of the app's users, outside the app ([openCheckout] stands in for the partner's
 * side); the user reads it by id (purchase / enterprisePayin), confirms it, which pays the partner from
 * the user's dollar balance and records the payment among the user's operations, or cancels it. Only
 * the user it was opened for sees it; a confirmed or cancelled checkout stays as it is.
 */
internal val SDL_ADDWITHDRAW = """
extend type Query {
  purchase(id: UUID): Payments__Purchase
  enterprisePayin(id: UUID!): Enterprise__Payin
}
extend type Mutation {
  confirmPurchase(id: UUID, mfaCode: String): Boolean
  cancelPurchase(id: UUID): Boolean
  confirmEnterprisePayin(id: UUID!, mfaCode: String): Boolean
  cancelEnterprisePayin(id: UUID!): Boolean
}
"""

/** One line of a checkout: [amount] dollars each, [quantity] of them. */
class CheckoutItem(val description: String, val amount: BigDecimal, val quantity: Int = 1) {
    val id: String = UUID.randomUUID().toString()
}

/**
 * A checkout [partner] opened for [userId]: a purchase, or an enterprise pay-in when [payin]. Its
 * total is the sum of its items, in US dollars; the partner's links get its [code] back.
 */
class Checkout(val id: String, val payin: Boolean, val userId: String, val partner: User, val partnerName: String,
               val description: String, val items: List<CheckoutItem>, val createdAt: Instant) {
    val code: String = token().take(12)
    val amount: BigDecimal get() = items.fold(BigDecimal.ZERO) { sum, item -> sum + item.amount * BigDecimal(item.quantity) }
    var status = "CREATED"
    var updatedAt = createdAt
    /** The payment operation its confirmation recorded. */
    var operationId: String? = null
    val confirmationUri get() = "https://partner.example/checkout/$id/success"
    val cancelUri get() = "https://partner.example/checkout/$id/cancel"
}

private val checkoutStores = java.util.WeakHashMap<BackendState, MutableMap<String, Checkout>>()

/** The state's partner checkouts by id. */
val BackendState.checkouts: MutableMap<String, Checkout>
    get() = synchronized(checkoutStores) { checkoutStores.getOrPut(this) { linkedMapOf() } }

/** The partner's side: opens a checkout of [items] for [user] and answers its id (what the partner's link carries). */
fun BackendState.openCheckout(user: User, partner: User, partnerName: String, description: String, items: List<CheckoutItem>,
                              payin: Boolean = false): Checkout {
    require(items.isNotEmpty() && items.all { it.amount.signum() > 0 && it.quantity > 0 })
    val checkout = Checkout(UUID.randomUUID().toString(), payin, user.id, partner, partnerName, description, items, now())
    checkouts[checkout.id] = checkout
    return checkout
}

private fun BackendState.checkout(user: User, id: Any?, payin: Boolean): Checkout =
    checkouts[id?.toString()]?.takeIf { it.userId == user.id && it.payin == payin } ?: throw BackendError("NOT_FOUND_ERROR", "Purchase not found")

/** Pays the partner from the user's dollars; a payment operation records it. */
private fun BackendState.confirmCheckout(user: User, checkout: Checkout, mfa: String?): Boolean {
    if (checkout.status != "CREATED") throw BackendError("PURCHASE_NOT_PENDING", "This purchase can no longer be confirmed")
    checkMfa(user, mfa)
    move(user, "USD", checkout.amount.negate())
    move(checkout.partner, "USD", checkout.amount)
    val op = Operation(UUID.randomUUID().toString(), "PAYMENT", user.id, checkout.partner.id, checkout.amount, "USD", checkout.description, now())
    op.metadata["paymentType"] = "PURCHASE"
    op.metadata["merchantName"] = checkout.partnerName
    op.metadata["merchantId"] = checkout.partner.id
    operations += op
    user.completedOperations++
    record(op, "COMPLETED")
    checkout.operationId = op.id
    checkout.status = "CONFIRMED"
    checkout.updatedAt = now()
    return true
}

private fun BackendState.cancelCheckout(checkout: Checkout): Boolean {
    if (checkout.status != "CREATED") throw BackendError("PURCHASE_NOT_PENDING", "This purchase can no longer be cancelled")
    checkout.status = "CANCELED"
    checkout.updatedAt = now()
    return true
}

private fun itemViews(checkout: Checkout) = checkout.items.map {
    mapOf("id" to it.id, "amount" to it.amount, "quantity" to it.quantity, "description" to it.description)
}

private fun purchaseView(state: BackendState, c: Checkout) = mapOf(
    "id" to c.id, "createdAt" to c.createdAt, "updatedAt" to c.updatedAt, "status" to c.status, "code" to c.code,
    "partner" to mapOf("id" to c.partner.id, "name" to c.partnerName, "user" to anyUserView(state, c.partner)),
    "amount" to c.amount, "description" to c.description, "confirmationUri" to c.confirmationUri, "cancelUri" to c.cancelUri,
    "purchaseItems" to itemViews(c), "failureReason" to null,
)

private fun payinView(state: BackendState, c: Checkout) = mapOf(
    "id" to c.id, "hash" to c.id.replace("-", "").take(10).uppercase(), "createdAt" to c.createdAt, "updatedAt" to c.updatedAt,
    "enterpriseUser" to anyUserView(state, c.partner), "status" to c.status, "amount" to mapOf("amount" to c.amount),
    "description" to c.description, "confirmationUri" to c.confirmationUri, "cancelUri" to c.cancelUri,
    "failureUri" to "https://partner.example/checkout/${c.id}/failure", "code" to c.code, "items" to itemViews(c), "metadata" to null,
)

private fun DataFetchingEnvironment.id(): Any? = getArgument<Any?>("id")

internal fun wireAddWithdraw(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("purchase") { env -> purchaseView(state, state.checkout(env.user(state), env.id(), payin = false)) }
        t.dataFetcher("enterprisePayin") { env -> payinView(state, state.checkout(env.user(state), env.id(), payin = true)) }
    }
    wiring.type("Mutation") { t ->
        t.dataFetcher("confirmPurchase") { env ->
            val me = env.user(state)
            state.confirmCheckout(me, state.checkout(me, env.id(), payin = false), env.getArgument("mfaCode"))
        }
        t.dataFetcher("confirmEnterprisePayin") { env ->
            val me = env.user(state)
            state.confirmCheckout(me, state.checkout(me, env.id(), payin = true), env.getArgument("mfaCode"))
        }
        t.dataFetcher("cancelPurchase") { env -> val me = env.user(state); state.cancelCheckout(state.checkout(me, env.id(), payin = false)) }
        t.dataFetcher("cancelEnterprisePayin") { env -> val me = env.user(state); state.cancelCheckout(state.checkout(me, env.id(), payin = true)) }
    }
}
