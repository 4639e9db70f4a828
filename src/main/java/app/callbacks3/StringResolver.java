package app.callbacks3;

import kotlinx.coroutines.flow.Flow;

/**
 * Resolves a single string into an Flow result that callers consume.
 */
public interface StringResolver {
    Flow resolve(String input);
}
