/*
 * Returns a new k_2 from the Pm package, built from context.e(); props go unused.
 */
package app.markdown.spans;

import Mm.g_2;
import Mm.q_2;
import Mm.s_2;

import Pm.k_2;

public class StrikethroughSpanFactory implements s_2 {
    @Override
    public Object a(g_2 context, q_2 props) {
        return new k_2(context.e());
    }
}
