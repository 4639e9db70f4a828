/*
 * Describes the updateRiskLevel mutation: five partner and marital-status arguments go in, and a
 * SecurityHubRiskLevelInformation result comes back. The result's fields are not listed here.
 * Instead, they come from KycProfileSelections through an inline fragment, alongside __typename.
 * Building this tree therefore touches KycProfileSelections.INSTANCE, which the JVM initializes on
 * that first access.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.KycProfileSelections;
import app.schema.SecurityHubRiskLevelInformation;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UpdateRiskLevelMutation {

    public static final UpdateRiskLevelMutation INSTANCE = new UpdateRiskLevelMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private UpdateRiskLevelMutation() {
    }

    private static final List<CompiledSelection> __updateRiskLevel;
    public static final List<CompiledSelection> __root;
    static {
        // The fragment's possible types hold only SecurityHub__RiskLevelInformation, and
        // __typename lets the returned object be matched against that list before the shared
        // KycProfileSelections fields apply.
        List listOf = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("SecurityHub__RiskLevelInformation", CollectionsKt.listOf("SecurityHub__RiskLevelInformation")).selections(KycProfileSelections.INSTANCE.get__root()).build()});
        __updateRiskLevel = listOf;
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("updateRiskLevel", SecurityHubRiskLevelInformation.Companion.getType());
        // Each argument is bound to the variable of the same name, and the root field is left
        // nullable.
        List listOf2 = CollectionsKt.listOf(new CompiledArgument.Builder("maritalStatus", new CompiledVariable("maritalStatus")).build(), new CompiledArgument.Builder("partnerFirstName", new CompiledVariable("partnerFirstName")).build(), new CompiledArgument.Builder("partnerId", new CompiledVariable("partnerId")).build(), new CompiledArgument.Builder("partnerIdType", new CompiledVariable("partnerIdType")).build(), new CompiledArgument.Builder("partnerLastName", new CompiledVariable("partnerLastName")).build());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(fieldBuilder.arguments(listOf2).selections(listOf).build());
        __root = listOf3;
    }
}
