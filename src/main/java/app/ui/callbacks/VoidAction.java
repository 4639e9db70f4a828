/*
 * No-argument callback that returns nothing; callers run it for its effect.
 */
package app.ui.callbacks;

public interface VoidAction { void invoke(); }
