package backend

import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal

/**
 * [cards] The virtual card as the card screens read it (`virtualCard`: its status in the app's
 * names, its own balance), the Bridge card endorsement's status, and the endorsements of a Bridge
 * sign-up (`baseEndorsementStatus` for the US account, `sepaEndorsementStatus` for the EUR one).
 * Bridge's review and the card issuer's freeze happen outside the app: [decideCardEndorsement] and
 * [setCardStatus] stand in for them.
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
                    "balance" to mapOf("__user" to user, "amount" to BigDecimal.ZERO, "currency" to currencyView(state.currency("USD"))),
                    "deletionReason" to if (card.status == "DELETED") "MANUAL" else null, "status" to card.status)
            }
        }
        // The card's purchases happen at merchants, outside the app: the stand-in's card has none yet.
        t.dataFetcher("cardActivity") { env ->
            env.user(state).card?.let { mapOf("data" to emptyList<Any>(), "count" to 0, "page" to 1, "totalCount" to 0, "totalPages" to 0) }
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
