/*
 * Describes a node that takes keyed content, exposes its TreeObserver and renders child content
 * through a TreeComposerProvider.
 */
package app.compose.tree;

public interface TreeNode {
    void setContent(String key, ln.p_2 content);

    TreeObserver getObserver();

    Object renderChild(TreeComposerProvider provider, Object key, String name, ln.l_2 content);

    // Supplies the default value of the name argument of renderChild
    abstract class DefaultArgs {
        /**
         * Bit 4 of mask selects the default: mask 4 or 5 replaces name with an empty string, while
         * mask 0 keeps it. A non-null handler throws instead of rendering.
         */
        public static Object renderChild(TreeNode treeNode, TreeComposerProvider provider, Object key, String name, ln.l_2 content, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: renderChild");
            }
            return treeNode.renderChild(provider, key, (mask & 4) != 0 ? "" : name, content);
        }
    }
}
