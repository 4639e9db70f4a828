/*
 * Holds the immutable UI state of a from/to currency conversion screen, keeping separate values,
 * min/max text, input errors and request info for a p2p and a direct transaction type. The
 * selected transaction type is matched against each request info's operationType, and the computed
 * properties use that match to expose only the values of the chosen path. Load results track
 * payment-method initialisation, the conversion itself and whether each path supports conversion.
 */
package app.conversion3

import app.currency2.Currency
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import app.payment.PaymentMethodCategory2
import app.payment.model.ConversionStatus
import app.payment.model.RequestInfo

data class FromToRateConversionScreenState(
    val fromPaymentMethod: PaymentMethodCategory2? = null,
    val toPaymentMethod: PaymentMethodCategory2? = null,
    val initializingPaymentMethodsResponse: LoadResult<*> = LoadResult.Empty,
    val fromIcon: String? = null,
    val toIcon: String? = null,
    val fromValue: String = "",
    val p2pToValue: String = "",
    val directToValue: String = "",
    val fromCurrency: Currency = Currency.airUsd,
    val toCurrency: Currency = Currency.airUsd,
    val p2pFromMinMaxText: String? = null,
    val p2pToMinMaxText: String? = null,
    val directFromMinMaxText: String? = null,
    val directToMinMaxText: String? = null,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.Nothing,
    val p2pRequestInfo: RequestInfo? = null,
    val directRequestInfo: RequestInfo? = null,
    val selectedOperationType: app.domain.enums.TransactionType? = null,
    val p2pFromInputError: String? = null,
    val p2pToInputError: String? = null,
    val directFromInputError: String? = null,
    val directToInputError: String? = null,
    val conversionResponse: LoadResult<*> = LoadResult.Empty,
    val supportP2PConversionResponse: LoadResult<*> = LoadResult.Empty,
    val supportDirectConversionResponse: LoadResult<*> = LoadResult.Empty,
) {
    /**
     * Keys each present request info by its own operationType; if both share one type, the direct
     * entry is written second and replaces the p2p one, so the map holds a single entry.
     */
    val requestInfoMap: Map<TransactionType, RequestInfo>
        get() = buildMap {
            p2pRequestInfo?.let { this[it.operationType] = it }
            directRequestInfo?.let { this[it.operationType] = it }
        }

    /**
     * Branches compare the selection with each request info's type in order, so p2p wins when both
     * types are equal, and a selection matching neither yields null.
     */
    val fromMinMaxText: String?
        get() = when (selectedOperationType) {
            p2pRequestInfo?.operationType -> p2pFromMinMaxText
            directRequestInfo?.operationType -> directFromMinMaxText
            else -> null
        }

    val toMinMaxText: String?
        get() = when (selectedOperationType) {
            p2pRequestInfo?.operationType -> p2pToMinMaxText
            directRequestInfo?.operationType -> directToMinMaxText
            else -> null
        }
    /**
     * Unlike the min/max getters, a missing selection returns null first instead of being compared
     * with a possibly absent request info type.
     */
    val toValue: String?
        get() = when (selectedOperationType) {
            null -> null
            p2pRequestInfo?.operationType -> p2pToValue
            directRequestInfo?.operationType -> directToValue
            else -> null
        }

    val selectedRequestInfo: RequestInfo?
        get() = when (selectedOperationType) {
            p2pRequestInfo?.operationType -> p2pRequestInfo
            directRequestInfo?.operationType -> directRequestInfo
            else -> null
        }

    val isSelectedRequestSuccessful: Boolean
        get() = selectedRequestInfo != null && selectedRequestInfo?.status == ConversionStatus.SUCCESS

    val isDirectSelected: Boolean
        get() = selectedOperationType == directRequestInfo?.operationType
    val isP2pSelected: Boolean
        get() = selectedOperationType == p2pRequestInfo?.operationType
}
