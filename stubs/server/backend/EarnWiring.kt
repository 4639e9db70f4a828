package backend

import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.util.UUID

/*
 * The earn opportunities catalog (Catalogs__EarningOpportunity): the platforms the backend
 * lists for earning, a page at a time, optionally only those on the earn landing. The catalog is
 * the state's ([EarnState]); the questionnaire itself is kept in the user's preferences
 * (earnQuestionnaire, Wiring.kt). Invitations by e-mail (the invite-friends flow): a user invites a
 * friend's address; the invitation stays pending until the friend signs up with the user as referrer,
 * and the user may remind the friend of it a few times. Pix (Dalrenix) orders (Products.kt): the
 * preview of an order the user initialized, the amount added to an open-amount order, and its payment
 * from the wallet at the confirmed quote.
 */
internal val SDL_EARN = """
extend type Query {
  myPaginatedEarningOpportunities(filter: Catalogs__EarningOpportunityFilterInput, limit: Int, page: Int): Catalogs__EarningOpportunityPage
}
input Catalogs__EarningOpportunityFilterInput { landingView: String }
type Catalogs__EarningOpportunityPage { data: [Catalogs__EarningOpportunity!]!, pagination: Catalogs__Pagination! }
type Catalogs__Pagination { currentPage: Int!, perPage: Int!, totalCount: Int!, totalPages: Int!, prevPage: Int, nextPage: Int }
type Catalogs__Image { id: ID!, urls: JSON }
extend type Mutation {
  inviteUser(invitee: Email!): Referrals__Invitation
  sendInvitationReminder(inviteeId: UUID!): Boolean
}
extend type Query { getDalrenixOrderPreview(externalReference: String!): DalrenixPayments__OrderPreview }
extend type Query { zalroVioBalance: String }
extend type Mutation {
  createZalroVioUser: String!
  addZalroVioInvestment(amount: String!): String!
}
extend type Mutation {
  addDalrenixOrderAmount(amount: BigNumber!, externalReference: String!): Boolean!
  makeDalrenixPayment(externalReference: String!, quoteHash: String!, metadata: JSON, mfaCode: String): Operations__DalrenixPaymentResult
}
enum DalrenixPayments__OrderPeviewPaymentType { QR_CODE DICT_KEY }
type DalrenixPayments__OrderCollector { name: String!, identificationNumber: String!, branchOffice: String! }
type DalrenixPayments__OrderPreview {
  id: String, externalReference: String!, status: String!, paymentType: DalrenixPayments__OrderPeviewPaymentType,
  collector: DalrenixPayments__OrderCollector, localTotalAmount: BigNumber, localCurrency: Catalogs__Currency,
  walletTotalAmount: BigNumber, walletCurrency: Catalogs__Currency
}
type Operations__DalrenixPaymentResult { operationId: String! }
extend type Referrals__Invitation { inviteeId: UUID, referrerId: UUID }
type Catalogs__EarningOpportunity {
  name: String!, website: String, image(transformations: [String]): Catalogs__Image, minEducationLevel: String, landingView: Boolean,
  sponsored: Boolean, supportedJobTypes: [String], supportedPaymentMethods: [String], supportedCountries: [String], supportedIndustries: [String]
}
"""

/** A platform of the earn catalog. */
class EarnOpportunity(
    val name: String, val website: String? = null, val imageUrl: String? = null, val minEducationLevel: String? = null,
    val landingView: Boolean = false, val sponsored: Boolean = false, val jobTypes: List<String> = emptyList(),
    val paymentMethods: List<String> = emptyList(), val countries: List<String> = emptyList(), val industries: List<String> = emptyList(),
)

/** An invitation sent by e-mail to [email], who has no account yet ([inviteeId] stands for the friend until then). */
class EmailInvitation(val id: String, val referrerId: String, val email: String, val createdAt: Instant) {
    val inviteeId: String = UUID.randomUUID().toString()
    var reminders = 0
}

/** The earn catalog, in the order the backend lists it; the invitations sent by e-mail, oldest first. */
/** A user's investments account: what the user moved into it from the wallet, each move a completed SEND of the user's activity. */
class ZalroVioAccount(val id: String) {
    var balance: BigDecimal = BigDecimal.ZERO
}

class EarnState {
    val opportunities = mutableListOf<EarnOpportunity>()
    val invitations = mutableListOf<EmailInvitation>()
    /** The users' investments (ZalroVio) accounts, by user id. */
    val zalroVio = linkedMapOf<String, ZalroVioAccount>()
}

/** How many reminders one invitation may get. */
const val MAX_INVITATION_REMINDERS = 3

