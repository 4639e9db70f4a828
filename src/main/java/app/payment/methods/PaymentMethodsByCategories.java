package app.payment.methods;

import app.domain.enums.TransactionType;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodsByCategories {
    Flow observeByType(List categories, TransactionType type);
}
