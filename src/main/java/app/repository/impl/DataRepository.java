/*
 * Contract exposing a single raw Flow through getData.
 */
package app.repository.impl;

import kotlinx.coroutines.flow.Flow;

public interface DataRepository {

    Flow getData();
}
