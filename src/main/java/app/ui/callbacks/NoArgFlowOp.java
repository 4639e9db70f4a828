package app.ui.callbacks;

import kotlinx.coroutines.flow.Flow;

/**
 * No-argument operation that returns a raw Flow.
 */
public interface NoArgFlowOp { Flow invoke(); }
