/*
 * Turns a loaded conversion operation into a single navigation call to the create-operation route.
 * RedirectRouteContent starts it once from a LaunchedEffect.
 */
package app.conversion.ui

import androidx.navigation.NavHostController
import addwithdraw.navigation.navigateToCreateOperation
import conversion2.ConversionOperation

class CreateOperationEffect(
    private val conversionOperation: ConversionOperation,
    private val navController: NavHostController,
) {
    /**
     * Maps the stored creation info of the second leg (the first one is done) onto the
     * create-operation route arguments; amounts are passed as strings.
     */
    suspend fun run() {
        // Every argument below comes from this creation info; both currency ids are read from the
        // amounts' own currencies.
        val creationInfo = conversionOperation.toConversionCreationInfo
        // toPlainString avoids exponent notation, so an amount of 1E+3 is passed as "1000". A null
        // quoteHash is passed as an empty string.
        navController.navigateToCreateOperation(
            paymentMethodId = creationInfo.paymentMethodCategoryId,
            operationType = creationInfo.operationType,
            localAmount = creationInfo.localCurrencyAmount.amount.toPlainString(),
            walletAmount = creationInfo.walletCurrencyAmount.amount.toPlainString(),
            currencyIcon = creationInfo.paymentMethodCurrencyIcon,
            paymentMethodInstancePuri = creationInfo.paymentMethodInstancePuri,
            paymentMethodName = creationInfo.paymentMethodName,
            walletCurrencyId = creationInfo.walletCurrencyAmount.currency.id,
            localCurrencyId = creationInfo.localCurrencyAmount.currency.id,
            quoteHash = creationInfo.quoteHash ?: "",
        )
    }
}
