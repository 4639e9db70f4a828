package app.auth;

import yn.h_2;

public interface ResendSource {
   /**
    * Repeats a send for the given text and returns an h_2.
    */
   h_2 resend(String text);
}
