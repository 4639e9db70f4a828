package app.api3;

import yn.h_2;

public interface Refresher {
   /**
    * Reloads the data with no arguments.
    */
   h_2 refresh();
}
