/*
 * Contract that maps one string argument to an untyped Kotlin Flow through its fetch method.
 */
package app.data.provider;

import kotlinx.coroutines.flow.Flow;

public interface TokenSingleSupplier {
    Flow fetch(String str);
}
