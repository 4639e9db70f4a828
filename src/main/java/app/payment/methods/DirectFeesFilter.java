package app.payment.methods;

import app.payment.PaymentMethodCategory;
import com.torrerix.android.common.domain.model.me.MeUser;

import java.util.List;

public interface DirectFeesFilter {
    List<PaymentMethodCategory> filterByDirectFees(List<PaymentMethodCategory> list, MeUser user);
}
