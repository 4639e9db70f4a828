package app.auth;

import yn.h_2;

public interface PhoneDataSource {
   /**
    * Returns an h_2 for the given text; the result is not resolved here.
    */
   h_2 getPhoneDataSource(String text);
}
