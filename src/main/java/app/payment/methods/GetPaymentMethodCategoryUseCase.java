package app.payment.methods;

import app.domain.enums.TransactionType;
import app.payment.PaymentMethodCategory;

import kotlinx.coroutines.flow.Flow;

/**
 * One payment-method category, by its id, as offered for an operation type. Its callers call it as
 * a function ({@code invoke}) or as {@code execute}.
 */
public interface GetPaymentMethodCategoryUseCase {
    Flow<PaymentMethodCategory> invoke(String uri, TransactionType transactionType);

    default Flow<PaymentMethodCategory> execute(String uri, TransactionType transactionType) {
        return invoke(uri, transactionType);
    }
}
