/*
 * Returns a new Pm.f_2 built from context.e() and the Integer that Nm.b_2.d reads out of props.
 */
package app.markdown.spans;

import Mm.g_2;
import Mm.q_2;
import Mm.s_2;

public class HeadingSpanFactory implements s_2 {
    @Override
    public Object a(g_2 context, q_2 props) {
        return new Pm.f_2(context.e(), (Integer) Nm.b_2.d.c(props));
    }
}
