package app.payment.methods;

import app.domain.enums.TransactionType;

import app.payment.PaymentMethodCategory;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The payment-method categories of the given ids for an operation type; its callers call it as a function. */
public interface PaymentMethodsByCategories {
    Flow<List<PaymentMethodCategory>> invoke(List<String> categories, TransactionType type);
}
