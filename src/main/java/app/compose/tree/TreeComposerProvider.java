/*
 * Exposes one TreeComposer; both CompositionHelpers.toFlow and TreeNode.renderChild take a
 * provider of this type.
 */
package app.compose.tree;

public interface TreeComposerProvider {
    TreeComposer getComposer();
}
