package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.KycProfileSelections;
import app.schema.SecurityHubRiskLevelInformation;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for updateRiskLevel. The result is read through a fragment on
 * SecurityHub__RiskLevelInformation that reuses KycProfileSelections.
 */
public final class UpdateRiskLevelMutation {

    public static final UpdateRiskLevelMutation INSTANCE = new UpdateRiskLevelMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private UpdateRiskLevelMutation() {
    }

    private static final List<u_2> __updateRiskLevel;
    private static final List<u_2> __root;
    static {
        // __typename is selected next to the fragment so the runtime can match the concrete type
        // the fragment applies to.
        List listOf = CollectionsKt.listOf(new u_2[]{new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(), new p_2.a_2("SecurityHub__RiskLevelInformation", CollectionsKt.listOf("SecurityHub__RiskLevelInformation")).b(KycProfileSelections.INSTANCE.get__root()).a()});
        __updateRiskLevel = listOf;
        o_2.a_2 fieldBuilder = new o_2.a_2("updateRiskLevel", SecurityHubRiskLevelInformation.Companion.getType());
        // The five marital and partner fields are each bound to a same-named variable, so callers
        // must declare all of them.
        List listOf2 = CollectionsKt.listOf(new m_2.a_2("maritalStatus", new w_2("maritalStatus")).a(), new m_2.a_2("partnerFirstName", new w_2("partnerFirstName")).a(), new m_2.a_2("partnerId", new w_2("partnerId")).a(), new m_2.a_2("partnerIdType", new w_2("partnerIdType")).a(), new m_2.a_2("partnerLastName", new w_2("partnerLastName")).a());
        List<u_2> listOf3 = CollectionsKt.listOf(fieldBuilder.b(listOf2).e(listOf).c());
        __root = listOf3;
    }
}
