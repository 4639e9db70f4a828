/*
 * Holds an on/off flag, written by setEnabled and read back by isEnabled.
 */
package app.card.gateway;

public interface Toggle {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
