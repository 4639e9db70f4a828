/*
 * Resolves each selected withdraw method into a SelectedPaymentMethodCategory, loading its SELL
 * category, the permissions for that category and the current user through the view model's use
 * cases. Direct transaction needs a user, permissions, isWithdrawable and a direct-withdraw
 * method; request transaction needs permissions that allow the method and no direct withdraw, so
 * the two flags are never both true.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.payments.isDirectWithdrawCategory
import app.domain.enums.TransactionType
import app.payment3.WithdrawMethod

class TransactionOptionsCollector(
    private val collector: FlowCollector<SelectedPaymentMethodCategory?>,
    private val model: AlvoTraCardViewModel,
) : FlowCollector<WithdrawMethod?> {
    override suspend fun emit(value: WithdrawMethod?) {
        // A null selection emits null without calling any use case.
        if (value == null) {
            collector.emit(null)
            return
        }
        // first() suspends until the category arrives and throws if its flow completes empty; a
        // null categoryId is looked up as an empty string.
        val category =
            model
                .getPaymentMethodCategoryUseCase(value.categoryId.orEmpty(), TransactionType.SELL)
                .first()
        val isDirectWithdraw =
            (value is WithdrawMethod.DrareraDirectWithdraw) ||
                category.supportsDrareraWithdraw ||
                category.id == "torrerix:crypto:usd-coin:stellar" ||
                isDirectWithdrawCategory(value.categoryId.orEmpty())
        val myPermissionsForPaymentMethodAndTransactionType =
            model
                .getPermissionsForPaymentMethodUseCase(category.id)
                .firstOrNull()
        // Errors from the user flow are swallowed, which leaves myUser null and turns direct
        // transaction off.
        val myUser = model.getMeUserUseCase().catch { }.firstOrNull()
        val supportsDirectTransaction =
            myUser?.let {
                if (myPermissionsForPaymentMethodAndTransactionType != null) {
                    model.supportsDirectTransactionUseCase.isWithdrawable(
                        category,
                        it,
                        myPermissionsForPaymentMethodAndTransactionType,
                        TransactionType.SELL,
                        false,
                    ) &&
                        isDirectWithdraw
                } else {
                    false
                }
            } ?: false
        collector.emit(
            SelectedPaymentMethodCategory(
                category,
                supportsDirectTransaction,
                myPermissionsForPaymentMethodAndTransactionType?.let {
                    model.supportsRequestTransactionUseCase.canUsePaymentMethod(it)
                } == true &&
                    !isDirectWithdraw,
            ),
        )
    }
}
