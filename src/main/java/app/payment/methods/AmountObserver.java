package app.payment.methods;

import yn.h_2;

public interface AmountObserver {
    h_2 observeAmount(String currencyCode, Boolean invalidateCache);
}
