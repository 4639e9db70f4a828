/*
 * Gives one static entry point to the tree composition helpers. Each method forwards its arguments
 * unchanged to ComposerFunctions, KeyFunctions, ObserverFunctions, ScopeFunctions, HostFunctions
 * or RenderFunctions and returns that result, adding no logic of its own. Parameters named like
 * $this$createAdapter are the object the operation works on and are passed first.
 */
package app.compose.tree;

public abstract class CompositionHelpers {

    public static final TreeComposer.Adapter createAdapter(TreeNode $this$createAdapter, TreeComposer composer) {
        return ComposerFunctions.createAdapter($this$createAdapter, composer);
    }

    public static final TreeKey provideValue(TreeComposer $this$provideValue, String key, ln.l_2 content) {
        return ComposerFunctions.provideValue($this$provideValue, key, content);
    }

    public static final TreeKey provideLambda(TreeComposer $this$provideLambda, ln.a_2 content, ln.l_2 function1) {
        return ComposerFunctions.provideLambda($this$provideLambda, content, function1);
    }

    /**
     * The root variants take no TreeComposer and go to KeyFunctions, while the composer-bound
     * provideValue and provideLambda go to ComposerFunctions.
     */
    public static final TreeKey provideRootValue(String key, ln.l_2 content) {
        return KeyFunctions.provideRootValue(key, content);
    }

    public static final TreeKey provideRootLambda(ln.a_2 content, ln.l_2 function1) {
        return KeyFunctions.provideRootLambda(content, function1);
    }

    /**
     * The Defaults variants pass the int mask and the trailing Object through as given, so the
     * target function alone decides how missing arguments are filled.
     */
    public static TreeKey provideValueDefaults(TreeComposer composer, String str, ln.l_2 function1, int i, Object obj) {
        return ComposerFunctions.provideValueDefaults(composer, str, function1, i, obj);
    }

    public static TreeKey provideRootValueDefaults(String str, ln.l_2 function1, int i, Object obj) {
        return KeyFunctions.provideRootValueDefaults(str, function1, i, obj);
    }

    public static final Wm.r_2 invokeWithArgs(TreeKey this_$iv, Object obj, Object obj2) {
        return KeyFunctions.invokeWithArgs(this_$iv, obj, obj2);
    }

    /**
     * Methods taking $completion pass it straight through and return the target's Object result as
     * is.
     */
    public static final Object runWithScope(yn.h_2 $this$consumeEach$iv, TreeObserver observer, ln.l_2 function1, bn.d_2 $completion) {
        return ObserverFunctions.runWithScope($this$consumeEach$iv, observer, function1, $completion);
    }

    public static final TreeScope toFlow(TreeComposerProvider provider) {
        return ScopeFunctions.toFlow(provider);
    }

    public static final Object awaitEvent(TreeHost contentPicker, String key, TreeObserver observer, bn.d_2 $completion) {
        return HostFunctions.awaitEvent(contentPicker, key, observer, $completion);
    }

    /**
     * This is the one void forwarder here, so dispatchEvent's effect shows only through what
     * RenderFunctions does with its arguments.
     */
    public static final void dispatchEvent(TreeNode $this$dispatchEvent, TreeHost contentPicker, sn.n_2 entry, String event, ln.l_2 content) {
        RenderFunctions.dispatchEvent($this$dispatchEvent, contentPicker, entry, event, content);
    }

    public static final Object collectInto(TreeObserver observer, TreeKey key, bn.d_2 $completion) {
        return ObserverFunctions.collectInto(observer, key, $completion);
    }

    public static final TreeScope toSharedFlow(sn.n_2 $this$toSharedFlow) {
        return ScopeFunctions.toSharedFlow($this$toSharedFlow);
    }
}
