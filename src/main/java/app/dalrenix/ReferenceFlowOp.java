package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking a reference; returns a Flow of its results.
 */
public interface ReferenceFlowOp<T> { Flow<T> invoke(String reference); }
