package app.flows;

import streams.ValueStream;

/**
 * Exposes a stream of state values.
 */
public interface StateSource {

    ValueStream getFlow();
}
