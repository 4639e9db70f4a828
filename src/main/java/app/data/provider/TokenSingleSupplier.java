package app.data.provider;

import flow.Flow;

/**
 * Same shape as TokenSingleFactory: one string argument in, one Flow out.
 */
public interface TokenSingleSupplier {
    Flow fetch(String str);
}
