/*
 * Declares a one-method contract that turns a single string argument into an untyped Kotlin Flow.
 */
package app.data.provider;

import kotlinx.coroutines.flow.Flow;

public interface TokenSingleFactory {
    Flow fetch(String str);
}
