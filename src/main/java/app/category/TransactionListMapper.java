/*
 * Contract that maps a list of payment method categories to another list, given a user and a
 * transaction type.
 */
package app.category;

import com.torrerix.android.common.domain.model.me.MeUser;

import app.domain.enums.TransactionType;
import app.payment.PaymentMethodCategory;

import java.util.List;

public interface TransactionListMapper {
    List<PaymentMethodCategory> mapTransactions(MeUser user, TransactionType type, List<PaymentMethodCategory> data);
}
