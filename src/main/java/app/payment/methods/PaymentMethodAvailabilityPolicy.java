/*
 * Contract that decides whether a category is withdrawable, given the user, their permissions, the
 * transaction type and whether the currency is available.
 */
package app.payment.methods;

import com.torrerix.android.common.domain.model.me.MeUser;

import app.payment.PaymentMethodCategory;
import app.model.PaymentMethodPermissions;
import app.domain.enums.TransactionType;

public interface PaymentMethodAvailabilityPolicy {
    boolean isWithdrawable(PaymentMethodCategory category, MeUser user, PaymentMethodPermissions permissions, TransactionType transactionType, boolean isCurrencyAvailable);
}
