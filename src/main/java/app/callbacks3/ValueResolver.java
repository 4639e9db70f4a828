package app.callbacks3;

import yn.h_2;

/**
 * Maps a payment method id to an h_2 result for that method.
 */
public interface ValueResolver {
    h_2 resolve(String paymentMethodId);
}
