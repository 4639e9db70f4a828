package app.firstoperation;

import yn.Flow;

/**
 * Single-method callback that takes no arguments and returns a Flow.
 */
public interface NoArgAction {
    Flow invoke();
}
