package app.darkmode2;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies a Flow on each call; the Flow is raw and has no element type.
 */
public interface FlowSupplier { Flow invoke(); }
