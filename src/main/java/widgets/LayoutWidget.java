/*
 * Base for a widget that works over the ConstraintWidget entries in L0, storing paddings, two
 * offsets, a size and a valid flag. Both measure() and measureChildren() fill one shared measure
 * object and hand it, with a widget, to a builder's b(). They then copy the output fields back
 * onto that widget. The padding setters and applyRtlPadding() together decide horizontalOffset and
 * verticalOffset.
 */
package widgets;

import java.util.HashSet;

import G1.b_2;

public abstract class LayoutWidget extends WidgetRoot {
    private int leftPadding = 0;
    private int topPadding = 0;
    private int rightPadding = 0;
    private int bottomPadding = 0;
    private int startPadding = 0;
    private int endPadding = 0;
    /**
     * Filled by the single-side setters and by applyRtlPadding(); setPadding() leaves them
     * untouched, so call order decides their final values.
     */
    private int horizontalOffset = 0;
    private int verticalOffset = 0;

    private boolean valid = false;
    private int width = 0;
    private int height = 0;
    /**
     * One object reused by every measuring call, so its output fields hold only the latest
     * widget's results.
     */
    protected b_2.a_2 measure = new b_2.a_2();
    b_2.b_3 builder = null;


    public int getWidth() {
        return width;
    }


    public int getTopPadding() {
        return topPadding;
    }

    public int getHorizontalOffset() {
        return horizontalOffset;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public abstract void setBounds(int x, int y, int width, int height);

    /**
     * Puts the request into measure fields a to d and lets the builder fill e to h. All four
     * results are then written back through n1, O0, N0 and D0.
     */
    protected void measure(ConstraintWidget widget,
                           ConstraintWidget.DimensionBehaviour horizontalBehavior, int horizontalDimension,
                           ConstraintWidget.DimensionBehaviour verticalBehavior, int verticalDimension) {
        // The builder is looked up only while none is cached, casting what L() returns to
        // ConstraintWidgetContainer.
        while (builder == null && L() != null) {
            builder = ((ConstraintWidgetContainer) (L())).M1();
        }
        b_2.a_2 measure = this.measure;
        measure.a = horizontalBehavior;
        measure.b = verticalBehavior;
        measure.c = horizontalDimension;
        measure.d = verticalDimension;
        builder.b(widget, measure);
        widget.n1(this.measure.e);
        widget.O0(this.measure.f);
        widget.N0(this.measure.h);
        widget.D0(this.measure.g);
    }

    /**
     * Measures eligible entries among the first M0 of L0 and returns true. It returns false
     * without measuring when a0 is null or its M1() gives no builder.
     */
    protected boolean measureChildren() {
        ConstraintWidgetContainer parent = null;
        if (a0 != null) {
            parent = (ConstraintWidgetContainer) a0;
        }
        b_2.b_3 builder = parent == null ? null : parent.M1();
        if (builder == null) {
            return false;
        }
        for (int i = 0; i < M0; i++) {
            ConstraintWidget child = L0[i];
            if (child == null) {
                continue;
            }
            if (child instanceof Guideline) {
                continue;
            }
            ConstraintWidget.DimensionBehaviour horizontalBehavior = child.u(0);
            ConstraintWidget.DimensionBehaviour verticalBehavior = child.u(1);

            // Children that match constraints on both axes are left to the solver.
            boolean couldContainDimension = horizontalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || child.w == 1
                    || verticalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || child.x == 1;
            // A child is skipped only when both axes are MATCH_CONSTRAINT and neither w nor x
            // equals 1. For example, horizontal WRAP_CONTENT with vertical MATCH_CONSTRAINT is
            // still measured.
            if (!couldContainDimension) {
                continue;
            }

            // Remaining MATCH_CONSTRAINT axes become WRAP_CONTENT, so the builder never receives
            // MATCH_CONSTRAINT from this loop.
            if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                horizontalBehavior = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            }
            if (verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                verticalBehavior = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            }

            b_2.a_2 measure = this.measure;
            measure.a = horizontalBehavior;
            measure.b = verticalBehavior;
            measure.c = child.Y();
            this.measure.d = child.x();
            builder.b(child, this.measure);
            child.n1(this.measure.e);
            child.O0(this.measure.f);
            child.D0(this.measure.g);
        }
        return true;
    }

    public boolean isValid() {
        return valid;
    }

    protected void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * Sets all six paddings but neither offset, so offsets from earlier setters survive.
     */
    public void setPadding(int padding) {
        this.rightPadding = padding;
        this.leftPadding = padding;
        this.bottomPadding = padding;
        this.topPadding = padding;
        this.startPadding = padding;
        this.endPadding = padding;
    }

    public void setTopPadding(int padding) {
        this.topPadding = padding;
    }

    public void setEndPadding(int padding) {
        this.endPadding = padding;
    }

    public void setHorizontalPadding(int padding) {
        this.rightPadding = padding;
        this.horizontalOffset = padding;
    }

    public void setVerticalPadding(int padding) {
        this.bottomPadding = padding;
        this.verticalOffset = padding;
    }

    /**
     * Copies start padding into both offsets, overwriting what setHorizontalPadding() or
     * setVerticalPadding() stored.
     */
    public void setStartPadding(int padding) {
        this.startPadding = padding;
        this.horizontalOffset = padding;
        this.verticalOffset = padding;
    }

    public void setLeftPadding(int padding) {
        this.leftPadding = padding;
    }


    @Override
    public void a(ConstraintWidgetContainer constraintWidgetContainer) {
        this.invalidateChildren();
    }

    /**
     * Puts start and end into the offsets by direction. With start 8 and end 4, RTL gives
     * horizontalOffset 4 and verticalOffset 8, and LTR gives 8 and 4. When both paddings are 0 or
     * less, the offsets keep their earlier values.
     */
    public void applyRtlPadding(boolean isRtl) {
        if (startPadding > 0 || endPadding > 0) {
            if (isRtl) {
                horizontalOffset = endPadding;
                verticalOffset = startPadding;
            } else {
                horizontalOffset = startPadding;
                verticalOffset = endPadding;
            }
        }
    }

    public void invalidateChildren() {
        for (int i = 0; i < M0; i++) {
            ConstraintWidget child = L0[i];
            if (child == null) {
                continue;
            }
            child.X0(true);
        }
    }

    /**
     * Returns true on the first entry found in the set. Null entries are looked up too, so a set
     * holding null matches an empty slot.
     */
    public boolean containsAny(HashSet<ConstraintWidget> set) {
        for (int i = 0; i < M0; i++) {
            ConstraintWidget widget = L0[i];
            if (set.contains(widget)) {
                return true;
            }
        }
        return false;
    }

    public int getHeight() {
        return height;
    }
}