/**
 * The user's invitations, newest first, as (cursor, node): the addresses invited by e-mail whose
 * friend has not signed up with the user as referrer yet, and the users who did.
 */
internal fun BackendState.invitationNodes(user: User): List<Pair<String, Map<String, Any?>>> {
    val signedUp = invitees(user)
    val pending = earn.invitations.filter { inv -> inv.referrerId == user.id && signedUp.none { it.email.equals(inv.email, true) } }
    return (pending.map { Triple(it.createdAt, it.id, emailInvitationView(it)) } +
        signedUp.map { Triple(it.registeredAt, it.id, mapOf("id" to "inv-${it.id}", "inviteeId" to it.id, "referrerId" to user.id,
            "status" to invitationStatus(it), "invitee" to anyUserView(this, it))) })
        .sortedByDescending { it.first }.map { it.second to it.third }
}

/** The friend invited by e-mail has no account and so no name yet: the invitee's name is the address. */
private fun emailInvitationView(inv: EmailInvitation) = mapOf("id" to inv.id, "inviteeId" to inv.inviteeId, "referrerId" to inv.referrerId,
    "status" to "PENDING", "invitee" to mapOf("__type" to "Auth__OperationUser", "id" to inv.inviteeId, "email" to inv.email,
        "firstName" to inv.email, "status" to "INVITED"))

/** The user's Pix order [id]; its status WAITING_AMOUNT while an open-amount QR has no amount yet. */
private fun BackendState.dalrenixOrder(user: User, id: String): DalrenixOrder =
    dalrenixOrders[id]?.takeIf { it.userId == user.id } ?: throw BackendError("ORDER_NOT_FOUND")

private fun DalrenixOrder.statusNow() = if (status == "CREATED" && amount == null) "WAITING_AMOUNT" else status

private fun BackendState.dalrenixPreview(user: User, order: DalrenixOrder): Map<String, Any?> {
    val wallet = currency(user.profile["walletCurrency"] as String? ?: "USD")
    val collector = order.dictKey?.let { key -> runCatching { pixKeyInfo(key) }.getOrNull() }
    return mapOf("id" to order.id, "externalReference" to order.id, "status" to order.statusNow(),
        "paymentType" to if (order.qr != null) "QR_CODE" else "DICT_KEY",
        "collector" to mapOf("name" to (order.recipient ?: collector?.get("name") ?: order.dictKey), "identificationNumber" to (collector?.get("identificationNumber") ?: ""),
            "branchOffice" to (collector?.get("branchOffice") ?: "")),
        "localTotalAmount" to order.amount, "localCurrency" to currencyView(currency("BRL")),
        "walletTotalAmount" to order.amount?.let { convert(it, "BRL", wallet.id, "BUY") }, "walletCurrency" to currencyView(wallet))
}

/**
 * Pays the user's order at the quote they confirmed: the wallet side of the quote leaves the balance
 * (the quote's source amount, or the order's amount converted when the quote runs from BRL) and a
 * completed DALRENIX_PAYMENT operation records it in BRL. A quote older than [BackendState.quoteTtl] is refused.
 */
private fun BackendState.payDalrenixOrder(user: User, id: String, quoteHash: String, mfa: String?): Operation {
    val order = dalrenixOrder(user, id)
    if (order.statusNow() != "CREATED") throw BackendError("ORDER_NOT_PAYABLE")
    val quote = quotes[quoteHash]?.takeIf { it.userId == user.id } ?: throw BackendError("QUOTE_NOT_FOUND")
    if (Duration.between(quote.at, now()) > quoteTtl) throw BackendError("QUOTE_EXPIRED", "Operation quote data expired, please try again")
    checkMfa(user, mfa)
    val (currency, amount) = if (quote.source != "BRL") quote.source to quote.sourceAmount
        else quote.destination to convert(order.amount!!, "BRL", quote.destination, "BUY")
    val op = Operation(UUID.randomUUID().toString(), "DALRENIX_PAYMENT", user.id, null, amount, currency(currency).id, order.recipient, now())
    op.localAmount = order.amount
    op.localCurrency = "BRL"
    op.metadata["externalReference"] = order.id
    move(user, op.currency, amount.negate())
    operations += op
    user.completedOperations++
    order.status = "COMPLETED"
    return record(op, "COMPLETED")
}

