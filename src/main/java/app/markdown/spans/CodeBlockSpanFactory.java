/*
 * Span factory that returns a new Pm.c_2 built from context.e() on every call; props go unused.
 */
package app.markdown.spans;

import Mm.g_2;
import Mm.q_2;
import Mm.s_2;

public class CodeBlockSpanFactory implements s_2 {
    @Override
    public Object a(g_2 context, q_2 props) {
        return new Pm.c_2(context.e());
    }
}
