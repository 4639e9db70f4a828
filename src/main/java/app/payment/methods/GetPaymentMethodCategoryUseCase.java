package app.payment.methods;

import app.domain.enums.TransactionType;

import yn.h_2;

public interface GetPaymentMethodCategoryUseCase {
    h_2 observeTransactions(String uri, TransactionType transactionType);
}
