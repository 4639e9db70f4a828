package app.ui.layout;

import node.LayoutObserver;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

/**
 * A modifier node whose draw step runs a replaceable block before the node's own content. Because
 * draw invokes the block directly, the block must be non-null.
 */
public final class BlockModifierNode extends Modifier.Node implements LayoutObserver {
    private Function1 block;

    public BlockModifierNode(Function1 function1) {
        this.block = function1;
    }

    public final void setBlock(Function1 function1) {
        this.block = function1;
    }

    @Override // node.LayoutObserver
    public void draw(ContentDrawScope contentDrawScope) {
        // The block runs before drawContent, so anything it draws sits underneath the content.
        this.block.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
