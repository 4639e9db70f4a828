package app.data.remote;

import bn.d_2;

import conversion2.ConversionOperation;

import kotlinx.coroutines.flow.Flow;

public interface RemoteDataSource {
   Flow fetch(String value1, String value2);

   /**
    * Same two inputs as fetch, with the result passed through the continuation.
    */
   Object fetchSuspend(String value1, String value2, d_2 continuation);

   Flow find(String value);

   Object querySuspend(ConversionOperation operation, d_2 continuation);
}
