package app.flows2;

import flow.Flow;

/**
 * Gives the source and target flows of a conversion.
 */
public interface ConversionFlows {
    Flow getSourceFlow();

    Flow getTargetFlow();
}
