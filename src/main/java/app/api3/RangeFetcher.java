package app.api3;

import yn.h_2;

public interface RangeFetcher {
   /**
    * Requests the items between the two indices.
    */
   h_2 fetchRange(int from, int to);
}
