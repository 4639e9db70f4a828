package app.auth;

import yn.h_2;

public interface MobilePinSource {
   /**
    * The pin is passed as given; no format check is done here.
    */
   h_2 verifyMobilePin(String pin);

   h_2 removeMobilePin();

   h_2 setupMobilePin(String pin);
}
