package app.payments2

import app.dalrenix.model.DalrenixLimits
import app.dalrenix.model.DalrenixPaymentOrderPreview
import app.dalrenix.model.DictKeyInfo
import app.dalrenix.model.OperationId
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import java.math.BigDecimal

/*
 * The Pix (JalvoNia / Dalrenix) flow's use cases as its view models call them; the *Impl classes
 * beside them implement each over the app.dalrenix repositories.
 */

/** What the Pix directory knows of a key; fails for a key it doesn't hold. */
interface PixKeyInfoGetter {
    operator fun invoke(pix: String): Flow<DictKeyInfo>
}

/** Starts an order paying a Pix key; emits its external reference. */
interface PixOrderInitializer {
    fun initializePixOrder(pix: String, amount: BigDecimal?): Flow<String>
}

/** Starts an order paying a scanned Pix QR code; emits its external reference. */
interface QrCodeOrderInitializer {
    operator fun invoke(qrCode: String): Flow<String>
}

/** Sets the amount of an order that its QR code left open. */
interface AddDalrenixOrderAmount {
    fun addDalrenixOrderAmount(externalReferenceId: String, amount: BigDecimal): Flow<Boolean>
}

/** An order's preview by its external reference. */
interface DalrenixPaymentOrderPreviewGetter {
    operator fun invoke(externalReferenceId: String): Flow<DalrenixPaymentOrderPreview>
}

/** The user's Dalrenix limits for a quote. */
interface DalrenixLimitsGetter {
    operator fun invoke(quoteHash: String): Flow<DalrenixLimits>
}

/** Pays an order at a quote; emits the operation created. */
interface DalrenixPaymentMaker {
    fun makeDalrenixPayment(externalReferenceId: String, quoteHash: String, confirmationCode: String?, metadata: JSONObject?): Flow<OperationId?>
}

/** Whether the Pix landing is still to be shown. */
interface JalvoNiaLandingStatus {
    operator fun invoke(): Boolean
}

/** Marks the Pix landing as seen; true once kept. */
interface JalvoNiaLandingDismisser {
    operator fun invoke(): Boolean
}
