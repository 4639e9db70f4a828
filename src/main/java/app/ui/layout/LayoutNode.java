package app.ui.layout;

import node.LayoutObserver;

/**
 * A LayoutObserver that can also be reset.
 */
public interface LayoutNode extends LayoutObserver {
    void reset();
}
