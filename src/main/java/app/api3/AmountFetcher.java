package app.api3;

import yn.h_2;

public interface AmountFetcher {
   /**
    * Requests data for the given amount.
    */
   h_2 fetchAmount(double amount);
}
