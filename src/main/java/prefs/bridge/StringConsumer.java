/*
 * Callback that receives one action string and returns nothing.
 */
package prefs.bridge;

public interface StringConsumer {

    void invoke(String action);
}
