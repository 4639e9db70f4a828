/*
 * Contract that filters payment-method categories by currency for a given user and transaction
 * type, and returns the categories it keeps.
 */
package app.payment.methods;

import com.torrerix.android.common.domain.model.me.MeUser;

import app.domain.enums.TransactionType;
import app.payment.PaymentMethodCategory;

import java.util.List;

public interface DirectTransactionFilter {
    List<PaymentMethodCategory> filterByCurrency(List<PaymentMethodCategory> list, MeUser user, TransactionType type);
}