internal fun wireEarn(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("myPaginatedEarningOpportunities") { env ->
            env.user(state)
            val landingOnly = env.filter("landingView")?.toString()?.toBoolean()
            val all = state.earn.opportunities.filter { landingOnly == null || it.landingView == landingOnly }
            val perPage = (env.getArgument<Int>("limit") ?: 10).coerceAtLeast(1)
            val pages = (all.size + perPage - 1) / perPage
            val page = (env.getArgument<Int>("page") ?: 1).coerceAtLeast(1)
            mapOf(
                "data" to all.drop((page - 1) * perPage).take(perPage).map { o ->
                    mapOf("name" to o.name, "website" to o.website, "minEducationLevel" to o.minEducationLevel, "landingView" to o.landingView,
                        "sponsored" to o.sponsored, "supportedJobTypes" to o.jobTypes, "supportedPaymentMethods" to o.paymentMethods,
                        "supportedCountries" to o.countries, "supportedIndustries" to o.industries,
                        "image" to o.imageUrl?.let { mapOf("id" to o.name, "urls" to mapOf("original" to it)) })
                },
                "pagination" to mapOf("currentPage" to page, "perPage" to perPage, "totalCount" to all.size, "totalPages" to pages,
                    "prevPage" to (page - 1).takeIf { it >= 1 }, "nextPage" to (page + 1).takeIf { it <= pages }),
            )
        }
        t.dataFetcher("zalroVioBalance") { env -> state.earn.zalroVio[env.user(state).id]?.balance?.toPlainString() }
        t.dataFetcher("getDalrenixOrderPreview") { env ->
            val me = env.user(state)
            state.dalrenixPreview(me, state.dalrenixOrder(me, env.getArgument<String>("externalReference")!!))
        }
        t
    }
    wiring.type("Mutation") { t ->
        t.dataFetcher("createZalroVioUser") { env ->
            state.earn.zalroVio.getOrPut(env.user(state).id) { ZalroVioAccount(UUID.randomUUID().toString()) }.id
        }
        t.dataFetcher("addZalroVioInvestment") { env ->
            val me = env.user(state)
            val account = state.earn.zalroVio[me.id] ?: throw BackendError("ZALROVIO_ACCOUNT_NOT_FOUND")
            val amount = state.amountOf(env.getArgument<String>("amount"), "USD")
            state.move(me, "USD", amount.negate())
            account.balance += amount
            state.operations += state.record(Operation(UUID.randomUUID().toString(), "SEND", me.id, null, amount, "USD", null, state.now()), "COMPLETED")
            account.balance.toPlainString()
        }
        t.dataFetcher("addDalrenixOrderAmount") { env ->
            val me = env.user(state)
            val order = state.dalrenixOrder(me, env.getArgument<String>("externalReference")!!)
            if (order.statusNow() != "WAITING_AMOUNT") throw BackendError("ORDER_AMOUNT_ALREADY_SET")
            val amount = state.amountOf(env.getArgument<Any>("amount"), "BRL")
            state.dalrenixOrders[order.id] = DalrenixOrder(order.id, order.userId, order.dictKey, order.qr, amount, order.recipient)
            true
        }
        t.dataFetcher("makeDalrenixPayment") { env ->
            val me = env.user(state)
            mapOf("operationId" to state.payDalrenixOrder(me, env.getArgument<String>("externalReference")!!, env.getArgument<String>("quoteHash")!!,
                env.getArgument<String>("mfaCode")).id)
        }
        t.dataFetcher("inviteUser") { env ->
            val me = env.user(state)
            val email = env.getArgument<String>("invitee")!!.trim()
            if (me.status != "ACTIVE") throw BackendError("LIMITED_ACCOUNT", "Your account can't invite friends yet")
            if (email.equals(me.email, true) || state.users.values.any { it.email.equals(email, true) })
                throw BackendError("ALREADY_REGISTERED", "$email already has an account")
            if (state.earn.invitations.any { it.referrerId == me.id && it.email.equals(email, true) })
                throw BackendError("ALREADY_INVITED", "$email was already invited")
            val invitation = EmailInvitation(UUID.randomUUID().toString(), me.id, email, state.now())
            state.earn.invitations += invitation
            emailInvitationView(invitation)
        }
        t.dataFetcher("sendInvitationReminder") { env ->
            val me = env.user(state)
            val inviteeId = env.getArgument<String>("inviteeId")!!
            val invitation = state.earn.invitations.firstOrNull { it.referrerId == me.id && it.inviteeId == inviteeId }
                ?: throw BackendError("NOT_FOUND_ERROR", "Invitation not found")
            if (invitation.reminders >= MAX_INVITATION_REMINDERS) throw BackendError("FORBIDDEN", "Too many reminders")
            invitation.reminders++
            true
        }
        t
    }
}
