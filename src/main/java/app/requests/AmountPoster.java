package app.requests;

import yn.h_2;

/**
 * Posts an amount to the given destination URL.
 */
public interface AmountPoster {
    h_2 post(double amountValue, String destinationUrl);
}
