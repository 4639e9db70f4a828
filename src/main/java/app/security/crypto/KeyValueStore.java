/*
 * String-keyed store whose single reads, full reads and removals all return Flows.
 */
package app.security.crypto;

import kotlinx.coroutines.flow.Flow;

public interface KeyValueStore {
    Flow getAll();

    Flow getValue(String str);

    Flow remove(String str);
}
