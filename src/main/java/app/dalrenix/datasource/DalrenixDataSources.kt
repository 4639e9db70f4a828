package app.dalrenix.datasource

import app.dalrenix.model.DalrenixLimits
import app.dalrenix.model.DalrenixPaymentOrderPreview
import app.dalrenix.model.DictKeyInfo
import app.dalrenix.model.OperationId
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import java.math.BigDecimal

/*
 * The Dalrenix (Pix) backend as the repositories of app.dalrenix reach it; the Apollo data sources
 * of app.payment2 implement each.
 */

/** The Pix directory: what is known of a Pix (DICT) key. */
interface PixDictRepository {
    fun fetchDictKeyInfo(pix: String): Flow<DictKeyInfo>
}

/** Starts an order paying a Pix key (with an amount, when known); emits the order's external reference. */
interface InitializePixOrderDataSource {
    fun fetchDalrenixOrder(pix: String, decimal: BigDecimal?): Flow<String>
}

/** Starts an order paying a scanned Pix QR code; emits the order's external reference. */
interface InitializeQrCodeOrderDataSource {
    fun qrCodeFlow(qrCode: String): Flow<String>
}

/** Sets the amount of an order whose QR code left it open; true once set. */
interface AddDalrenixOrderAmountDataSource {
    fun getDalrenixOrderAmount(amount: BigDecimal, externalReferenceId: String): Flow<Boolean>
}

/** The order's preview (recipient, amounts, quote) by its external reference. */
interface DalrenixPaymentOrderPreviewDataSource {
    fun fetchPaymentLimitsByReference(externalReferenceId: String): Flow<DalrenixPaymentOrderPreview>
}

/** The user's Dalrenix payment limits for a quote. */
interface DalrenixLimitsDataSource {
    fun fetchPaymentLimits(quoteHash: String): Flow<DalrenixLimits>
}

/** Pays an order at its quote; emits the operation created. */
interface MakeDalrenixPaymentDataSource {
    fun createDalrenixPayment(externalReferenceId: String, quoteHash: String, feeRate: String?, currencyWrapper: JSONObject?): Flow<OperationId?>
}
