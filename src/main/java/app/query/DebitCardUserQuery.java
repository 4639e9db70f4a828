package app.query;

import Xm.s_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.DebitCardUser;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

/**
 * Holds the selection tree for the "debitCardUser" query. The root field takes no arguments.
 */
public final class DebitCardUserQuery {
    public static final DebitCardUserQuery INSTANCE = new DebitCardUserQuery();

    private static final List<u_2> __debitCardUser;

    private static final List<u_2> __root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Must be assigned before __root, which embeds this list as the child selection.
        __debitCardUser = s_2.q(new u_2[]{new o_2.a_2("authKeyId", companion.getType()).c(), new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("status", companion.getType()).c()});
        __root = s_2.e(new o_2.a_2("debitCardUser", DebitCardUser.Companion.getType()).e(__debitCardUser).c());
    }

    private DebitCardUserQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
