package app.api3;

import yn.h_2;

public interface Searcher {
   /**
    * Takes five string criteria.
    */
   h_2 search(String value1, String value2, String value3, String value4, String value5);
}
