/*
 * Contract with two raw-Flow operations: lookup by prefix and sorting, and fetch by query,
 * preferences and context.
 */
package app.payment4;

import kotlinx.coroutines.flow.Flow;

public interface KeyedSource {
    Flow lookup(
            final String prefix,
            final String sorting
    );

    Flow fetch(
            String query,
            final String preferences,
            final String context
    );
}
