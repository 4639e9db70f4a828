/*
 * Processes one ConversionOperation with a coroutine continuation, returning an untyped result.
 */
package app.functions2;

import kotlin.coroutines.Continuation;

import conversion2.ConversionOperation;

public interface BundleProcessor {
    Object process(ConversionOperation operation, Continuation continuation);
}
