package app.auth.state

import com.torrerix.android.common.domain.model.me.MeUser
import flowtype.FlowType
import app.payment.PaymentMethodBank
import app.payment.PaymentMethodField
import app.payment.StateFromCountry
import app.checkout.FeeDetailsState
import app.message.handler.LoadResult

/**
 * Single immutable screen state; every change goes through copy inside the view model's update.
 */
data class CreateNewPaymentMethodConfigurationScreenState(
    val paymentMethodName: String? = null,
    val paymentMethodCategoryId: String? = null,
    val paymentMethodFieldsResponse: LoadResult<List<PaymentMethodField>> = LoadResult.Empty,
    val paymentMethodFieldsToDisplay: List<PaymentMethodField> = emptyList(),
    val paymentMethodBanks: List<PaymentMethodBank>? = null,
    val states: LoadResult<List<StateFromCountry>>? = null,
    val selectedBank: PaymentMethodBank? = null,
    val isThirdParty: Boolean = false,
    val isSaveThirdPartyPaymentMethod: Boolean = false,
    val bottomSheetContent: BottomSheetContent? = null,
    val user: MeUser? = null,
    val version: String? = null,
    val isSaveButtonEnabled: Boolean = false,
    val requiresUpdate: Boolean = false,
    val creatingOrUpdatingPaymentMethodResponse: LoadResult<Unit>? = null,
    val supportsBridgeDirectWithdraw: Boolean = false,
    val flowType: FlowType? = null,
    val ratesInfo: FeeDetailsState? = null,
) {
    sealed class BottomSheetContent {
        data class BankContent(
            val title: String?,
            val description: String? = null,
            val banks: List<PaymentMethodBank>?,
        ) : BottomSheetContent()

        data class OptionContent(
            val title: String?,
            val description: String? = null,
            val paymentMethodFieldKey: String?,
            val options: List<String>,
        ) : BottomSheetContent()

        object FeeDetailsContent : BottomSheetContent()
        /**
         * Set on dismiss to close the sheet; null means no sheet was ever opened.
         */
        object EmptyContent : BottomSheetContent()
    }
}
