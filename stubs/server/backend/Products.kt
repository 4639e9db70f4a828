package backend

import java.math.BigDecimal
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID

// The external providers' records the stand-in creates and keeps (virtual card, Bridge customer
// and virtual accounts, crypto wallets, Pix / Dalrenix orders, Drarera sessions, Valridor
// accounts, Persona inquiries, merchants' purchases and payins, chat) and the peer-to-peer
// operation steps. Links point at `.invalid` hosts: no provider runs here.

class VirtualCard(val id: String, val createdAt: Instant) {
    var status = "ACTIVE"; val provisionings = mutableListOf<String>(); val transactions = mutableListOf<CardTransaction>()
}
class CardUser(val id: String, val authKeyId: String) { var status = "ACTIVE" }
class BridgeCustomer(val customerId: String, val kycId: String, val createdAt: Instant) {
    var updatedAt = createdAt
    var kycStatus = "not_started"
    var tosStatus = "pending"
    var cardKycStatus: String? = null
    val accounts = mutableMapOf<String, Map<String, String>>()
}
class CryptoWallet(val walletId: String, val currency: String, val categoryId: String, val address: String)
class ValridorAccount(val accountId: String) { val balances = mutableMapOf<String, BigDecimal>() }
class ValridorRegistration(val id: String, val userId: String, val code: String)
class PersonaInquiry(val inquiryId: String, val createdAt: Instant) { var sessionToken = token() }
class DalrenixOrder(val id: String, val userId: String, val dictKey: String?, val qr: String?, val amount: BigDecimal?, val recipient: String?) { var status = "CREATED" }
class DrareraSession(val id: String, val userId: String, val amount: BigDecimal, val categoryId: String, val redirectUrl: String)
/** A merchant's request to a user: a purchase or an enterprise payin, paid from the wallet once confirmed. */
class MerchantRequest(val id: String, val kind: String, val userId: String, val merchant: String, val amount: BigDecimal, val currency: String) { var status = "CREATED" }
class ChatMessage(val id: String, val roomId: String, val userId: String, val message: String?, val attachmentId: String?, val createdAt: Instant)
/** A file a user uploaded (a chat attachment), served back at [url]. */
class StoredFile(val id: String, val userId: String, val contentType: String?, val bytes: ByteArray, val url: String)

