package app.flows;

import streams.ValueStream;

/**
 * Exposes a stream of values.
 */
public interface FlowSource {

    ValueStream getFlow();
}
