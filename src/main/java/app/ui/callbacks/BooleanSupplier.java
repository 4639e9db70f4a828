/*
 * No-argument callback that returns a primitive boolean directly, without boxing.
 */
package app.ui.callbacks;

public interface BooleanSupplier { boolean invoke(); }
