package app.auth;

import yn.h_2;

public interface ConfirmSource {
   /**
    * Takes no input; returns an h_2 for the confirm request.
    */
   h_2 fetchConfirm();
}
