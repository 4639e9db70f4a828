/*
 * Single-method factory that builds a Flow from a given Request.
 */
package app.payments.flow;

import request.Request;

import flow.Flow;

public interface FlowFactory {
    Flow create(Request operation);
}
