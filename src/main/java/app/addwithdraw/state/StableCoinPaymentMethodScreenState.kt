package app.addwithdraw.state

import addwithdraw.navigation.EllaLiaPaymentMethodArgs.EllaLiaActionType
import app.account2.AccountType2
import app.message.handler.LoadResult
import app.payment.PaymentMethodField
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.toEllaLiaConfiguration

/**
 * The ellaLiaConfiguration default is computed once at construction; copy(ellaLiaType =
 * ...) keeps the old configuration unless it is also passed. paymentMethodFields is nullable but
 * starts as an empty list.
 */
data class StableCoinPaymentMethodScreenState(
    val actionType: EllaLiaActionType,
    val ellaLiaType: AccountType2,
    val ellaLiaConfiguration: EllaLiaConfiguration =
        ellaLiaType.toEllaLiaConfiguration(),
    val categoryId: String = "",
    val paymentMethodInstanceResponse: LoadResult<*> = LoadResult.Empty,
    val paymentMethodFields: List<PaymentMethodField>? = emptyList(),
)
