package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import app.schema.FloatType;
import app.schema.IntType;
import app.schema.SecurityHubUserLimits;
import app.schema.StringType;
import java.util.List;

/**
 * Holds the selection tree for "checkDlocalLimits", returned under the alias "limits".
 */
public final class CheckDlocalLimitsQuery {
    public static final CheckDlocalLimitsQuery INSTANCE = new CheckDlocalLimitsQuery();

    private static final List<u_2> __checkDlocalLimits;

    private static final List<u_2> __root;

    static {
        IntType.Companion companion = IntType.Companion;
        // The monthly limits are selected as integers, while "userLimit" is selected as a float,
        // so they can differ in precision. "__typename" is the only required field here.
        __checkDlocalLimits = s_2.q(new u_2[]{new o_2.a_2("withinLimits", BooleanType.Companion.getType()).c(), new o_2.a_2("monthlyLimit", companion.getType()).c(), new o_2.a_2("monthlySellLimit", companion.getType()).c(), new o_2.a_2("userLimit", FloatType.Companion.getType()).c(), new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c()});
        // Both the "amount" and "paymentMethodId" arguments are bound to variables of the same
        // names, and both must be declared by the operation.
        __root = s_2.e(new o_2.a_2("checkDlocalLimits", SecurityHubUserLimits.Companion.getType()).a("limits").b(s_2.q(new m_2[]{new m_2.a_2("amount", new w_2("amount")).a(), new m_2.a_2("paymentMethodId", new w_2("paymentMethodId")).a()})).e(__checkDlocalLimits).c());
    }

    private CheckDlocalLimitsQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
