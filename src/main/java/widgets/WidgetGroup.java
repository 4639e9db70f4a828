/*
 * Widget keeping its own children list and forwarding y0(cache) to each child; v0() empties the
 * list before the superclass runs.
 */
package widgets;

import java.util.ArrayList;

public abstract class WidgetGroup extends ConstraintWidget {
    public ArrayList children = new ArrayList();

    public WidgetGroup() {
    }

    public WidgetGroup(int x, int y) {
        super(x, y);
    }

    /**
     * The widget is added before detaching, so re-adding a current child leaves one copy: the list
     * briefly holds it twice and removeChild() drops the first. L() must be null or a WidgetGroup,
     * or the cast throws.
     */
    public void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        if (widget.L() != null) {
            ((WidgetGroup) widget.L()).removeChild(widget);
        }
        widget.f1(this);
    }

    public ArrayList getChildren() {
        return this.children;
    }

    @Override
    public void v0() {
        this.children.clear();
        super.v0();
    }

    public abstract void updateLayout();

    public void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        widget.v0();
    }

    public void clearChildren() {
        this.children.clear();
    }

    @Override
    public void y0(y1.c_2 cache) {
        super.y0(cache);
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            ConstraintWidget widget = (ConstraintWidget) this.children.get(i);
            widget.y0( cache);
        }
    }
}
