/*
 * Decides whether an error message is one the client deals with itself, through a single abstract
 * method that each implementation supplies. Every other method is a default that passes the
 * message straight to handleVerificationEmail and returns its answer unchanged, so all 29 give the
 * same result for the same message, whatever their names. An implementation needs to override only
 * handleVerificationEmail. ApolloClientProvider's default returns false, so through it every name
 * answers false.
 */
package network;

/**
 * Whether an error message is one the client itself deals with (an expired or missing session:
 * the stored token is dropped and the user signs in again), so that callers pass it on as already
 * handled. The names below are the ones the repositories ask it by.
 */
public interface ApolloErrorPolicy {

    /**
     * The one method implementations must provide; its answer is the answer of every default
     * below.
     */
    boolean handleVerificationEmail(String error);

    /**
     * Overriding one of these names changes only the callers that use that name; the other names
     * keep following handleVerificationEmail.
     */
    default boolean shouldWrap(String error) { return handleVerificationEmail(error); }
    default boolean shouldWrapError(String error) { return handleVerificationEmail(error); }
    default boolean shouldHandle(String error) { return handleVerificationEmail(error); }
    default boolean shouldIgnore(String error) { return handleVerificationEmail(error); }
    default boolean shouldIgnoreError(String error) { return handleVerificationEmail(error); }
    default boolean isFailOverError(String error) { return handleVerificationEmail(error); }
    default boolean shouldThrow(String error) { return handleVerificationEmail(error); }
    default boolean shouldRethrow(String error) { return handleVerificationEmail(error); }
    default boolean shouldRetry(String error) { return handleVerificationEmail(error); }
    default boolean shouldReport(String error) { return handleVerificationEmail(error); }
    default boolean shouldSuppress(String error) { return handleVerificationEmail(error); }
    default boolean shouldHideSnackbar(String error) { return handleVerificationEmail(error); }
    /**
     * A null message is passed on as it is. What it yields depends on the implementation;
     * ApolloClientProvider's version returns false without reading it.
     */
    default boolean shouldProcessAsEmpty(String error) { return handleVerificationEmail(error); }
    default boolean isHandled(String error) { return handleVerificationEmail(error); }
    default boolean isHandledError(String error) { return handleVerificationEmail(error); }
    default boolean isIgnored(String error) { return handleVerificationEmail(error); }
    default boolean isIgnorable(String error) { return handleVerificationEmail(error); }
    default boolean isIgnoredError(String error) { return handleVerificationEmail(error); }
    default boolean isSessionError(String error) { return handleVerificationEmail(error); }
    default boolean isTokenExpired(String error) { return handleVerificationEmail(error); }
    default boolean isPolicyError(String error) { return handleVerificationEmail(error); }
    default boolean isUnauthorizedError(String error) { return handleVerificationEmail(error); }
    default boolean handles(String error) { return handleVerificationEmail(error); }
    default boolean handlesError(String error) { return handleVerificationEmail(error); }
    default boolean ignores(String error) { return handleVerificationEmail(error); }
    default boolean matches(String error) { return handleVerificationEmail(error); }
    default boolean matchesError(String error) { return handleVerificationEmail(error); }
    default boolean matchesMessage(String error) { return handleVerificationEmail(error); }
    /**
     * ErrorCheckingApolloClientProvider's documentation refers to this check, and like the rest it
     * returns handleVerificationEmail's answer.
     */
    default boolean isKnownError(String error) { return handleVerificationEmail(error); }
}
