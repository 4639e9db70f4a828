/*
 * Supplies a Flow on each get call.
 */
package app.provider;

import kotlinx.coroutines.flow.Flow;

public interface ResultSupplier {
    Flow get();
}
