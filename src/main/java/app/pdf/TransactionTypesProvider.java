/*
 * Returns a raw List through a single no-argument invoke method.
 */
package app.pdf;

import java.util.List;

public interface TransactionTypesProvider {
    List invoke();
}
