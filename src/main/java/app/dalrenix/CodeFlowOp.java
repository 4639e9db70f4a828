package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking a code; returns a Flow of its results.
 */
public interface CodeFlowOp<T> { Flow<T> invoke(String code); }
