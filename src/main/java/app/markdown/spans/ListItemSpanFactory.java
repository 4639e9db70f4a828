/*
 * Picks a span by the kind that Nm.b_2.a reads from props: BULLET gets Pm.b_2, anything else a
 * numbered Pm.h_2.
 */
package app.markdown.spans;

import Mm.g_2;
import Mm.q_2;
import Mm.s_2;

public class ListItemSpanFactory implements s_2 {
    @Override
    public Object a(g_2 context, q_2 props) {
        Object span;
        if (Nm.b_2.a_2.BULLET == Nm.b_2.a.c(props)) {
            span = new Pm.b_2(context.e(), (Integer) Nm.b_2.b.c(props));
        } else {
            String number = Nm.b_2.c.c(props) + ".\u00a0";
            span = new Pm.h_2(context.e(), number);
        }
        return span;
    }
}
