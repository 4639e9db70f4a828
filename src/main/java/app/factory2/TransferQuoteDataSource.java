package app.factory2;

import app.domain.enums.TransactionType;

import yn.h_2;

public interface TransferQuoteDataSource {
    /**
     * operationType comes first here, and fromAmount is text, not a number.
     */
    h_2 create(TransactionType operationType, String fromAmount, String fromCurrency, String toCurrency, String paymentMethod, String bankName, String accountNumber, String custom, org.json.c_2 forceOperationType);
}
