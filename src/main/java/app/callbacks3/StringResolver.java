package app.callbacks3;

import yn.h_2;

/**
 * Resolves a single string into an h_2 result that callers consume.
 */
public interface StringResolver {
    h_2 resolve(String input);
}
