package app.payment.methods

import app.payment.DataPaymentMethodCategory
import app.payment.PaymentMethodBank
import kotlinx.coroutines.flow.Flow

/** A category's form as the configuration screen builds it: its instance category, the category, its bank redirect and bank list. */
interface GetPaymentMethodCategoryFormUseCase {
    operator fun invoke(paymentMethodCategoryId: String): Flow<DataPaymentMethodCategory>
}

/** The banks to pick from for a category that lets the user choose the bank, or null. */
interface GetBankListFieldUseCase {
    operator fun invoke(paymentMethodId: String): Flow<List<PaymentMethodBank>?>
}

/** Whether a category's form is the one of its parent (a bank picked from a list). */
typealias PaymentMethodNeedsBankRedirectUseCase = OptionEligibility
