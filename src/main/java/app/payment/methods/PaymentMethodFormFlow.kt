package app.payment.methods

import app.payment.DataPaymentMethodCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import payment.methods.repository.ConfigurePaymentMethodRepository
import payment.methods.repository.PaymentMethodFormRepository

/**
 * Standard [PaymentMethodFormLoader] implementation backed by [ConfigurePaymentMethodRepository]
 * and [PaymentMethodFormRepository].
 */
class PaymentMethodFormFlow(
	private val configurePaymentMethodRepository: ConfigurePaymentMethodRepository,
	private val paymentMethodNeedsBankRedirectUseCase: PaymentMethodNeedsBankRedirectUseCase,
	private val paymentMethodFormRepository: PaymentMethodFormRepository,
	private val getBankListFieldUseCase: GetBankListFieldUseCase
) : PaymentMethodFormLoader, GetPaymentMethodCategoryFormUseCase {

	/**
	 * The returned flow is cold, so every collector reruns all repository lookups and emits
	 * exactly one category; a missing instance category or target category fails the flow with an
	 * exception.
	 */
	override fun invoke(paymentMethodCategoryId: String): Flow<DataPaymentMethodCategory> {
		return flow {
			// Step 1: Get payment method instance category
			val dataPaymentMethodInstanceCategory =
				configurePaymentMethodRepository.getPaymentMethodInstanceCategory(paymentMethodCategoryId).firstOrNull()
					?: throw RuntimeException("Empty payment method info data.")

			// Step 2: Resolve category condition and bank redirect
			val condition = paymentMethodFormRepository.getCategoryCondition(paymentMethodCategoryId).firstOrNull()
			// A null condition is still passed here, so the use case decides the redirect without
			// a category condition.
			val needsBankRedirect = paymentMethodNeedsBankRedirectUseCase.isEligibleOption(condition)
			// The parent category is loaded only when a redirect is needed and the condition has a
			// parent; otherwise the requested id is kept.
			val targetCategoryId = if (needsBankRedirect && condition?.parent != null) {
				condition.parent!!.id
			} else {
				// The bank redirect stays tied to the requested id even when the form and bank
				// list come from the parent category.
				paymentMethodCategoryId
			}

			// Step 3: Load target category
			val paymentMethodCategory =
				paymentMethodFormRepository.getPaymentMethodCategory(targetCategoryId).first()

			// Step 4: Load bank list field (optional — if it fails, we emit without bank list)
			val dataBankListInstanceField = getBankListFieldUseCase.invoke(targetCategoryId)
				.catch { /* silently ignore — bank list is optional */ }
				.firstOrNull()

			// Step 5: Emit assembled DataPaymentMethodCategory
			val out = DataPaymentMethodCategory(
				instanceCategory = dataPaymentMethodInstanceCategory,
				category = paymentMethodCategory,
				needsBankRedirect = DataPaymentMethodCategory.BankRedirect(
					bankRedirected = needsBankRedirect,
					previousCategoryId = paymentMethodCategoryId
				),
				showBankList = DataPaymentMethodCategory.ShowBankList(
					showBankList = paymentMethodCategory.lazyBankSelection,
					bankList = dataBankListInstanceField
				)
			)
			// A failed or empty bank list lookup leaves the list field null and never stops this
			// emission.
			emit(out)
		}
	}
}
