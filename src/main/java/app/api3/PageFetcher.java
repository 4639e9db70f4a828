package app.api3;

import yn.h_2;

public interface PageFetcher {
   /**
    * Requests a single page by its number.
    */
   h_2 fetchPage(int page);
}
