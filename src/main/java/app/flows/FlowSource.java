/*
 * Supplies a kotlinx Flow through a single untyped getter.
 */
package app.flows;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {

    Flow getFlow();
}
