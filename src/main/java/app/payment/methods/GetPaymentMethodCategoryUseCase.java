package app.payment.methods;

import app.domain.enums.TransactionType;

import kotlinx.coroutines.flow.Flow;

public interface GetPaymentMethodCategoryUseCase {
    Flow observeTransactions(String uri, TransactionType transactionType);
}
