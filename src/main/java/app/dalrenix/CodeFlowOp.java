package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking a code; returns a raw Flow.
 */
public interface CodeFlowOp { Flow invoke(String code); }
