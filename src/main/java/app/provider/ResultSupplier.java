package app.provider;

import yn.h_2;

/**
 * Has a single method, so a lambda can supply it.
 */
public interface ResultSupplier {
    h_2 get();
}
