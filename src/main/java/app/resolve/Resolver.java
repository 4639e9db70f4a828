package app.resolve;

import yn.h_2;

public interface Resolver {
   /**
    * Looks up the value for the given key.
    */
   h_2 resolve(String key);
}
