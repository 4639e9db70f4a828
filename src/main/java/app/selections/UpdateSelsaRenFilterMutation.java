package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import app.schema.FloatType;
import app.schema.OperationsType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserSelsaRenFilterType;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for updateUserPreferences that reads back only the peer transfers filter. It
 * shares the mutation field name with UpdateUserProfileMutation but selects different sub-fields.
 */
public final class UpdateSelsaRenFilterMutation {

    public static final UpdateSelsaRenFilterMutation INSTANCE = new UpdateSelsaRenFilterMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private UpdateSelsaRenFilterMutation() {
    }

    private static final List<u_2> __selsaRenFilter;
    private static final List<u_2> __updateUserPreferences;
    private static final List<u_2> __root;
    static {
        // The list-valued filters operationTypes, paymentMethodCategoryIds and peerCountryIds use
        // q_2.a instead of q_2.b. The amounts and minimumPeerTransactions are typed as strings,
        // and minimumPeerScore as a float.
        List listOf = CollectionsKt.listOf(new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("maxAmount", StringType.Companion.getType()).c(), new o_2.a_2("minAmount", StringType.Companion.getType()).c(), new o_2.a_2("minimumPeerScore", FloatType.Companion.getType()).c(), new o_2.a_2("minimumPeerTransactions", StringType.Companion.getType()).c(), new o_2.a_2("operationTypes", q_2.a(OperationsType.Companion.getType())).c(), new o_2.a_2("paymentMethodCategoryIds", q_2.a(StringType.Companion.getType())).c(), new o_2.a_2("peerCountryIds", q_2.a(StringType.Companion.getType())).c(), new o_2.a_2("peerVerified", BooleanType.Companion.getType()).c(), new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c());
        __selsaRenFilter = listOf;
        // The outer id is unwrapped here, unlike the id inside the filter.
        List<u_2> listOf2 = CollectionsKt.listOf(new o_2.a_2("id", UuidType.Companion.getType()).c(), new o_2.a_2("selsaRenFilter", PreferencesUserSelsaRenFilterType.Companion.getType()).e(listOf).c(), new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c());
        __updateUserPreferences = listOf2;
        // The field type comes from PreferencesUser.getPermission(), and its single params
        // argument is bound to the variable of the same name.
        List<u_2> listOf3 = CollectionsKt.listOf(new o_2.a_2("updateUserPreferences", PreferencesUser.Companion.getPermission()).b(CollectionsKt.listOf(new m_2.a_2("params", new w_2("params")).a())).e(listOf2).c());
        __root = listOf3;
    }
}
