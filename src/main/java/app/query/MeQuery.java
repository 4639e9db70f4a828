/*
 * Holds the Apollo selection tree for the me field, covering the whole user record in one request.
 * It reads identity, contact and address fields, feature flags and roles. It also reads nested
 * objects: securityHub verification data, migrationStatus, numbers statistics, and preferences.
 * Preferences contain mfa settings and a profile, and the profile holds wallet and local
 * currencies. Each nested list is declared above the list that embeds it and is shared by
 * reference. The query takes no variables, and its only arguments are the literals passed to
 * canUseDrarera and verifiedEmails.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.AuthEmailSchema;
import app.schema.AuthMigrationStatusSchema;
import app.schema.BooleanType;
import app.schema.CatalogsCountryType;
import app.schema.CatalogsCurrencyType;
import app.schema.DateTimeScalar;
import app.schema.EmailType;
import app.schema.FloatType;
import app.schema.IntType;
import app.schema.MfaMethod;
import app.schema.NumbersUser;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserMfaType;
import app.schema.PreferencesUserProfileType;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UserType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MeQuery {
    public static final int $stable = 8;
    public static final MeQuery INSTANCE = new MeQuery();
    /**
     * countryInfo reads only isoCode2, which is non-null whenever countryInfo itself is present.
     */
    private static final List<CompiledSelection> __countryInfo = CollectionsKt.listOf(new CompiledField.Builder("isoCode2", new CompiledNotNullType(StringType.Companion.getType())).build());
    /**
     * Only id is non-null here. tierLevel, the facialVerified, documentVerified and phoneValidated
     * flags, and status may all be null, so a missing flag is absent, not false.
     */
    private static final List<CompiledSelection> __securityHub = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(), new CompiledField.Builder("facialVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("documentVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("phoneValidated", BooleanType.Companion.getType()).build(), new CompiledField.Builder("status", StringType.Companion.getType()).build()});
    /**
     * All three migration fields are nullable, including acceptedTerms, so code that reads them
     * has to allow null for each one.
     */
    private static final List<CompiledSelection> __migrationStatus = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("baseMigrationStatus", StringType.Companion.getType()).build(), new CompiledField.Builder("tierMigrationStatus", StringType.Companion.getType()).build(), new CompiledField.Builder("acceptedTerms", BooleanType.Companion.getType()).build()});
    /**
     * Every numbers field is non-null, so score (a Float), completedOperations and
     * sendAmountLimitInUsd (both Int) are present whenever numbers is. The numbers object itself
     * may still be null.
     */
    private static final List<CompiledSelection> __numbers = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("score", new CompiledNotNullType(FloatType.Companion.getType())).build(), new CompiledField.Builder("completedOperations", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("sendAmountLimitInUsd", new CompiledNotNullType(IntType.Companion.getType())).build()});
    /**
     * Only id is non-null. method and the login, operations and editPaymentMethods flags may each
     * be null.
     */
    private static final List<CompiledSelection> __mfa = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("method", MfaMethod.Companion.getType()).build(), new CompiledField.Builder("login", BooleanType.Companion.getType()).build(), new CompiledField.Builder("operations", BooleanType.Companion.getType()).build(), new CompiledField.Builder("editPaymentMethods", BooleanType.Companion.getType()).build()});
    /**
     * These are the four fields read for walletCurrency. name is not requested, and symbol is the
     * only nullable one.
     */
    private static final List<CompiledSelection> __walletCurrency = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("symbol", StringType.Companion.getType()).build(), new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * Holds the same four fields as __walletCurrency in a separate list for localCurrency, so
     * changing one does not change the other.
     */
    private static final List<CompiledSelection> __localCurrency = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("symbol", StringType.Companion.getType()).build(), new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * id is the only non-null profile field. walletCurrency and localCurrency each embed their own
     * selection list declared above, and avatar, language, timezone and hideBalances may be null.
     */
    private static final List<CompiledSelection> __profile = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("language", StringType.Companion.getType()).build(), new CompiledField.Builder("timezone", StringType.Companion.getType()).build(), new CompiledField.Builder("hideBalances", BooleanType.Companion.getType()).build(), new CompiledField.Builder("walletCurrency", CatalogsCurrencyType.Companion.getType()).selections(__walletCurrency).build(), new CompiledField.Builder("localCurrency", CatalogsCurrencyType.Companion.getType()).selections(__localCurrency).build(), new CompiledField.Builder("avatar", StringType.Companion.getType()).build()});
    /**
     * Unlike the other nested objects in this query, preferences has a nullable id. mfa and
     * profile embed __mfa and __profile, so those lists must stay declared above this one.
     */
    private static final List<CompiledSelection> __preferences = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("mobilePin", BooleanType.Companion.getType()).build(), new CompiledField.Builder("mobileBiometrics", BooleanType.Companion.getType()).build(), new CompiledField.Builder("automaticWithdrawsEnabled", BooleanType.Companion.getType()).build(), new CompiledField.Builder("mfa", PreferencesUserMfaType.Companion.getType()).selections(__mfa).build(), new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile).build()});
    /**
     * Each secondary email entry carries only its address, which is non-null whenever the entry is
     * present.
     */
    private static final List<CompiledSelection> __verifiedEmails = CollectionsKt.listOf(new CompiledField.Builder("email", new CompiledNotNullType(EmailType.Companion.getType())).build());
    /**
     * phone and phoneCountryCode appear twice in this list. GraphQL merges identical fields, so
     * the response holds one key for each. canUseDrarera is requested twice with type BUY and type
     * SELL, so the aliases canUseDrareraAdd and canUseDrareraWithdraw are needed to keep the two
     * results apart. verifiedEmails with secondary true is aliased to secondaryEmails, so the
     * response key is secondaryEmails rather than the schema field name. Only id and status are
     * non-null at this level; every other field may be absent.
     */
    private static final List<CompiledSelection> __me = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("email", EmailType.Companion.getType()).build(), new CompiledField.Builder("firstName", StringType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringType.Companion.getType()).build(), new CompiledField.Builder("addressLine1", StringType.Companion.getType()).build(), new CompiledField.Builder("addressLine2", StringType.Companion.getType()).build(), new CompiledField.Builder("birthDate", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("phone", StringType.Companion.getType()).build(), new CompiledField.Builder("phoneCountryCode", StringType.Companion.getType()).build(), new CompiledField.Builder("postalCode", StringType.Companion.getType()).build(), new CompiledField.Builder("city", StringType.Companion.getType()).build(), new CompiledField.Builder("state", StringType.Companion.getType()).build(), new CompiledField.Builder("status", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("registeredAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("country", StringType.Companion.getType()).build(), new CompiledField.Builder("countryInfo", CatalogsCountryType.Companion.getType()).selections(__countryInfo).build(), new CompiledField.Builder("phone", StringType.Companion.getType()).build(), new CompiledField.Builder("phoneCountryCode", StringType.Companion.getType()).build(), new CompiledField.Builder("username", StringType.Companion.getType()).build(), new CompiledField.Builder("editableUsername", BooleanType.Companion.getType()).build(), new CompiledField.Builder("roles", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("isCashier", BooleanType.Companion.getType()).build(), new CompiledField.Builder("canUseValridor", BooleanType.Companion.getType()).build(), new CompiledField.Builder("canUseBridge", BooleanType.Companion.getType()).build(), new CompiledField.Builder("canUseEURVirtualAccount", BooleanType.Companion.getType()).build(), new CompiledField.Builder("canUseDrarera", BooleanType.Companion.getType()).alias("canUseDrareraAdd").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("type", "BUY").build())).build(), new CompiledField.Builder("canUseDrarera", BooleanType.Companion.getType()).alias("canUseDrareraWithdraw").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("type", "SELL").build())).build(), new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build(), new CompiledField.Builder("migrationStatus", AuthMigrationStatusSchema.Companion.getType()).selections(__migrationStatus).build(), new CompiledField.Builder("numbers", NumbersUser.Companion.getPermission()).selections(__numbers).build(), new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences).build(), new CompiledField.Builder("verifiedEmails", new CompiledListType(AuthEmailSchema.Companion.getType())).alias("secondaryEmails").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("secondary", true).build())).selections(__verifiedEmails).build(), new CompiledField.Builder("tags", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("canUseVirtualCard", BooleanType.Companion.getType()).build(), new CompiledField.Builder("showSimplifiedPayoutsView", BooleanType.Companion.getType()).build()});
    /**
     * The me root takes no arguments and has a nullable type, so callers must handle a null user
     * before reading any field selected in __me.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build());

    private MeQuery() {
    }

    /**
     * Every caller receives the same static tree.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
