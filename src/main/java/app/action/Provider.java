package app.action;

import kotlinx.coroutines.flow.Flow;

/**
 * An interface providing a flow. Its one implementation, RatesFlowProvider, hands on the rates' flow (typed
 * here for URIs, which nothing provides).
 */
public interface Provider {
    /**
     * Each call returns a Flow; collection starts nothing until collected.
     */
    Flow<?> invoke();
}
