package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking an id; returns a Flow of its results.
 */
public interface IdFlowOp<T> { Flow<T> invoke(String id); }
