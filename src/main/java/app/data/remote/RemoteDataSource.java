package app.data.remote;

import bn.d_2;

import conversion2.ConversionOperation;

import yn.h_2;

public interface RemoteDataSource {
   h_2 fetch(String value1, String value2);

   /**
    * Same two inputs as fetch, with the result passed through the continuation.
    */
   Object fetchSuspend(String value1, String value2, d_2 continuation);

   h_2 find(String value);

   Object querySuspend(ConversionOperation operation, d_2 continuation);
}
