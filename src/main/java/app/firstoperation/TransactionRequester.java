/*
 * Declares a suspend-style request, seen from Java with an explicit Continuation, that takes a
 * transaction type and four strings.
 */
package app.firstoperation;

import app.domain.enums.TransactionType;
import kotlin.coroutines.Continuation;

public interface TransactionRequester {
    Object requestTransaction(TransactionType transactionType, String first, String second, String third, String fourth, Continuation continuation);
}
