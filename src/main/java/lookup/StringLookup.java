/*
 * Contract mapping a string key to a Flow, called through invoke.
 */
package lookup;

import kotlinx.coroutines.flow.Flow;

public interface StringLookup {
    Flow invoke(String key);
}
