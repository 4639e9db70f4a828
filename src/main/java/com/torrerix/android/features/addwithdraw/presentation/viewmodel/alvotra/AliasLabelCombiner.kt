package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import translations.valueOrDefault
import app.payment3.WithdrawMethod

class AliasLabelCombiner {
    // Prefers the alias of a saved payment method instance, else the category's translated name.
    suspend fun createWith(
        stateValue: SelectedPaymentMethodCategory,
        other: WithdrawMethod?,
    ): Pair<String, SelectedPaymentMethodCategory> {
        // Only a saved instance carries an alias; other withdraw methods fall back to the category
        // name.
        val alias = (other as? WithdrawMethod.Instance)?.paymentMethodInstance?.alias
        return (alias ?: valueOrDefault(stateValue.category.translationTag)) to stateValue
    }
}
