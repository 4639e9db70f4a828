/*
 * Same single-getter Flow contract as FlowSource, declared as a separate type.
 */
package app.flows;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {

    Flow getFlow();
}
