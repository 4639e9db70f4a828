package app.error;

/**
 * An unchecked exception that always carries the message "No Wallet" and no cause.
 */
public final class NoWalletException extends RuntimeException {
    public NoWalletException() {
        super("No Wallet");
    }
}
