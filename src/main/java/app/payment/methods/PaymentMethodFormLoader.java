package app.payment.methods;

import yn.h_2;

public interface PaymentMethodFormLoader {
    h_2 invoke(String uri);
}
