package backend

import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.time.Instant

/**
 * The virtual card as the card screens read it (`virtualCard`: its status in the app's
 * names, its own balance), the Bridge card endorsement's status, and the endorsements of a Bridge
 * sign-up (`baseEndorsementStatus` for the US account, `sepaEndorsementStatus` for the EUR one).
 * Bridge's review, the card issuer's freeze and the card's purchases at merchants happen outside the app:
 * [decideCardEndorsement], [setCardStatus] and [recordCardPurchase] stand in for them.
 */
internal val SDL_CARDS = """
extend type Query {
  virtualCard: VirtualCard__Card
  bridgeCardEndorsementStatus: String
  cardActivity(pageSize: Int!, paginationToken: String): VirtualCard__Activity
}
type VirtualCard__Activity { data: [VirtualCard__Transaction], count: Int, page: Int, totalCount: Int, totalPages: Int, paginationToken: String }
type VirtualCard__Transaction {
  id: ID, category: String, status: String, amount: String, currency: String, merchantCategoryCode: String, merchantName: String,
  merchantLocation: String, description: String, postedAt: DateTime, authorizedAt: DateTime, localAmount: String,
  localCurrency: Catalogs__Currency, exchangeRate: String, billingAmount: String
}
type VirtualCard__Card { cardAccountId: String, cardImageUrl: String!, balance: Ledger__Balance, deletionReason: String, status: String }
extend type PaymentMethods__BridgeRetailUserSignupStatus {
  rejectionReasonTranslationTag: String, sepaEndorsementRequested: Boolean, sepaEndorsementStatus: String, baseEndorsementStatus: String
}
"""

/** Bridge's decision on the user's card endorsement; an approved endorsement gets the card issued. */
fun BackendState.decideCardEndorsement(user: User, approved: Boolean) {
    val customer = bridgeCustomer(user)
    customer.cardKycStatus = if (approved) "approved" else "revoked"
    customer.updatedAt = now()
    if (approved && user.card?.status != "ACTIVE") createVirtualCard(user)
}

/** The issuer's change of the user's card status (FROZEN, INACTIVE, ACTIVE ...). */
fun BackendState.setCardStatus(user: User, status: String) {
    (user.card ?: throw BackendError("CARD_NOT_FOUND")).status = status
}

/** The card partner's address that the physical card's price is sent to (the app's card order). */
const val CARD_ORDER_EMAIL = "card@wallet.example"

/** The user's card user: the card partner opens one, its KYC first, once the physical card's price is sent to it. */
fun BackendState.cardUser(user: User): CardUser? = user.cardUser
    ?: operations.firstOrNull { it.userId == user.id && it.type == "SEND" && (it.metadata["peerEmail"] as String?) == CARD_ORDER_EMAIL }
        ?.let { CardUser(java.util.UUID.randomUUID().toString(), token()).apply { status = "KYC_PENDING" } }
        ?.also { user.cardUser = it }

/** The card partner's change of the card user's status (KYC_PENDING ... PENDING_CARD, CARD_SHIPPING, OPERATIONAL); an operational card user holds the card. */
fun BackendState.setCardUserStatus(user: User, status: String) {
    (cardUser(user) ?: throw BackendError("CARD_USER_NOT_FOUND")).status = status
    if (status == "OPERATIONAL" && user.card == null) user.card = VirtualCard(java.util.UUID.randomUUID().toString(), now())
}

/** A transaction of the virtual card as its issuer reports it: a funding (crypto_funding) adds [amount] to the card, others take it. */
class CardTransaction(val id: String, val category: String, val amount: BigDecimal, val merchantName: String, val at: Instant,
                      val status: String, val currency: String)

/** A purchase of [amount] US dollars at [merchantName] with the user's card, as the issuer records it ([status] PENDING until it posts). */
fun BackendState.recordCardPurchase(user: User, merchantName: String, amount: BigDecimal, at: Instant = now(), status: String = "SETTLED") {
    activeCard(user).transactions += CardTransaction(token(), "PURCHASE", amount, merchantName, at, status, "USD")
}

private fun CardTransaction.signedAmount() = if (category == "crypto_funding") amount else amount.negate()

/** What the card holds: its fundings less what was taken from it. */
fun VirtualCard.balance(): BigDecimal = transactions.fold(BigDecimal.ZERO) { sum, it -> sum + it.signedAmount() }

/** The endorsement of a sign-up's US account follows its KYC; the EUR one also needs tier 2. */
private fun baseEndorsement(kycStatus: Any?) = when (kycStatus) {
    "approved" -> "approved"
    "rejected" -> "verification_rejected"
    "under_review", "pending", "manual_review" -> "under_review"
    "incomplete" -> "incomplete"
    else -> "not_started"
}

internal fun wireCards(wiring: RuntimeWiring.Builder, state: BackendState) {
    fun DataFetchingEnvironment.owner() = state.users[getSource<Map<String, Any?>>()!!["userId"]]!!
    wiring.type("Query") { t ->
        t.dataFetcher("virtualCard") { env ->
            val user = env.user(state)
            user.card?.let { card ->
                mapOf("cardAccountId" to card.id, "cardImageUrl" to "https://cards.invalid/${card.id}.png",
                    "balance" to mapOf("__user" to user, "amount" to card.balance(),
                        "currency" to currencyView(state.currency("USD"))),
                    "deletionReason" to if (card.status == "DELETED") "MANUAL" else null, "status" to card.status)
            }
        }
        // The card's transactions, latest first, a page from the cursor (the index of its first one).
        t.dataFetcher("cardActivity") { env ->
            env.user(state).card?.let { card ->
                val all = card.transactions.sortedByDescending { it.at }
                val size = env.getArgument<Int>("pageSize")!!.coerceAtLeast(1)
                val from = env.getArgument<String?>("paginationToken")?.toIntOrNull() ?: 0
                val page = all.drop(from).take(size)
                mapOf("data" to page.map {
                    mapOf("id" to it.id, "category" to it.category, "status" to it.status, "amount" to it.signedAmount().toPlainString(),
                        "currency" to it.currency, "merchantName" to it.merchantName, "description" to it.merchantName,
                        "postedAt" to it.at, "authorizedAt" to it.at)
                }, "count" to page.size, "page" to from / size + 1, "totalCount" to all.size, "totalPages" to (all.size + size - 1) / size,
                    "paginationToken" to (from + page.size).takeIf { it < all.size }?.toString())
            }
        }
        t.dataFetcher("bridgeCardEndorsementStatus") { env -> env.user(state).bridge?.cardKycStatus }
    }
    wiring.type("PaymentMethods__BridgeRetailUserSignupStatus") { t ->
        t.dataFetcher("baseEndorsementStatus") { env -> baseEndorsement(env.getSource<Map<String, Any?>>()!!["kycStatus"]) }
        t.dataFetcher("sepaEndorsementRequested") { env -> env.owner().tierLevel >= 2 }
        t.dataFetcher("sepaEndorsementStatus") { env ->
            if (env.owner().tierLevel >= 2) baseEndorsement(env.getSource<Map<String, Any?>>()!!["kycStatus"]) else null
        }
        t.dataFetcher("rejectionReasonTranslationTag") { env ->
            if (env.getSource<Map<String, Any?>>()!!["kycStatus"] == "rejected") "KYC_REJECTED" else null
        }
    }
}
