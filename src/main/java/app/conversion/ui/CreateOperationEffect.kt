package app.conversion.ui

import androidx.navigation.NavHostController
import createoperation.navigateToCreateOperation
import conversion2.ConversionOperation

class CreateOperationEffect(
    private val conversionOperation: ConversionOperation,
    private val navController: NavHostController,
) {
    /**
     * Maps the stored creation info onto the create-operation route arguments; amounts are passed
     * as strings.
     */
    suspend fun run() {
        val creationInfo = conversionOperation.fromConversionCreationInfo
        navigateToCreateOperation(
            navController = navController,
            paymentMethodCategoryId = creationInfo.paymentMethodCategoryId,
            operationType = creationInfo.operationType,
            localCurrencyAmount = creationInfo.localCurrencyAmount.amount.toString(),
            quote = creationInfo.quoteHash.amount.toString(),
            fromVirtualCard = false,
            paymentMethodName = creationInfo.paymentMethodName,
            paymentMethodInstancePuri = creationInfo.paymentMethodInstancePuri,
            paymentMethodCurrencyId = creationInfo.paymentMethodCurrencyIcon,
            usedCurrencyId = creationInfo.quoteHash.currency.id,
            usedCurrencyAmount = creationInfo.localCurrencyAmount.currency.id,
            approximateConversionRate = creationInfo.walletCurrencyAmount ?: "",
            null,
            null,
        )
    }
}
