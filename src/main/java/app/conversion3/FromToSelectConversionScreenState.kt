/*
 * Holds the immutable state of a screen for choosing a payment method in either transfer
 * direction. Each direction's methods load separately, and all fields default to empty or null.
 */
package app.conversion3

import app.message.handler.LoadResult
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod

data class FromToSelectConversionScreenState(
    val userFirstName: String = "",
    val selectionTab: TransferDirection = TransferDirection.FROM,
    val fromPaymentMethods: LoadResult<List<SelectablePaymentMethod>> = LoadResult.Empty,
    val toPaymentMethods: LoadResult<List<SelectablePaymentMethod>> = LoadResult.Empty,
    val fromPaymentMethodSelected: SelectablePaymentMethod? = null,
    val errorToShow: String? = null,
)
