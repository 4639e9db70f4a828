/*
 * Builds dLocal direct withdrawal details from the query result. The id and the transaction come
 * from operationDetails via TransactionMapper. Currency, payment method, rate and transfer id come
 * from the onOperations__DirectDlocal fragment, and each is null when that fragment is null.
 */
package app.mapper6

import app.currency.convert.toCurrency
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery
import app.operation.details.DlocalDirectWithdrawOperationDetails
import app.operations.DlocalRateInfo
import com.torrerix.android.features.operationdetails.data.mapper.toPaymentMethod
import java.math.BigDecimal

object DirectDlocalMapper {
    /**
     * rateInfo stays null when the fragment or its rateInfo is absent; no zero-filled
     * DlocalRateInfo is built.
     */
    fun toDirectDlocal(query: GetDlocalDirectWithdrawOperationDetailsQuery.Operation): DlocalDirectWithdrawOperationDetails =
        DlocalDirectWithdrawOperationDetails(
            id = query.operationDetails.id,
            operation = TransactionMapper.mapTransaction(query.operationDetails),
            currency = query.onOperations__DirectDlocal?.currency?.currencyData?.toCurrency(),
            paymentMethod =
                query.onOperations__DirectDlocal
                    ?.dlocalPaymentMethod
                    ?.operationPaymentMethodInstance
                    ?.toPaymentMethod(),
            rateInfo = query.onOperations__DirectDlocal?.rateInfo?.let { toRate(it) },
            transferId = query.onOperations__DirectDlocal?.transferId,
        )

    /**
     * Every amount here ends non-null. grossAmount and netAmount are read without a null check
     * before toString, while the two fees may be null. A missing or unparsable value becomes
     * BigDecimal.ZERO, so "abc" yields 0 and looks the same as a real zero.
     */
    fun toRate(rateInfo: GetDlocalDirectWithdrawOperationDetailsQuery.RateInfo): DlocalRateInfo {
        return DlocalRateInfo(
            id = rateInfo.id,
            grossAmount =
                rateInfo.grossAmount
                    .toString()
                    .toBigDecimalOrNull() ?: BigDecimal.ZERO,
            netAmount =
                rateInfo.netAmount
                    .toString()
                    .toBigDecimalOrNull() ?: BigDecimal.ZERO,
            serviceFixedFeeInWalletCurrency =
                rateInfo.serviceFixedFeeInWalletCurrency
                    ?.toString()
                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            serviceVariableFeeInWalletCurrency =
                rateInfo.serviceVariableFeeInWalletCurrency
                    ?.toString()
                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        )
    }
}
