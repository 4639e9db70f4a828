package backend

import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.time.YearMonth
import java.time.ZoneOffset

/**
 * [details] The monthly statement (`getPdfData`): the viewer's operations completed in a month
 * (UTC), each signed from the viewer's side (money in positive, money out negative), the month's
 * totals, and the wallet balance before and after the month in the currency of those operations.
 */
internal val SDL_DETAILS = """
extend type Query {
  getPdfData(month: Int, year: Int): Statements__PdfData
}
type Statements__PdfData { totalCount: Int! startingBalance: String totalCashin: String totalCashout: String endingBalance: String data: [Statements__PdfOperation] }
type Statements__PdfOperation { userId: String! operationId: String hash: String! operationType: String operationTypeTag: String isMine: String status: String statusLabel: String paymentMethodTag: String peer: String amount: String! currency: String! completedAt: String! amountLabel: String! }
"""

internal fun wireDetails(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("getPdfData") { env ->
            val viewer = env.user(state)
            val now = YearMonth.from(state.now().atZone(ZoneOffset.UTC))
            val month = YearMonth.of(env.getArgument<Int>("year") ?: now.year, env.getArgument<Int>("month") ?: now.monthValue)
            fun monthOf(op: Operation) = YearMonth.from(op.updatedAt.atZone(ZoneOffset.UTC))
            // What the operation did to the viewer's wallet: the side that pays sees it leave.
            fun signed(op: Operation): BigDecimal {
                val mine = op.userId == viewer.id
                val viewerPays = when (op.type) { "SEND" -> mine; "SEND_REQUEST" -> !mine; else -> op.type.contains("SELL") || op.type.endsWith("WITHDRAW") }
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
                        "operationTypeTag" to "OPERATION_TYPE_${op.type}", "isMine" to (op.userId == viewer.id).toString(),
                        "status" to op.status, "statusLabel" to "OPERATION_STATUS_${op.status}", "paymentMethodTag" to "-",
                        "peer" to peer?.let { "${it.firstName} ${it.lastName}" }, "amount" to signed(op).toPlainString(),
                        "currency" to op.currency, "completedAt" to op.updatedAt.toString(),
                        "amountLabel" to "${signed(op).toPlainString()} ${op.currency}",
                    )
                },
            )
        }
    }
}
