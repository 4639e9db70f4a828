package app.payment.methods;

import bn.d_2;

public interface GetPaymentMethodInstanceCategoriesUseCase {
    Object invoke(d_2 continuation);
}
