package app.query;

import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.FloatType;
import app.schema.OperationsType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserSelsaRenFilterType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

/**
 * Loads the user's enabled payment method instances together with the peer transfer filter
 * preferences in one request.
 */
public final class UserPreferencesQuery2 {
    public static final int $stable = 8;
    public static final UserPreferencesQuery2 INSTANCE = new UserPreferencesQuery2();

    private static final List<ai.u_2> __ancestor;
    private static final List<ai.u_2> __category;
    private static final List<ai.u_2> __version;
    private static final List<ai.u_2> __myPaymentMethodsInstances;
    private static final List<ai.u_2> __selsaRenFilter;
    private static final List<ai.u_2> __userPreferences;
    private static final List<ai.u_2> __root;

    private UserPreferencesQuery2() {
    }

    static {
        __ancestor = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("translationTag", StringType.Companion.getType()).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // ancestor is requested with the literal arguments filterable true and level 3, so only
        // that fixed ancestor level is returned, never one chosen by the caller.
        __category = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("ancestor", CategoryType.Companion.getType()).b(Xm.s_2.q(new ai.m_2[]{new ai.m_2.a_2("filterable", Boolean.TRUE).a(), new ai.m_2.a_2("level", 3).a()})).e(__ancestor).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        __version = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("category", CategoryType.Companion.getType()).e(__category).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        __myPaymentMethodsInstances = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("markedAsDefault", ai.q_2.b(BooleanType.Companion.getType())).c(), new ai.o_2.a_2("version", PaymentMethodsVersionSchema.Companion.getType()).e(__version).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // Amount limits and minimumPeerTransactions are typed as strings while minimumPeerScore is
        // a float, so callers parse the string fields themselves. The three list fields are lists
        // without the ai.q_2.b wrapper.
        __selsaRenFilter = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("maxAmount", StringType.Companion.getType()).c(), new ai.o_2.a_2("minAmount", StringType.Companion.getType()).c(), new ai.o_2.a_2("minimumPeerScore", FloatType.Companion.getType()).c(), new ai.o_2.a_2("minimumPeerTransactions", StringType.Companion.getType()).c(), new ai.o_2.a_2("operationTypes", ai.q_2.a(OperationsType.Companion.getType())).c(), new ai.o_2.a_2("paymentMethodCategoryIds", ai.q_2.a(StringType.Companion.getType())).c(), new ai.o_2.a_2("peerCountryIds", ai.q_2.a(StringType.Companion.getType())).c(), new ai.o_2.a_2("peerVerified", BooleanType.Companion.getType()).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // The preferences id here lacks the ai.q_2.b wrapper that other ids carry.
        __userPreferences = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", UuidType.Companion.getType()).c(), new ai.o_2.a_2("selsaRenFilter", PreferencesUserSelsaRenFilterType.Companion.getType()).e(__selsaRenFilter).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // Payment instances are fetched as one fixed page, page 1 with 100 per page and enabled
        // only; any instances past the first 100 are not returned. userPreferences is aliased to
        // "preferences" in the response.
        __root = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("myPaymentMethodsInstances", ai.q_2.a(PaymentInstanceType.Companion.getType())).b(Xm.s_2.q(new ai.m_2[]{new ai.m_2.a_2("enabled", Boolean.TRUE).a(), new ai.m_2.a_2("page", 1).a(), new ai.m_2.a_2("perPage", 100).a()})).e(__myPaymentMethodsInstances).c(), new ai.o_2.a_2("userPreferences", PreferencesUser.Companion.getType()).a("preferences").e(__userPreferences).c()});
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
