/*
 * Conversion create, default-create, find and delete operations, each reporting through a Flow of
 * Boolean values.
 */
package app.store;

import kotlinx.coroutines.flow.Flow;

public interface Store {

    Flow<Boolean> create(String seed1, String seed2);

    Flow<Boolean> createDefault();

    Flow<Boolean> find(String conversionId);

    Flow<Boolean> delete(String conversionId);
}
