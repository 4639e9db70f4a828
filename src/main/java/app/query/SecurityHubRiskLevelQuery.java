/*
 * Describes a query with no arguments that walks me, then securityHub, then riskLevel, and applies
 * the shared KycProfileSelections fields through a fragment on SecurityHub__RiskLevelInformation.
 * The static block builds the innermost list first and each outer level after it. get__root
 * returns the me field at the top.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.KycProfileSelections;
import app.schema.SecurityHubRiskLevelInformation;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UserType;
import java.util.List;

public final class SecurityHubRiskLevelQuery {
    public static final SecurityHubRiskLevelQuery INSTANCE = new SecurityHubRiskLevelQuery();

    private static final List<CompiledSelection> __riskLevel;

    public static final List<CompiledSelection> __root;

    private static final List<CompiledSelection> __securityHub;

    private static final List<CompiledSelection> __me;

    static {
        // __typename is selected beside the fragment so the response's concrete type can be
        // checked against the one type in its condition. The fragment's fields come from
        // KycProfileSelections, so changes there alter this query.
        __riskLevel = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("SecurityHub__RiskLevelInformation", CollectionsKt.listOf("SecurityHub__RiskLevelInformation")).selections(KycProfileSelections.INSTANCE.get__root()).build()});
        __securityHub = CollectionsKt.listOf(new CompiledField.Builder("riskLevel", SecurityHubRiskLevelInformation.Companion.getType()).selections(__riskLevel).build());
        __me = CollectionsKt.listOf(new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build());
        __root = CollectionsKt.listOf(new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build());
    }

    private SecurityHubRiskLevelQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
