/*
 * Holds one operation as an immutable value with its identity, type, status, timestamps, amounts,
 * peer, rate data, currencies and optional maker payment method.
 */
package app.operations2

import app.currency2.Currency
import app.domain.enums.TransactionStatus
import app.graphql.adapter.PaymentMethodInstanceWithSiblings
import app.operations.DisplayRate
import app.schema.OperationsType
import com.torrerix.android.domain.models.fragments.RateInfoResponse
import com.torrerix.android.domain.models.fragments.UserDataResponse
import java.math.BigDecimal
import java.util.Date
import org.json.JSONObject

/**
 * The id, hash, type, status, ownership flag, peer and rateInfo are required, and every other
 * field may be null. Data-class equality compares metadata by JSONObject reference.
 */
data class AvailableOperation(
    val id: String,
    val hash: String,
    val operationType: OperationsType,
    val status: TransactionStatus,
    val isMine: Boolean,
    val createdAt: Date?,
    val updatedAt: Date?,
    val grossAmount: BigDecimal?,
    val netAmount: BigDecimal?,
    val metadata: JSONObject?,
    val walletCurrency: Currency?,
    val peer: UserDataResponse,
    val rate: BigDecimal?,
    val rateInfo: RateInfoResponse,
    val displayRate: DisplayRate?,
    val currency: Currency?,
    val makerPaymentMethod: PaymentMethodInstanceWithSiblings?,
)
