package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking a token; returns a Flow of its results.
 */
public interface TokenFlowOp<T> { Flow<T> invoke(String token); }
