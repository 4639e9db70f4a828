/*
 * Contract that narrows a list of payment-method categories by direct fees for the given user,
 * returning the kept list.
 */
package app.payment.methods;

import com.torrerix.android.common.domain.model.me.MeUser;

import app.payment.PaymentMethodCategory;

import java.util.List;

public interface DirectFeesFilter {
    List<PaymentMethodCategory> filterByDirectFees(List<PaymentMethodCategory> paymentMethodList, MeUser user);
}
