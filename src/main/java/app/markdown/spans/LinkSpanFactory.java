/*
 * Returns a Markwon LinkSpan built from context.e(), the String that Nm.b_2.e reads out of props,
 * and context.b().
 */
package app.markdown.spans;

import Mm.g_2;
import Mm.q_2;
import Mm.s_2;

import io.noties.markwon.core.spans.LinkSpan;

public class LinkSpanFactory implements s_2 {
    @Override
    public Object a(g_2 context, q_2 props) {
        return new LinkSpan(context.e(), (String) Nm.b_2.e.c(props), context.b());
    }
}
