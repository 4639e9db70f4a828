package app.mapper6

import app.graphql.adapter.OperationDetails
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery
import app.operation.details.DrareraDirectAddOperationDetails
import app.operation.details.DrareraDirectWithdrawOperationDetails
import app.currency.convert.toCurrency
import java.math.BigDecimal

/**
 * Turns the generated GraphQL operation types for direct add and direct withdraw into domain
 * details. Both methods map the same fields in the same way, so a field change must be made in
 * both.
 */
object DrareraOperationMapper {
    /**
     * If the onOperations__DrareraDirectAdd fragment is null, every amount becomes BigDecimal.ZERO
     * and every optional field is null, and no error is raised. Only id and the shared operation
     * part come from operationDetails.
     */
    fun mapDrareraDirectAdd(
        operation: GetDrareraDirectAddOperationDetailsQuery.Operation,
    ): DrareraDirectAddOperationDetails {
        // The shared fields go through TransactionMapper.mapTransaction, so common fields are
        // mapped in one place. Only the Drarera-specific fields are read here.
        val operationDetails: OperationDetails = operation.operationDetails

        // An amount that is missing or does not parse, such as "abc", becomes BigDecimal.ZERO
        // here. A caller therefore cannot tell an absent amount from a real 0. drareraFee is
        // parsed without toString, unlike the other amounts.
        return DrareraDirectAddOperationDetails(
            id = operationDetails.id,
            operation = TransactionMapper.mapTransaction(operationDetails),
            // Map specific Drarera Direct Add fields
            blockchainTxId = operation.onOperations__DrareraDirectAdd?.blockchainTxId,
            commissions = operation.onOperations__DrareraDirectAdd?.commissions?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            destCurrency = operation.onOperations__DrareraDirectAdd?.destCurrency?.currencyData?.toCurrency(),
            destNetAmount = operation.onOperations__DrareraDirectAdd?.destNetAmount?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            exchangeRate = operation.onOperations__DrareraDirectAdd?.exchangeRate?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            fees = operation.onOperations__DrareraDirectAdd?.fees?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            drareraFee = operation.onOperations__DrareraDirectAdd?.drareraFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            drareraId = operation.onOperations__DrareraDirectAdd?.drareraId,
            paymentMethod = operation.onOperations__DrareraDirectAdd?.paymentMethod,
            sourceCurrency = operation.onOperations__DrareraDirectAdd?.sourceCurrency.let { it?.currencyData?.toCurrency() },
            sourceGrossAmount = operation.onOperations__DrareraDirectAdd?.sourceGrossAmount?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            walletAddress = operation.onOperations__DrareraDirectAdd?.walletAddress,
        )
    }

    /**
     * This is the withdraw counterpart of mapDrareraDirectAdd and reads from the
     * onOperations__DrareraDirectWithdraw fragment. Its fallbacks are the same: ZERO for amounts,
     * null for the rest.
     */
    fun mapDrareraDirectWithdraw(
        operation: GetDrareraDirectWithdrawOperationDetailsQuery.Operation,
    ): DrareraDirectWithdrawOperationDetails {
        val operationDetails: OperationDetails = operation.operationDetails

        // A non-numeric or absent amount maps to ZERO rather than failing the whole mapping. For
        // example, a null fees value gives fees = 0.
        return DrareraDirectWithdrawOperationDetails(
            id = operationDetails.id,
            operation = TransactionMapper.mapTransaction(operationDetails),
            // Map specific Drarera Direct Withdraw fields
            blockchainTxId = operation.onOperations__DrareraDirectWithdraw?.blockchainTxId,
            commissions = operation.onOperations__DrareraDirectWithdraw?.commissions?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            destCurrency = operation.onOperations__DrareraDirectWithdraw?.destCurrency?.currencyData?.toCurrency(),
            destNetAmount = operation.onOperations__DrareraDirectWithdraw?.destNetAmount?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            exchangeRate = operation.onOperations__DrareraDirectWithdraw?.exchangeRate?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            fees = operation.onOperations__DrareraDirectWithdraw?.fees?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            drareraFee = operation.onOperations__DrareraDirectWithdraw?.drareraFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            drareraId = operation.onOperations__DrareraDirectWithdraw?.drareraId,
            paymentMethod = operation.onOperations__DrareraDirectWithdraw?.paymentMethod,
            sourceCurrency = operation.onOperations__DrareraDirectWithdraw?.sourceCurrency.let { it?.currencyData?.toCurrency() },
            sourceGrossAmount = operation.onOperations__DrareraDirectWithdraw?.sourceGrossAmount?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            walletAddress = operation.onOperations__DrareraDirectWithdraw?.walletAddress,
        )
    }
}