private fun digest(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

// ---- virtual card -----------------------------------------------------------------------------

/** An active account may have the card; identity checks are Bridge's card endorsement (CardsWiring.kt). */
fun BackendState.canUseVirtualCard(user: User) = user.status == "ACTIVE"

/** Costs [BackendState.virtualCardCost] US dollars from the wallet; one active card per user. */
fun BackendState.createVirtualCard(user: User): Boolean {
    if (!canUseVirtualCard(user)) throw BackendError("CARD_NOT_AVAILABLE")
    if (user.card?.status == "ACTIVE") throw BackendError("CARD_ALREADY_EXISTS")
    move(user, "USD", virtualCardCost.negate())
    user.cardUser = user.cardUser ?: CardUser(UUID.randomUUID().toString(), token())
    user.card = VirtualCard(UUID.randomUUID().toString(), now())
    return true
}

fun BackendState.activeCard(user: User) = user.card?.takeIf { it.status == "ACTIVE" } ?: throw BackendError("CARD_NOT_FOUND")

fun BackendState.deleteVirtualCard(user: User): Boolean {
    activeCard(user).status = "DELETED"
    return true
}

/** The card's push-provisioning payload for a wallet app on one device, signed; kept on the card. */
fun BackendState.provisionCard(user: User, request: Map<String, Any?>, walletProvider: String?): Map<String, Any?> {
    val card = activeCard(user)
    val payload = Base64.getUrlEncoder().withoutPadding().encodeToString(
        """{"card":"${card.id}","wallet":"${request["clientWalletAccountId"]}","device":"${request["clientDeviceId"]}"}""".toByteArray())
    val opaque = "$payload.${signature(payload)}"
    card.provisionings += opaque
    return mapOf("walletProvider" to (walletProvider ?: "google_pay"), "googlePay" to mapOf("opaquePaymentCard" to opaque))
}

// ---- Bridge (US / EUR bank accounts) -------------------------------------------------------------

/** The user's Bridge customer, made on the first KYC link. */
fun BackendState.bridgeCustomer(user: User): BridgeCustomer =
    user.bridge ?: BridgeCustomer("cus_" + token().take(16), "kyc_" + token().take(16), now()).also { user.bridge = it }

fun BackendState.bridgeCardKyc(user: User): Map<String, Any?> {
    val customer = bridgeCustomer(user)
    customer.cardKycStatus = customer.cardKycStatus ?: "incomplete"
    customer.updatedAt = now()
    return mapOf("kycLink" to "https://bridge.invalid/card-kyc/${customer.kycId}", "status" to customer.cardKycStatus)
}

/** The account's number of [length] digits, from its id. */
private fun accountNumber(id: String, length: Int) = java.math.BigInteger(digest(id), 16).toString().take(length)

/**
 * A USD (ACH) or EUR (SEPA, tier 2 and up) account number at Bridge for a Bridge customer; one per currency.
 * The account holds its bank's fields ([BackendState.bridgeBanks]) and its number, made from its id.
 */
fun BackendState.createVirtualAccount(user: User, currency: String?): Boolean {
    val customer = user.bridge ?: throw BackendError("BRIDGE_USER_NOT_FOUND")
    val id = currency(currency ?: "USD").id
    if (id !in setOf("USD", "EUR") || id == "EUR" && user.tierLevel < 2) throw BackendError("VIRTUAL_ACCOUNT_NOT_AVAILABLE")
    if (customer.accounts.containsKey(id)) throw BackendError("VIRTUAL_ACCOUNT_ALREADY_EXISTS")
    val accountId = "va_" + token().take(12)
    customer.accounts[id] = bridgeBanks.getValue(id) + if (id == "USD") mapOf("virtualAccountId" to accountId, "bankAccountNumber" to accountNumber(accountId, 12),
        "beneficiaryAddress" to listOfNotNull(user.addressLine1, user.city, countries[user.country]?.name).joinToString(", "))
    else mapOf("eurVirtualAccountId" to accountId, "eurIban" to "FR76" + accountNumber(accountId, 23))
    customer.updatedAt = now()
    return true
}

fun bridgeView(user: User, c: BridgeCustomer) = c.accounts.values.fold(mapOf<String, Any?>(
    "createdAt" to c.createdAt, "updatedAt" to c.updatedAt, "bridgeCustomerId" to c.customerId, "kycId" to c.kycId,
    "kycLink" to "https://bridge.invalid/kyc/${c.kycId}", "kycStatus" to c.kycStatus, "tosLink" to "https://bridge.invalid/tos/${c.customerId}",
    "tosStatus" to c.tosStatus, "userId" to user.id)) { view, account -> view + account }

// ---- crypto wallets ---------------------------------------------------------------------------------

/** A deposit address for a crypto currency the wallet holds, through a category of that currency; one per currency and category. */
fun BackendState.createCryptoWallet(user: User, currencyId: String, categoryId: String): CryptoWallet {
    val currency = currency(currencyId)
    val category = category(categoryId)
    if (!currency.wallet || currency.symbol == "$" || category.currency != currency.id) throw BackendError("INVALID_CRYPTO_CURRENCY")
    return user.cryptoWallets.getOrPut("${currency.id}:${category.id}") {
        val hex = digest("${user.id}:${currency.id}:${category.id}")
        CryptoWallet(UUID.randomUUID().toString(), currency.id, category.id, if (currency.id == "BTC") "bc1q" + hex.take(38) else "0x" + hex.take(40))
    }
}

fun BackendState.cryptoWallet(user: User, currencyId: String, categoryId: String?): CryptoWallet? =
    user.cryptoWallets.values.firstOrNull { it.currency == currencyId && (categoryId == null || it.categoryId == categoryId) }

fun BackendState.cryptoWalletView(user: User, w: CryptoWallet) = mapOf("walletId" to w.walletId, "address" to w.address,
    "balance" to balance(user, w.currency).toPlainString(), "walletProvider" to category(w.categoryId).name)

// ---- Pix / Dalrenix ---------------------------------------------------------------------------------

/** The Pix directory: keys are the `pixKey` of users' Pix instances; the key's type from its form. */
fun BackendState.pixKeyInfo(dictKey: String): Map<String, Any?> {
    val instance = instances.values.firstOrNull { it.categoryId == "torrerix:bank:brazil" && it.data["pixKey"] == dictKey } ?: throw BackendError("PIX_KEY_NOT_FOUND")
    val owner = users.getValue(instance.userId)
    val category = when { "@" in dictKey -> "EMAIL"; dictKey.startsWith("+") -> "PHONE"; dictKey.matches(Regex("\\d{11}")) -> "CPF"; else -> "EVP" }
    return mapOf("accountNumber" to instance.id.replace("-", "").take(10), "bank" to null, "branchOffice" to null, "category" to category,
        "identificationNumber" to "***" + instance.id.takeLast(4), "mcc" to null, "name" to "${owner.firstName} ${owner.lastName}",
        "postalCode" to owner.postalCode, "terminal" to null)
}

/** EMV (BR Code) fields of a Pix QR: id, length, value; 26 holds the key in sub-field 01, 54 the amount, 59 the name. */
private fun emv(text: String): Map<String, String> {
    val fields = mutableMapOf<String, String>()
    var i = 0
    while (i + 4 <= text.length) {
        val length = text.substring(i + 2, i + 4).toIntOrNull() ?: throw BackendError("INVALID_QR")
        if (i + 4 + length > text.length) throw BackendError("INVALID_QR")
        fields[text.substring(i, i + 2)] = text.substring(i + 4, i + 4 + length)
        i += 4 + length
    }
    return fields
}

/** An order paying a Pix key (with an amount) or a Pix QR (its amount and recipient from the code); kept with its id. */
fun BackendState.initializeDalrenixOrder(user: User, qr: String?, dictKey: String?, amount: BigDecimal?): String {
    val order = when {
        qr != null -> {
            val fields = emv(qr.trim())
            val key = fields["26"]?.let { emv(it)["01"] } ?: throw BackendError("INVALID_QR")
            DalrenixOrder(UUID.randomUUID().toString(), user.id, key, qr, fields["54"]?.toBigDecimalOrNull() ?: amount, fields["59"])
        }
        dictKey != null -> {
            if (amount == null || amount.signum() <= 0) throw BackendError("INVALID_AMOUNT")
            DalrenixOrder(UUID.randomUUID().toString(), user.id, dictKey, null, amount, pixKeyInfo(dictKey)["name"] as String?)
        }
        else -> throw BackendError("INVALID_QR")
    }
    dalrenixOrders[order.id] = order
    return order.id
}

/** Dalrenix (Pix) payments: [BackendState.dalrenixDailyLimitUsd] a day; the quote's amount counts with today's. */
fun BackendState.dalrenixLimits(user: User, quoteHash: String): Map<String, Any?> {
    val quote = quotes[quoteHash]?.takeIf { it.userId == user.id } ?: throw BackendError("QUOTE_NOT_FOUND")
    val today = now().truncatedTo(java.time.temporal.ChronoUnit.DAYS)
    val used = operations.filter { it.userId == user.id && it.type == "DALRENIX_PAYMENT" && it.status == "COMPLETED" && !it.createdAt.isBefore(today) }
        .fold(BigDecimal.ZERO) { s, op -> s + convert(op.amount, op.currency, "USD", null) }
    return mapOf("limitType" to "dalrenix", "limitPeriodicity" to "daily",
        "isWithinLimits" to (used + convert(quote.sourceAmount, quote.source, "USD", null) <= dalrenixDailyLimitUsd),
        "limitWalletAmount" to convert(dalrenixDailyLimitUsd, "USD", quote.source, null), "limitLocalAmount" to convert(dalrenixDailyLimitUsd, "USD", "BRL", null))
}

// ---- Drarera, Valridor, Persona -----------------------------------------------------------------------

/** A Drarera widget session for an amount through a category, signed by the backend; the widget returns to [redirectUrl]. */
fun BackendState.drareraSignedUrl(user: User, amount: String, categoryId: String, redirectUrl: String): String {
    val session = DrareraSession(token(), user.id, amountOf(amount, "USD"), category(categoryId).id, redirectUrl)
    drareraSessions[session.id] = session
    val query = "session=${session.id}&amount=${session.amount.toPlainString()}&redirectUrl=${URLEncoder.encode(redirectUrl, Charsets.UTF_8)}"
    return "https://widget.drarera.invalid/?$query&signature=${signature(query)}"
}

/**
 * The withdraw the user finished in the Drarera widget: the widget hands back its session as the
 * transaction, once; its amount leaves the user's dollars for the deposit wallet at once.
 */
fun BackendState.drareraWithdraw(user: User, transactionId: String, depositWalletAddress: String): Map<String, Any?> {
    val session = drareraSessions[transactionId]?.takeIf { it.userId == user.id } ?: throw BackendError("DRARERA_TRANSACTION_NOT_FOUND")
    val op = Operation(UUID.randomUUID().toString(), "DRARERA_DIRECT_WITHDRAW", user.id, null, session.amount, "USD", depositWalletAddress, now())
    move(user, op.currency, op.amount.negate())
    drareraSessions.remove(session.id)
    operations += op
    user.completedOperations++
    record(op, "COMPLETED")
    return mapOf("depositWalletAddress" to depositWalletAddress, "drareraId" to session.id, "operationId" to op.id, "userId" to user.id)
}

/** A registration link at Valridor (for users Valridor serves); Valridor hands the app [ValridorRegistration.code] when it is done. */
fun BackendState.valridorRegistrationLink(user: User): String {
    if (user.country != "USA") throw BackendError("VALRIDOR_NOT_AVAILABLE")
    val registration = ValridorRegistration(token(), user.id, token())
    valridorRegistrations[registration.id] = registration
    return "https://connect.valridor.invalid/register/${registration.id}"
}

fun BackendState.valridorConnect(user: User, code: String): ValridorAccount {
    val registration = valridorRegistrations.values.firstOrNull { it.code == code && it.userId == user.id } ?: throw BackendError("INVALID_CODE")
    valridorRegistrations.remove(registration.id)
    return user.valridorAccount ?: ValridorAccount("acct_" + token().take(16)).also { user.valridorAccount = it }
}

fun BackendState.valridorBalance(user: User, currency: String): String {
    val account = user.valridorAccount ?: throw BackendError("VALRIDOR_ACCESS_TOKEN_NOT_FOUND")
    return (account.balances[currency(currency).id] ?: BigDecimal.ZERO).toPlainString()
}

/** The user's identity-verification inquiry, opened on the first ask; each ask gets a new session token. */
fun BackendState.personaInquiry(user: User): PersonaInquiry =
    (user.persona?.also { it.sessionToken = token() } ?: PersonaInquiry("inq_" + token().take(20), now())).also { user.persona = it }

fun verificationStatus(user: User) = when { user.tierLevel >= 2 -> "APPROVED"; user.persona != null -> "PENDING"; else -> "NOT_STARTED" }

// ---- purchases and payins (a merchant asks, the user confirms or cancels) -------------------------------

/** The merchant's side: asks [user] to pay [amount] of [currency] ("purchase" or "payin"). */
fun BackendState.createMerchantRequest(kind: String, user: User, merchant: String, amount: BigDecimal, currency: String): MerchantRequest =
    MerchantRequest(UUID.randomUUID().toString(), kind, user.id, merchant, amount, currency(currency).id).also { merchantRequests[it.id] = it }

/** The user's open request of that kind by id (a purchase without id: the user's only open one). */
private fun BackendState.openRequest(user: User, kind: String, id: String?): MerchantRequest =
    merchantRequests.values.filter { it.kind == kind && it.userId == user.id && it.status == "CREATED" && (id == null || it.id == id) }
        .singleOrNull() ?: throw BackendError("${kind.uppercase()}_NOT_FOUND")

/** The confirmed request is paid at once: a PAYMENT (purchase) or BRIDGE_PAYIN operation that names it. */
fun BackendState.confirmMerchantRequest(user: User, kind: String, id: String?, mfa: String?): Boolean {
    val request = openRequest(user, kind, id)
    checkMfa(user, mfa)
    move(user, request.currency, request.amount.negate())
    request.status = "CONFIRMED"
    val op = Operation(UUID.randomUUID().toString(), if (kind == "purchase") "PAYMENT" else "BRIDGE_PAYIN", user.id, null, request.amount,
        request.currency, request.merchant, now())
    op.metadata["merchantRequestId"] = request.id
    operations += op
    user.completedOperations++
    record(op, "COMPLETED")
    return true
}

fun BackendState.cancelMerchantRequest(user: User, kind: String, id: String?): Boolean {
    openRequest(user, kind, id).status = "CANCELED"
    return true
}

// ---- chat ---------------------------------------------------------------------------------------------

/** Each operation has a room its two parties write in; a message needs text or an attachment the writer uploaded. */
fun BackendState.createChatMessage(user: User, roomId: String, message: String?, attachmentId: String?): ChatMessage {
    val op = operation(user, roomId)
    if (message.isNullOrBlank() && attachmentId == null) throw BackendError("EMPTY_MESSAGE")
    if (attachmentId != null && files[attachmentId]?.userId != user.id) throw BackendError("FILE_NOT_FOUND")
    return ChatMessage(UUID.randomUUID().toString(), op.id, user.id, message, attachmentId, now()).also { chatMessages += it }
}

/** Keeps a file [user] uploads (a file part of the request), served under [origin]`/files/`; a room's file needs the user in that room's operation. */
fun BackendState.storeFile(user: User, upload: UploadedFile, roomId: String?, origin: String): StoredFile {
    roomId?.let { operation(user, it) }
    val id = UUID.randomUUID().toString()
    return StoredFile(id, user.id, upload.contentType, upload.bytes, "$origin/files/$id").also { files[id] = it }
}

fun fileView(file: StoredFile) = mapOf("id" to file.id, "urls" to mapOf("original" to file.url))

// ---- peer-to-peer operation steps ---------------------------------------------------------------------

/**
 * The steps of a matched operation: ACCEPTED (matched) → CONFIRMED (the payer says it paid, with a
 * message, or its MFA code when the operation waits for it) → COMPLETED (the receiver got it);
 * an open one may be canceled; a cancellation request declined goes to mediation. [updateOperationStatus] moves along these
 * edges only.
 */
private val steps = mapOf(
    "CREATED" to setOf("CANCELED"), "PENDING" to setOf("CANCELED"), "ACCEPTED" to setOf("CONFIRMED", "CANCEL_REQUESTED", "CREATED"),
    "PENDING_MFA" to setOf("CONFIRMED", "CANCELED"), "CONFIRMED" to setOf("COMPLETED", "MEDIATION"), "CANCEL_REQUESTED" to setOf("CANCELED", "ACCEPTED", "MEDIATION"),
    // the receiver may still confirm the receipt while the operation is in mediation
    "MEDIATION" to setOf("COMPLETED"),
)

fun BackendState.updateOperationStatus(user: User, id: String, status: String): Operation {
    val op = operation(user, id)
    if (status !in steps[op.status].orEmpty()) throw BackendError("INVALID_STATUS_TRANSITION", "${op.status} -> $status")
    return record(op, status)
}

fun BackendState.confirmOperation(user: User, id: String, message: String?, mfa: String?): String {
    val op = operation(user, id)
    // the asked user confirms a request to pay it (the legacy pending request's pay button)
    if (op.type == "SEND_REQUEST" && op.peerId == user.id) return accept(user, id, mfa).status
    if (op.type in setOf("BUY", "SELL") && user.id == op.sellerId) throw BackendError("OPERATION_CANNOT_BE_CONFIRMED")
    if (op.status == "PENDING_MFA") checkMfa(user, mfa) else if (message.isNullOrBlank()) throw BackendError("CONFIRMATION_MESSAGE_REQUIRED")
    message?.let { op.metadata["confirmationMessage"] = it }
    return updateOperationStatus(user, id, "CONFIRMED").status
}

/** The seller of a BUY/SELL (the app's isSellerSide): a SELL's maker, a BUY's taker; the other side pays off-platform. */
private val Operation.sellerId get() = if (type == "SELL") userId else peerId

/**
 * The receiver completes; an identity value given must name the payer, unless the receiver accepted the chargeback risk
 * (the `chargeback_risk_accepted` tag). A BUY/SELL's wallet amount goes from the seller to the buyer.
 */
fun BackendState.completeOperation(user: User, id: String, tags: List<String?>?, identity: String?): String {
    val op = operation(user, id)
    val trade = op.type in setOf("BUY", "SELL")
    if (trade && user.id != op.sellerId) throw BackendError("OPERATION_CANNOT_BE_COMPLETED")
    if (identity != null && "chargeback_risk_accepted" !in tags.orEmpty() && !isPeerIdentity(user, identity, id)) throw BackendError("PEER_IDENTITY_MISMATCH")
    if (trade && balance(user, op.currency) < op.amount) throw BackendError("INSUFFICIENT_FUNDS")
    op.metadata["tags"] = tags.orEmpty().filterNotNull()
    updateOperationStatus(user, id, "COMPLETED")
    if (trade) {
        move(user, op.currency, op.amount.negate())
        move(users.getValue(if (op.type == "SELL") op.peerId!! else op.userId), op.currency, op.amount)
    }
    return op.status
}

/** A matched operation goes back to the book without its peer. */
fun BackendState.unmatchOperation(user: User, id: String): Boolean {
    updateOperationStatus(user, id, "CREATED").peerId = null
    return true
}

/** Reminds the other party of an open operation by e-mail; once every ten minutes. */
fun BackendState.sendReminder(user: User, id: String): Boolean {
    val op = operation(user, id)
    val other = users[(if (op.userId == user.id) op.peerId else op.userId) ?: ""]
    if (!op.isOpen || other == null) throw BackendError("OPERATION_CANNOT_BE_REMINDED")
    (op.metadata["remindedAt"] as Instant?)?.let { if (Duration.between(it, now()) < Duration.ofMinutes(10)) throw BackendError("REMINDER_ALREADY_SENT") }
    op.metadata["remindedAt"] = now()
    outbox += Message(other.email, "EMAIL", "OPERATION_REMINDER", op.hash)
    return true
}

/** The user's own open operation leaves the client-to-client match for the regular book. */
fun BackendState.promoteC2C(user: User, id: String): Boolean {
    val op = operation(user, id)
    if (op.userId != user.id || !op.isOpen) throw BackendError("OPERATION_CANNOT_BE_PROMOTED")
    op.metadata["c2c"] = false
    return true
}

/** The unified rate, with the open operation of another user on the other side that would match it (and its bonus, [BackendState.c2cBonusPercentage]). */
fun BackendState.c2cScaleRate(user: User, type: String, from: String, to: String, source: BigDecimal?, destination: BigDecimal?): Map<String, Any?> {
    val rate = unifiedRate(user, from, to, source, destination, destination == null)
    val buy = type.contains("BUY") || type.endsWith("_ADD")
    val match = operations.firstOrNull { it.userId != user.id && it.status == "CREATED" && it.currency == to &&
        (it.type.contains("BUY") || it.type.endsWith("_ADD")) != buy && it.metadata["c2c"] != false }
    return rate + mapOf("c2cMatchOperationId" to match?.id, "c2cBonusPercentage" to if (match != null) c2cBonusPercentage else BigDecimal.ZERO)
}

/** A withdrawal to a Stellar anchor: the operation settles, the answer names where and with which memo the anchor is paid. */
fun BackendState.stellarWithdraw(user: User, amount: BigDecimal, destCurrency: String, puri: String, mfa: String?): Map<String, Any?> {
    val op = requestOperation(user, "STELLAR_DIRECT_WITHDRAW", amount.toPlainString(), "USD", null, destCurrency, puri, mfa)
    val anchor = "G" + digest("anchor:${op.localCurrency}").uppercase().filter { it in "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567" }.padEnd(55, 'A').take(55)
    return mapOf("sourceAmount" to op.amount, "destCurrency" to op.localCurrency, "destAddress" to anchor, "userId" to user.id,
        "operationId" to op.id, "memo" to op.hash)
}
