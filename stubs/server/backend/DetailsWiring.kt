package backend

import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.time.Duration
import java.time.YearMonth
import java.time.ZoneOffset

/**
 * The monthly statement (`getPdfData`): the viewer's operations completed in a month
 * (UTC), each signed from the viewer's side (money in positive, money out negative), the month's
 * totals, and the wallet balance before and after the month in the currency of those operations.
 */
internal val SDL_DETAILS = """
extend type Query {
  getPdfData(month: Int, year: Int): Statements__PdfData
  chatMessages(roomId: UUID!, lastMessageId: UUID, newestMessageId: UUID): [Chat__Message]
}
extend type Chat__Message { userId: UUID!, isMine: Boolean!, meta: JSON }
scalar Upload
extend type Mutation {
  uploadFile(file: Upload!, transformations: [String], service: String!, roomId: String): Files__File
}
type Statements__PdfData { totalCount: Int! startingBalance: String totalCashin: String totalCashout: String endingBalance: String data: [Statements__PdfOperation] }
type Statements__PdfOperation { userId: String! operationId: String hash: String! operationType: String operationTypeTag: String isMine: String status: String statusLabel: String paymentMethodTag: String peer: String amount: String! currency: String! completedAt: String! amountLabel: String! }
type Operations__GivenScore { score: Float }
type Operations__FundCynevelCard implements Operations__Abstract { $ABSTRACT_FIELDS, $EXCHANGE_FIELDS }
type Operations__JaltaTorCard implements Operations__Abstract { $ABSTRACT_FIELDS, $EXCHANGE_FIELDS }
type Operations__DalrenixPayment implements Operations__Abstract { $ABSTRACT_FIELDS, $EXCHANGE_FIELDS,
  escrowKey: String, orderId: String, paymentType: String, merchantName: String, merchantId: String, localTotalAmount: BigNumber!, completedAt: DateTime }
type Operations__StellarDirectAdd implements Operations__Abstract { $ABSTRACT_FIELDS, $EXCHANGE_FIELDS, $CHAIN_FIELDS }
type Operations__StellarDirectWithdraw implements Operations__Abstract { $ABSTRACT_FIELDS, $EXCHANGE_FIELDS, $CHAIN_FIELDS, memo: String }
type Operations__DrareraDirectAdd implements Operations__Abstract { $ABSTRACT_FIELDS, $EXCHANGE_FIELDS, $CHAIN_FIELDS, $DRARERA_FIELDS }
type Operations__DrareraDirectWithdraw implements Operations__Abstract { $ABSTRACT_FIELDS, $EXCHANGE_FIELDS, $CHAIN_FIELDS, $DRARERA_FIELDS }
type Operations__ValridorDirectAdd implements Operations__Abstract { $ABSTRACT_FIELDS, valridorFee: BigNumber!, valridorTransferId: String }
type Operations__VirtualAccountAdd implements Operations__Abstract { $ABSTRACT_FIELDS, commissions: BigNumber, fees: BigNumber, description: String,
  paymentRail: String, senderName: String, senderRoutingNumber: String, virtualAccount: Operations__VirtualAccount }
type Operations__VirtualAccount { bankAccountNumber: String, bankName: String, bankRoutingNumber: String, eurBankName: String, eurIban: String, eurBic: String }
type Operations__DirectDlocal implements Operations__Abstract { $ABSTRACT_FIELDS, currency: Catalogs__Currency, paymentMethod: PaymentMethods__Instance,
  rateInfo: Operations__DlocalRateInfo, transferId: String! }
type Operations__DlocalRateInfo { id: ID!, netAmount: BigNumber!, grossAmount: BigNumber!, serviceFixedFeeInWalletCurrency: BigNumber, serviceVariableFeeInWalletCurrency: BigNumber }
type Operations__MergedPeerToPeer implements Operations__Abstract { $ABSTRACT_FIELDS, currency: Catalogs__Currency, rate: BigNumber, rateInfo: Operations__RateInfo,
  displayRate: Operations__DisplayRate, makerPaymentMethod: PaymentMethods__Instance, takerPaymentMethod: PaymentMethods__Instance,
  timeToLive: Operations__TimeToLive, chatExpirationDate: DateTime, seen: Boolean, buyId: String, sellId: String, matchingFee: BigNumber,
  tagPromotion: Saasquatch__Promotion }
type Operations__RateInfo { id: ID!, torrerixFee: BigNumber, netAmount: BigNumber!, grossAmount: BigNumber!, serviceStaticFeeWalletCurrency: BigNumber,
  serviceStaticFeeLocalCurrency: BigNumber, takerCommission: BigNumber, takerPercentage: BigNumber, takerFixedFee: BigNumber, takerFeeWalletCurrency: BigNumber,
  fundsToSendTaker: BigNumber, fundsToReceiveTaker: BigNumber, fundsToReceiveMaker: BigNumber }
type Operations__DisplayRate { rate: BigNumber, direction: String }
type Operations__TimeToLive { nextStatus: Operations__Status, deadline: DateTime }
extend type Operations__Buy { $P2P_FIELDS }
extend type Operations__Sell { $P2P_FIELDS }
type Operations__Benefits { netRate: BigNumber, fundsToReceive: BigNumber, fundsToSend: BigNumber, bonusPercentage: BigNumber }
type Operations__Payment implements Operations__Abstract { $ABSTRACT_FIELDS, payment: Payments__Purchase, description: String!, paymentType: Payments__Type! }
enum Payments__Type { PAYOUT PURCHASE }
enum Payments__Status { CREATED CONFIRMED CANCELED FAILED FAILED_WITH_ERROR COMMITTED UPDATE_PENDING }
type Payments__Purchase { id: ID!, createdAt: DateTime, updatedAt: DateTime, partner: Payments__Partner!, status: Payments__Status!, code: String!,
  amount: BigNumber!, description: String!, confirmationUri: String!, cancelUri: String!, purchaseItems: [Payments__PurchaseItem!], failureReason: String }
type Payments__Partner { id: ID!, name: String!, user: Auth__OperationUser! }
type Payments__PurchaseItem { id: ID!, amount: BigNumber!, quantity: Int!, description: String! }
type Operations__BridgePayin implements Operations__Abstract { $ABSTRACT_FIELDS, payin: Enterprise__Payin }
enum Enterprise__PayinStatus { BRIDGE_CANCELED BRIDGE_FAILED CANCELED CONFIRMED CREATED FAILED PROCESSING }
type Enterprise__Payin { id: ID!, hash: String!, enterpriseUser: Auth__AnyUser, status: Enterprise__PayinStatus!, amount: Enterprise__Money!, description: String,
  confirmationUri: String, cancelUri: String, failureUri: String, code: String, items: [Payments__PurchaseItem!], metadata: JSON, createdAt: DateTime, updatedAt: DateTime }
type Enterprise__Money { amount: BigNumber! }
type Operations__CyroTia implements Operations__Abstract { $ABSTRACT_FIELDS, concept: String!, blockchainTransactionHash: String,
  paymentMethodInstance: PaymentMethods__Instance, paymentMethodCategory: PaymentMethods__Category, recipient: Operations__PayoutRecipient }
type Operations__PayoutRecipient { email: String!, avatar: String }
type Operations__EnterprisePayout implements Operations__Abstract { $ABSTRACT_FIELDS, concept: String! }
"""

