package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking a reference; returns a raw Flow.
 */
public interface ReferenceFlowOp { Flow invoke(String reference); }
