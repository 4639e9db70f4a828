/*
 * Holds the immutable UI state of the screen that creates a payment method configuration: name and
 * category, the loaded field list and the subset shown, banks, states, third-party flags, save and
 * update status, fee details and which bottom sheet is open. With only val properties, it changes
 * by creating copies, and every LoadResult property starts as Empty.
 */
package app.auth.state

import app.checkout.FeeDetailsState
import app.auth.flow.FlowType
import app.message.handler.LoadResult
import app.payment.PaymentMethodBank
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payment.StateFromCountry
import com.torrerix.android.common.domain.model.me.MeUser

/**
 * The user default is read from meUser only at construction, so copy(meUser = x) leaves user at
 * its earlier value unless user is passed too.
 */
data class CreateNewPaymentMethodConfigurationScreenState(
    val paymentMethodName: String = "",
    val paymentMethodCategoryId: String? = null,
    val paymentMethodFieldsResponse: LoadResult<List<PaymentMethodField>> = LoadResult.Empty,
    val paymentMethodFieldsToDisplay: List<PaymentMethodField> = emptyList(),
    val paymentMethodBanks: List<PaymentMethodBank> = emptyList(),
    val states: LoadResult<List<StateFromCountry>> = LoadResult.Empty,
    val selectedBank: PaymentMethodBank? = null,
    val isThirdParty: Boolean = false,
    val isSaveThirdPartyPaymentMethod: Boolean = false,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.Empty,
    val meUser: MeUser? = null,
    val user: MeUser? = meUser,
    val version: String? = null,
    val isSaveButtonEnabled: Boolean = false,
    val requiresUpdate: Boolean = false,
    val creatingOrUpdatingPaymentMethodResponse: LoadResult<PaymentMethodInstance?> = LoadResult.Empty,
    val supportsBridgeDirectWithdraw: Boolean = false,
    val flowType: FlowType = FlowType.DEFAULT,
    val ratesInfo: FeeDetailsState? = null,
) {
    /**
     * One sheet state is held at a time; Empty, EmptyContent, FeeDetailsBottomSheet and
     * FeeDetailsContent are distinct objects, so an equality check against one never matches
     * another.
     */
    sealed interface BottomSheetContent {
        data object Empty : BottomSheetContent
        /**
         * The options are plain strings, linked to a single field only through
         * paymentMethodFieldKey.
         */
        data class OptionContent(
            val title: String,
            val description: String? = null,
            val paymentMethodFieldKey: String,
            val options: List<String>,
        ) : BottomSheetContent
        data class BankContent(
            val title: String,
            val description: String? = null,
            val banks: List<PaymentMethodBank>,
        ) : BottomSheetContent
        data object FeeDetailsBottomSheet : BottomSheetContent

        /** The fee details sheet, under the name the view model opens it by. */
        data object FeeDetailsContent : BottomSheetContent

        /** Set on dismiss to close the sheet. */
        data object EmptyContent : BottomSheetContent
    }
}
