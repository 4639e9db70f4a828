/*
 * Pairs a String key with its TreeScope, read through two getters.
 */
package app.compose.tree;

public interface TreeKeyScope {

    String getKey();

    TreeScope getScope();
}
