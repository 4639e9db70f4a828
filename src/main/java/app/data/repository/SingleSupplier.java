/*
 * Contract with one method that takes no arguments and returns an untyped Flow.
 */
package app.data.repository;

import kotlinx.coroutines.flow.Flow;

public interface SingleSupplier {
    Flow get();
}
