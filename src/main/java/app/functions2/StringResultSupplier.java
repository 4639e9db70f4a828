package app.functions2;

import yn.h_2;

/**
 * Produces an h_2 result for the given item id.
 */
public interface StringResultSupplier {
    h_2 invoke(String itemId);
}