/** The fields every operation type repeats from [Operations__Abstract], as [SDL] declares them. */
private val ABSTRACT_FIELDS get() = SDL.substringAfter("interface Operations__Abstract {").substringBefore("}").trim()
private const val EXCHANGE_FIELDS = "commissions: BigNumber, fees: BigNumber, destCurrency: Catalogs__Currency, sourceCurrency: Catalogs__Currency, " +
    "destNetAmount: BigNumber, sourceGrossAmount: BigNumber, exchangeRate: BigNumber, netExchangeRate: BigNumber"
private const val CHAIN_FIELDS = "walletAddress: String, blockchainTxId: String"
/** What the buy and sell details read beyond the fields the base schema gives those two types. */
private const val P2P_FIELDS = "rateInfo: Operations__RateInfo, benefits: Operations__Benefits, displayRate: Operations__DisplayRate, " +
    "takerPaymentMethod: PaymentMethods__Instance, timeToLive: Operations__TimeToLive, chatExpirationDate: DateTime, tagPromotion: Saasquatch__Promotion, isWaitingForC2C: Boolean"
private const val DRARERA_FIELDS = "drareraFee: String, drareraId: String, paymentMethod: String"

/** The detail type each operation type is answered as (the rest stay Operations__Send/Buy/Sell). */
internal val DETAIL_TYPES = mapOf(
    "FUND_CYNEVEL_CARD" to "Operations__FundCynevelCard", "FUND_BRIDGE_CARD" to "Operations__JaltaTorCard",
    "DALRENIX_PAYMENT" to "Operations__DalrenixPayment", "STELLAR_DIRECT_ADD" to "Operations__StellarDirectAdd",
    "STELLAR_DIRECT_WITHDRAW" to "Operations__StellarDirectWithdraw", "DRARERA_DIRECT_ADD" to "Operations__DrareraDirectAdd",
    "DRARERA_DIRECT_WITHDRAW" to "Operations__DrareraDirectWithdraw", "VALRIDOR_DIRECT_ADD" to "Operations__ValridorDirectAdd",
    "VIRTUAL_ACCOUNT_ADD" to "Operations__VirtualAccountAdd", "DIRECT_SELL_DLOCAL" to "Operations__DirectDlocal",
    "MERGED_PEER_TO_PEER" to "Operations__MergedPeerToPeer", "PAYMENT" to "Operations__Payment", "BRIDGE_PAYIN" to "Operations__BridgePayin",
    "BRIDGE_PAYOUT" to "Operations__CyroTia", "ENTERPRISE_PAYOUT" to "Operations__EnterprisePayout",
)

