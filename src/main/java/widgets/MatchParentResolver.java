/*
 * Fixes a MATCH_PARENT widget's edge variables to constants computed from its container, and
 * offers a bit-mask test.
 */
package widgets;

import y1.d_2;

public abstract class MatchParentResolver {
    static boolean[] flags = new boolean[3];

    // Pins a MATCH_PARENT child to its parent's edges on each axis where the parent is not WRAP_CONTENT.
    static void resolveMatchParent( ConstraintWidgetContainer container, d_2 system, ConstraintWidget widget ) {
        // Both markers start at -1 and become 2 only on an axis pinned below.
        widget.t = -1;
        widget.u = -1;
        if ( container.Z[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.Z[1 - 1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT ) {
            // With container.Y() 300, O.g 10 and Q.g 10, left is 10 and right 290. Each anchor
            // gets a fresh variable from system.q() before system.f() fixes it.
            int left = widget.O.g;
            int right = container.Y() - widget.Q.g;
            ConstraintAnchor SolverVariableLeft = widget.O;
            SolverVariableLeft.i = system.q( SolverVariableLeft );
            ConstraintAnchor SolverVariableRight = widget.Q;
            SolverVariableRight.i = system.q( SolverVariableRight );
            system.f( widget.O.i, left );
            system.f( widget.Q.i, right );
            widget.t = 2;
            widget.R0( left, right );
        }
        if ( container.Z[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.Z[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT ) {
            int top = widget.P.g;
            int bottom = container.x() - widget.R.g;
            ConstraintAnchor SolverVariableTop = widget.P;
            SolverVariableTop.i = system.q( SolverVariableTop );
            ConstraintAnchor SolverVariableBottom = widget.R;
            SolverVariableBottom.i = system.q( SolverVariableBottom );
            system.f( widget.P.i, top );
            system.f( widget.R.i, bottom );
            // Anchor S is also fixed, at top plus l0; top 5 and l0 12 give 17.
            if ( widget.l0 > 0 || widget.X() == 8 ) {
                ConstraintAnchor SolverVariableBaseline = widget.S;
                SolverVariableBaseline.i = system.q( SolverVariableBaseline );
                system.f( widget.S.i, top + widget.l0 );
            }
            widget.u = 2;
            widget.i1( top, bottom );
        }
    }

    /**
     * True only when every bit of flag is set: flags 6 with flag 4 gives true, with flag 5 false,
     * and flag 0 always gives true.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
