package app.query;

import Xm.s_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.fields.KycProfileSelections;
import app.schema.SecurityHubRiskLevelInformation;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UserType;
import java.util.List;

/**
 * Holds the selection tree for the path me, then securityHub, then riskLevel. The lists are built
 * from the innermost level outward.
 */
public final class SecurityHubRiskLevelQuery {
    public static final SecurityHubRiskLevelQuery INSTANCE = new SecurityHubRiskLevelQuery();

    private static final List<u_2> __riskLevel;

    private static final List<u_2> __root;

    private static final List<u_2> __securityHub;

    private static final List<u_2> __me;

    static {
        // The KYC profile fields are spread only when the type is
        // "SecurityHub__RiskLevelInformation". "__typename" is selected alongside so the returned
        // type can be checked.
        __riskLevel = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(), new p_2.a_2("SecurityHub__RiskLevelInformation", s_2.e("SecurityHub__RiskLevelInformation")).b(KycProfileSelections.INSTANCE.get__root()).a()});
        __securityHub = s_2.e(new o_2.a_2("riskLevel", SecurityHubRiskLevelInformation.Companion.getType()).e(__riskLevel).c());
        __me = s_2.e(new o_2.a_2("securityHub", SecurityHubUser.Companion.getType()).e(__securityHub).c());
        // Each step along the path is a separate level, so a null "me" or "securityHub" leaves the
        // risk level unreachable.
        __root = s_2.e(new o_2.a_2("me", UserType.Companion.getType()).e(__me).c());
    }

    private SecurityHubRiskLevelQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
