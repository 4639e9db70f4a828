/*
 * Callbacks reporting a confirmed verification, an error message, or a resend request.
 */
package app.auth2;

public interface VerificationListener {
    void onConfirmed();

    void onError(String message);

    void onResend();
}
