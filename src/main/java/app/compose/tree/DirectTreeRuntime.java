/*
 * Implements TreeRuntime with no behavior of its own. Each method forwards to the matching
 * TreeRuntime.Defaults function, passing this singleton first, followed by the unchanged inputs
 * and context. Any Defaults code that calls back into the runtime therefore reaches these same
 * forwarders.
 */
package app.compose.tree;

import kotlinx.coroutines.CoroutineScope;

public final class DirectTreeRuntime implements TreeRuntime {

    public static final DirectTreeRuntime INSTANCE = new DirectTreeRuntime();

    /**
     * The private constructor keeps INSTANCE the only runtime of this type.
     */
    private DirectTreeRuntime() {
    }

    @Override // app.compose.tree.TreeRuntime
    public Object withInstance(Object obj, TreeInstance treeInstance, ln.p_2 function2, TreeRuntime.Context context) {
        return TreeRuntime.Defaults.withInstance(this, obj, treeInstance, function2, context);
    }

    @Override // app.compose.tree.TreeRuntime
    public void attach(CoroutineScope coroutineScope, TreeRuntime.Context context) {
        TreeRuntime.Defaults.attach(this, coroutineScope, context);
    }

    @Override // app.compose.tree.TreeRuntime
    public Object compute(Object obj, Object obj2, Object obj3, ln.q_2 function3, TreeRuntime.Context context) {
        return TreeRuntime.Defaults.compute(this, obj, obj2, obj3, function3, context);
    }

    @Override // app.compose.tree.TreeRuntime
    public TreeInstance create(Object obj, ln.l_2 function1, TreeRuntime.Context context) {
        return TreeRuntime.Defaults.create(this, obj, function1, context);
    }

    @Override // app.compose.tree.TreeRuntime
    public Object render(Object obj, Object obj2, TreeNode treeNode, ln.q_2 function3, TreeRuntime.Context context) {
        return TreeRuntime.Defaults.render(this, obj, obj2, treeNode, function3, context);
    }
}
