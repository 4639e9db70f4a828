/*
 * Declares remote access both as Flows and as suspend calls, which take a Continuation and return
 * Object, as Kotlin suspend functions do in Java.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;

import conversion2.ConversionOperation;

import kotlinx.coroutines.flow.Flow;

public interface RemoteDataSource {
   Flow fetch(String value1, String value2);

   Object fetchSuspend(String value1, String value2, Continuation continuation);

   Flow find(String value);

   Object querySuspend(ConversionOperation operation, Continuation continuation);
}
