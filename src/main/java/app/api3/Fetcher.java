package app.api3;

import yn.h_2;

public interface Fetcher {
   /**
    * Lookups by name or by id, each returning its own result.
    */
   h_2 fetchByName(String name);

   h_2 fetchById(String id);
}
