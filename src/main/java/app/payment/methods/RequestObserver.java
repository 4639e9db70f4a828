package app.payment.methods;

import yn.h_2;

public interface RequestObserver {
    h_2 observeRequest(String id, boolean isProfile, boolean invalidateCache);
}
