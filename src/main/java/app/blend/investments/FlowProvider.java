/*
 * Single-method contract that hands callers a raw, untyped Kotlin Flow.
 */
package app.blend.investments;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider { Flow getFlow(); }
