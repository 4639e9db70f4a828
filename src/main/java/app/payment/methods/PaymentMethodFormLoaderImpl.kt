/*
 * Loads the bank list for a payment method category as one emitted value. When the category has
 * lazyBankSelection set to true, its category names are sorted with "other" first and mapped to
 * items; otherwise null is emitted.
 */
package app.payment.methods

import app.payment.CategoryName
import app.payment.mapper.PaymentMethodItem
import app.payment.mapper.toPaymentMethodItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import payment.methods.repository.PaymentMethodFormRepository

class PaymentMethodFormLoaderImpl(private val paymentMethodFormRepository: PaymentMethodFormRepository) : PaymentMethodFormLoader, GetBankListFieldUseCase {

    override operator fun invoke(paymentMethodId: String): Flow<List<PaymentMethodItem>?> {
        return flow {
            val paymentMethodCategory =
                paymentMethodFormRepository.getPaymentMethodCategory(paymentMethodId).single()
            val paymentMethodItemList = if (paymentMethodCategory?.lazyBankSelection == true) {
                // single throws NoSuchElementException when the repository flow is empty and
                // IllegalArgumentException when it emits more than once.
                paymentMethodFormRepository.getCategoryNames(paymentMethodId).single()
                    ?.sortedWith { a, b -> a.compareByTranslationTag(b) }
                    ?.map { it.toPaymentMethodItem() }
            } else null
            emit(paymentMethodItemList)
        }
    }

    /**
     * Tags are compared as plain strings after a null tag becomes empty, so "b", "Other", "a" sort
     * to "Other", "a", "b"; a tag of "other" in any case goes first.
     */
    private fun CategoryName.compareByTranslationTag(categoryName: CategoryName): Int {
        val a = this
        val b = categoryName

        return when {
            // Bring 'other' to the top of the list
            a.translationTag.equals("other", true) -> -1
            b.translationTag.equals("other", true) -> 1
            else -> a.translationTag.orEmpty().compareTo(b.translationTag.orEmpty())
        }
    }
}
