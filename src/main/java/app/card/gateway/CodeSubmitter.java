package app.card.gateway;

/**
 * Sends a code together with an int freezerId and returns a yn.h_2 result.
 */
public interface CodeSubmitter {
    yn.h_2 submitCode(String code, int freezerId);
}
