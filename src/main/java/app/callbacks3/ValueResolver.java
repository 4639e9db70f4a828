package app.callbacks3;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps a payment method id to an Flow result for that method.
 */
public interface ValueResolver {
    Flow resolve(String paymentMethodId);
}
