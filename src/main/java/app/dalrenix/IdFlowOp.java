package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking an id; returns a raw Flow.
 */
public interface IdFlowOp { Flow invoke(String id); }
