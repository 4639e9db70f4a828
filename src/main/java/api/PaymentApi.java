/*
 * Declares six payment operations, each taking a TransactionType and returning a Flow.
 * createPayment and updatePayment take a nullable Boolean, while retryPayment and
 * sendPaymentRequest take a primitive boolean.
 */
package api;

import app.domain.enums.TransactionType;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface PaymentApi {
    Flow createPayment(TransactionType transactionType, String str, Boolean bool);

    Flow retryPayment(String str, TransactionType transactionType, boolean z);

    Flow sendPaymentRequest(String str, String str2, TransactionType transactionType, boolean z, String str3);

    Flow submitPayments(List list, TransactionType transactionType);

    Flow updatePayment(TransactionType transactionType, String str, Boolean bool);

    Flow cancelPayment(String str, TransactionType transactionType);
}
