package app.payment.methods;

import yn.h_2;

public interface PaymentMethodByUriUseCase {
    h_2 invoke(String uri);
}
