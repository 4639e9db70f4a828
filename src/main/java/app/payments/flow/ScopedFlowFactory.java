/*
 * Builds a Flow from a Request, with a second argument that is itself a FlowFactory.
 */
package app.payments.flow;

import request.Request;

import flow.Flow;

public interface ScopedFlowFactory {
    Flow create(Request action, FlowFactory nextOperation);
}
