package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import app.schema.MfaMethod;
import app.schema.PreferencesUserMfaType;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for updateUserMfaPreferences. The mutation takes an MFA code and a params
 * object, each bound to a variable of the same name.
 */
public final class UpdateUserMfaPreferencesMutation {

    public static final UpdateUserMfaPreferencesMutation INSTANCE = new UpdateUserMfaPreferencesMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private UpdateUserMfaPreferencesMutation() {
    }

    private static final List<u_2> __updateUserMfaPreferences;
    private static final List<u_2> __root;
    static {
        BooleanType.Companion companion = BooleanType.Companion;
        // Only id and __typename are wrapped by q_2.b. method and the three Boolean flags (login,
        // operations, editPaymentMethods) are left unwrapped.
        List listOf = CollectionsKt.listOf(new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("method", MfaMethod.Companion.getType()).c(), new o_2.a_2("login", companion.getType()).c(), new o_2.a_2("operations", companion.getType()).c(), new o_2.a_2("editPaymentMethods", companion.getType()).c(), new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c());
        __updateUserMfaPreferences = listOf;
        o_2.a_2 fieldBuilder = new o_2.a_2("updateUserMfaPreferences", PreferencesUserMfaType.Companion.getType());
        // mfaCode comes before params in the argument list, and both are passed through as
        // variables.
        List<u_2> listOf2 = CollectionsKt.listOf(fieldBuilder.b(CollectionsKt.listOf(new m_2.a_2("mfaCode", new w_2("mfaCode")).a(), new m_2.a_2("params", new w_2("params")).a())).e(listOf).c());
        __root = listOf2;
    }
}
