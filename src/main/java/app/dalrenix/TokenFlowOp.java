package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking a token; returns a raw Flow.
 */
public interface TokenFlowOp { Flow invoke(String token); }
