package app.api3;

import yn.h_2;

public interface Loader {
   /**
    * Loads data with no arguments.
    */
   h_2 load();
}
