/*
 * Observes available operations as a Flow of plain collections, without the paging that the clear
 * and refresh use cases use.
 */
package com.torrerix.android.domain.usecases.operation;

import app.operations2.AvailableOperation;
import java.util.Collection;
import kotlinx.coroutines.flow.Flow;

public interface ObserveOperationsUseCase {
    Flow<Collection<AvailableOperation>> invoke();
}