/**
 * The detail fields of [op] besides [base] (its [operationView]): amounts from the operation's amount,
 * fee and local side, provider references from what the flows recorded in its metadata.
 */
internal fun detailFields(state: BackendState, op: Operation, base: Map<String, Any?>): Map<String, Any?> {
    val gross = op.gross
    val net = op.net
    val wallet = base["walletCurrency"]
    val local = base["currency"] ?: wallet
    val rate = base["rate"] ?: BigDecimal.ONE
    val moneyIn = op.type.endsWith("_ADD") || op.type == "BRIDGE_PAYIN"
    // The maker of a buy pays the local amount for the wallet amount (less its fee); a sell's maker pays the wallet amount
    // (with its fee). The rate info's gross is what the maker pays, each side in its own currency.
    val makerBuys = !(op.type.contains("SELL") || op.type.endsWith("WITHDRAW"))
    val localAmount = op.localAmount ?: op.amount
    val owner = state.users.getValue(op.userId)
    fun meta(key: String) = op.metadata[key]?.toString()
    val request = meta("merchantRequestId")?.let { state.merchantRequests[it] }
    return mapOf(
        // The score the viewer gave the other party (scorePeer keeps it per scoring user).
        "givenScore" to op.metadata["score:" + (if (base["isMine"] == true) op.userId else op.peerId)]?.let { mapOf("score" to it) },
        "commissions" to op.fee, "fees" to op.fee, "matchingFee" to op.fee,
        "sourceCurrency" to if (moneyIn) local else wallet, "destCurrency" to if (moneyIn) wallet else local,
        "destNetAmount" to if (moneyIn) net else localAmount, "sourceGrossAmount" to gross, "exchangeRate" to rate, "netExchangeRate" to rate,
        "walletAddress" to (meta("walletAddress") ?: op.concept), "blockchainTxId" to meta("blockchainTxId"),
        "blockchainTransactionHash" to meta("blockchainTxId"), "memo" to meta("memo"),
        "drareraFee" to op.fee.toPlainString(), "drareraId" to meta("drareraId"), "paymentMethod" to when (op.type) {
            "DIRECT_SELL_DLOCAL" -> base["makerPaymentMethod"]; else -> meta("paymentMethod") },
        "escrowKey" to meta("escrowKey"), "orderId" to meta("orderId"), "paymentType" to (meta("paymentType") ?: "PURCHASE"),
        "merchantName" to meta("merchantName"), "merchantId" to meta("merchantId"), "localTotalAmount" to (op.localAmount ?: op.amount),
        "completedAt" to op.events.lastOrNull { it.second == "COMPLETED" }?.first,
        "valridorFee" to op.fee, "valridorTransferId" to meta("transferId"), "transferId" to (meta("transferId") ?: op.hash),
        "description" to (op.concept ?: ""), "paymentRail" to meta("paymentRail"), "senderName" to meta("senderName"),
        "senderRoutingNumber" to meta("senderRoutingNumber"), "virtualAccount" to owner.bridge?.accounts?.get(op.currency),
        "rateInfo" to if (op.type == "DIRECT_SELL_DLOCAL") dlocalRateInfo(state, op) else mapOf("id" to "rate-${op.id}", "netAmount" to net, "grossAmount" to if (makerBuys) localAmount else gross, "torrerixFee" to op.fee,
            "serviceFixedFeeInWalletCurrency" to op.fee, "serviceVariableFeeInWalletCurrency" to BigDecimal.ZERO, "sendFeeVolume" to op.fee,
            "takerCommission" to BigDecimal.ZERO, "fundsToSendTaker" to if (makerBuys) gross else localAmount,
            "fundsToReceiveTaker" to if (makerBuys) localAmount else op.amount, "fundsToReceiveMaker" to if (makerBuys) net else localAmount),
        "displayRate" to mapOf("rate" to rate, "direction" to if (moneyIn) "BUY" else "SELL"),
        "takerPaymentMethod" to base["takerPaymentMethod"], "seen" to (op.metadata["seen"] == true),
        // [overlays] A buy or sell waiting for a cashier is canceled unless one accepts it within 15 minutes of its last change.
        "timeToLive" to if (op.type in setOf("BUY", "SELL") && op.status == "PENDING")
            mapOf("nextStatus" to "CANCELED", "deadline" to op.updatedAt.plus(Duration.ofMinutes(15))) else null,
        // The chat of a closed operation stays open [BackendState.chatOpenAfterClose] after it closed.
        "chatExpirationDate" to if (op.isOpen) null else op.updatedAt.plus(state.chatOpenAfterClose), "buyId" to meta("buyId"), "sellId" to meta("sellId"),
        // A P2P operation waits for a client-to-client match only while the flows mark it so.
        "isWaitingForC2C" to (op.metadata["waitingForC2C"] == true),
        "concept" to (op.concept ?: ""), "recipient" to (base["peer"] as Map<*, *>?)?.let { mapOf("email" to it["email"], "avatar" to null) },
        "paymentMethodInstance" to base["makerPaymentMethod"],
        // The merchant's purchase or enterprise pay-in that the operation paid.
        "payment" to request?.takeIf { it.kind == "purchase" }?.let(::purchaseView), "payin" to request?.takeIf { it.kind == "payin" }?.let(::payinView),
    )
}

