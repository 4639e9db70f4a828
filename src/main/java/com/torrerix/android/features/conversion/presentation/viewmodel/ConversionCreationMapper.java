/*
 * Builds a ConversionCreationInfo from the screen's operation info and the chosen payment method
 * instance, replacing missing category data with empty strings and turning both amounts into money
 * values. create is the public entry and just delegates to build.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel;

import conversion2.ConversionCreationInfo;
import app.currency2.Currency;
import app.currency2.MoneyKt;
import app.payment.CategoryName;
import app.payment.PaymentMethodInstance;

public abstract class ConversionCreationMapper {
    private static final ConversionCreationInfo build(ConversionCreateOperationScreenState.OperationInfo operationInfo, PaymentMethodInstance paymentMethodInstance) {
        CategoryName category = paymentMethodInstance.getCategory();
        // A null category or a null id both fall through to the empty-string default below.
        String id = category != null ? category.getId() : null;
        if (id == null) {
            id = "";
        }
        String categoryIcon = paymentMethodInstance.getCategoryIcon();
        if (categoryIcon == null) {
            categoryIcon = "";
        }
        // The local amount uses the operation's currency, while the wallet amount is always paired
        // with USD.
        return new ConversionCreationInfo(operationInfo.getOperationType(), id, paymentMethodInstance.getPuri(),
                InstanceLabelsKt.displayLabel(paymentMethodInstance), categoryIcon,
                MoneyKt.toMoney(operationInfo.getLocalAmount(), operationInfo.getCurrency()),
                MoneyKt.toMoney(operationInfo.getWalletAmount(), Currency.Companion.getUsd()),
                operationInfo.getQuoteHash());
    }

    public static final ConversionCreationInfo create(ConversionCreateOperationScreenState.OperationInfo operationInfo, PaymentMethodInstance paymentMethodInstance) {
        return build(operationInfo, paymentMethodInstance);
    }
}
