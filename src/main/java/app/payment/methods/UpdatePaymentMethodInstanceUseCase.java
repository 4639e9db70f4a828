package app.payment.methods;

import java.util.Map;

import yn.h_2;

public interface UpdatePaymentMethodInstanceUseCase {
    h_2 observeWithParams(String id, Map value);
}