/**
 * A dLocal payout's figures in the account's currency: gross is the whole debit at the mid rate; net, what the account
 * receives (the operation's local amount), is that less the two fees given in dollars, the fixed fee and the spread on
 * the amount.
 */
private fun dlocalRateInfo(state: BackendState, op: Operation) = mapOf("id" to "rate-${op.id}",
    "grossAmount" to state.convert(op.amount + op.fee, op.currency, op.localCurrency!!, null), "netAmount" to op.localAmount,
    "serviceFixedFeeInWalletCurrency" to op.fee, "serviceVariableFeeInWalletCurrency" to op.amount * state.spread)

private const val CHAT_PAGE = 30

internal fun wireDetails(wiring: RuntimeWiring.Builder, state: BackendState) {
    // A file part of a multipart request ([UploadedFile]), as BackendServer puts it in the variables.
    @Suppress("DEPRECATION")
    wiring.scalar(graphql.schema.GraphQLScalarType.newScalar().name("Upload").coercing(object : graphql.schema.Coercing<Any, Any> {
        override fun parseValue(input: Any): Any = input as? UploadedFile ?: throw graphql.schema.CoercingParseValueException("Not a file part")
    }).build())
    // A file the user uploads (a chat attachment): kept, and answered with the address it is served at.
    wiring.type("Mutation") { t ->
        t.dataFetcher("uploadFile") { env ->
            fileView(state.storeFile(env.user(state), env.getArgument("file")!!, env.getArgument("roomId"), env.graphQlContext.get("origin")))
        }
    }
    wiring.type("Query") { t ->
        // An operation's chat room, oldest first: the messages before lastMessageId (older pages) or after
        // newestMessageId, [CHAT_PAGE] at most, the page nearest to the given message (or the newest).
        t.dataFetcher("chatMessages") { env ->
            val viewer = env.user(state)
            val op = state.operation(viewer, env.getArgument<Any?>("roomId").toString())
            val room = state.chatMessages.filter { it.roomId == op.id }.sortedBy { it.createdAt }
            fun at(name: String) = env.getArgument<Any?>(name)?.toString()?.let { id -> room.indexOfFirst { it.id == id } }
            val before = at("lastMessageId")
            val after = at("newestMessageId")
            val page = when {
                before != null -> room.take(maxOf(before, 0)).takeLast(CHAT_PAGE)
                after != null -> room.drop(after + 1).take(CHAT_PAGE)
                else -> room.takeLast(CHAT_PAGE)
            }
            page.map { m ->
                mapOf("id" to m.id, "userId" to m.userId, "isMine" to (m.userId == viewer.id), "message" to m.message,
                    "attachment" to m.attachmentId?.let { fileView(state.files.getValue(it)) }, "meta" to null, "createdAt" to m.createdAt)
            }
        }
        t.dataFetcher("getPdfData") { env ->
            val viewer = env.user(state)
            val now = YearMonth.from(state.now().atZone(ZoneOffset.UTC))
            val month = YearMonth.of(env.getArgument<Int>("year") ?: now.year, env.getArgument<Int>("month") ?: now.monthValue)
            fun monthOf(op: Operation) = YearMonth.from(op.updatedAt.atZone(ZoneOffset.UTC))
            // What the operation did to the viewer's wallet: the side that pays sees it leave.
            fun signed(op: Operation): BigDecimal {
                val mine = op.userId == viewer.id
                val viewerPays = when (op.type) { "SEND" -> mine; "SEND_REQUEST" -> !mine
                    else -> op.type.contains("SELL") || op.type.endsWith("WITHDRAW") || "merchantRequestId" in op.metadata }
                return if (viewerPays) op.amount.negate() else op.amount
            }
            val completed = state.operationsOf(viewer).filter { it.status == "COMPLETED" }
            val ops = completed.filter { monthOf(it) == month }.sortedBy { it.updatedAt }
            val currency = ops.firstOrNull()?.currency ?: viewer.balances.keys.firstOrNull() ?: "USD"
            val ending = state.balance(viewer, currency) -
                completed.filter { it.currency == currency && monthOf(it) > month }.fold(BigDecimal.ZERO) { sum, op -> sum + signed(op) }
            val net = ops.filter { it.currency == currency }.fold(BigDecimal.ZERO) { sum, op -> sum + signed(op) }
            mapOf(
                "totalCount" to ops.size,
                "startingBalance" to (ending - net).toPlainString(), "endingBalance" to ending.toPlainString(),
                "totalCashin" to ops.map(::signed).filter { it.signum() > 0 }.fold(BigDecimal.ZERO, BigDecimal::add).toPlainString(),
                "totalCashout" to ops.map(::signed).filter { it.signum() < 0 }.fold(BigDecimal.ZERO, BigDecimal::add).negate().toPlainString(),
                "data" to ops.map { op ->
                    val peer = (if (op.userId == viewer.id) op.peerId else op.userId)?.let { state.users[it] }
                    mapOf(
                        "userId" to op.userId, "operationId" to op.id, "hash" to op.hash, "operationType" to op.type,
                        "operationTypeTag" to "OPERATIONS:TYPE_${op.type}", "isMine" to (op.userId == viewer.id).toString(),
                        "status" to op.status, "statusLabel" to "OPERATIONS:STATUS_${op.status}", "paymentMethodTag" to (state.instances.values.firstOrNull { it.puri == op.paymentMethodPuri }?.let { "PAYMENT_METHOD_${it.categoryId}" } ?: "-"),
                        "peer" to peer?.let { "${it.firstName} ${it.lastName}" }, "amount" to signed(op).toPlainString(),
                        "currency" to op.currency, "completedAt" to op.updatedAt.toString(),
                        "amountLabel" to "${signed(op).toPlainString()} ${op.currency}",
                    )
                },
            )
        }
    }
}
