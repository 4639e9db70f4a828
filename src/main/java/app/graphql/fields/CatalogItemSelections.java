/*
 * Describes, as compiled selections for Apollo Kotlin, one object whose root mixes identification
 * and flag fields, payment-method strings and nested objects for image, versions, category,
 * currency, fees, numbers, commissions, direct fees and client-to-client settings. Several root
 * fields carry arguments. The image field gets a fixed logo transformation and versions gets
 * onlyLatestVersions set to true. The fields fees, commissions, directFees and client2client all
 * take the operation variable operationType. Currency fields come from CurrencyFields through an
 * inline fragment on Catalogs__Currency. Every nested list is assigned in the static block before
 * __root, which uses them all.
 */
package app.graphql.fields;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.Client2ClientSettingsType;
import app.schema.CategoryType;
import app.schema.CommissionType;
import app.schema.DirectFeesType;
import app.schema.FeeType;
import app.schema.FilesFile;
import app.schema.FloatType;
import app.schema.IdType;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.NumbersPaymentMethodSchema;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;


import java.util.List;

/**
 * Object type selections
 */
public final class CatalogItemSelections {
    /**
     * Root list of 19 fields. Neither it nor any nested list other than the two currency lists
     * requests __typename.
     */
    public static final List<CompiledSelection> __root;

    private static final List<CompiledSelection> __image;

    /**
     * __currency and __currency1 have the same content: __typename plus a Catalogs__Currency
     * fragment. The first is nested under versions.currency and the second under the root currency
     * field.
     */
    private static final List<CompiledSelection> __currency;

    private static final List<CompiledSelection> __versions;

    private static final List<CompiledSelection> __directWithdrawCategory;

    private static final List<CompiledSelection> __currency1;

    private static final List<CompiledSelection> __fees;

    /**
     * Statistics for the object. Its id uses IdType rather than UuidType, and all four fields are
     * non-null.
     */
    private static final List<CompiledSelection> __numbers;

    private static final List<CompiledSelection> __commissions;

    /**
     * fees and commissions are lists of objects, but directFees is a single object with no id
     * field, and all four of its fields are non-null.
     */
    private static final List<CompiledSelection> __directFees;

    private static final List<CompiledSelection> __client2client;

    /**
     * Single instance; all state is static, so the instance only gives access to get__root.
     */
    public static final CatalogItemSelections INSTANCE = new CatalogItemSelections();

    // Top-level selections
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private CatalogItemSelections() {}

    static {
        // Nested under the root image field, which passes the transformations argument as a list
        // holding logo. Only id is non-null; urls is a JSON value that may be null.
        __image = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("urls", JsonType.Companion.getType()).build()});
        // The typename field and the fragment builder are kept in locals so __currency can be
        // built from them. The builder is used once; __currency1 creates its own.
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build();
        CompiledFragment.Builder currencyFragment = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
        // Reading CurrencyFields.INSTANCE initializes that class if it has not run yet. The list
        // its get__root returns is then shared by both currency fragments below.
        CurrencyFields currencyFields = CurrencyFields.INSTANCE;
        // The fragment's fields apply only when the currency object's __typename is
        // Catalogs__Currency, which is why __typename is requested next to it.
        __currency = CollectionsKt.listOf(new CompiledSelection[]{typenameField, currencyFragment.selections(currencyFields.get__root()).build()});
        // Built after __currency, which it nests. Each version item has a non-null id, while its
        // currency and enabled fields may be null.
        __versions = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency).build(), new CompiledField.Builder("enabled", BooleanType.Companion.getType()).build()});
        __directWithdrawCategory = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("bridgeWithdrawPaymentMethod", StringType.Companion.getType()).build()});
        // Same shape as __currency, built with a fresh fragment builder but reusing the
        // currencyFields local from above.
        __currency1 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(currencyFields.get__root()).build()});
        // Element fields of the fees list. Every field, id included, may be null.
        __fees = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("amount", FloatType.Companion.getType()).build(), new CompiledField.Builder("takerAmount", FloatType.Companion.getType()).build(), new CompiledField.Builder("type", StringType.Companion.getType()).build()});
        __numbers = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("acceptanceRate", new CompiledNotNullType(FloatType.Companion.getType())).build(), new CompiledField.Builder("averageAcceptanceTime", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("score", new CompiledNotNullType(FloatType.Companion.getType())).build()});
        __commissions = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("takerPercentage", FloatType.Companion.getType()).build(), new CompiledField.Builder("servicePercentage", FloatType.Companion.getType()).build()});
        __directFees = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("fixedFee", new CompiledNotNullType(FloatType.Companion.getType())).build(), new CompiledField.Builder("paymentMethodId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("userId", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("variableFee", new CompiledNotNullType(FloatType.Companion.getType())).build()});
        __client2client = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("enabled", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("waitingTime", IntType.Companion.getType()).build()});
        // Assigned last, after every nested list. Whatever value a request binds to operationType
        // is passed as the type argument of fees, commissions, directFees and client2client, so
        // all four describe the same operation type. Apollo includes field arguments in cache
        // keys, so results for a different operationType are stored separately. versions, fees and
        // commissions are declared as lists of objects; the other fields are single objects or
        // scalars.
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("name", StringType.Companion.getType()).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build(), new CompiledField.Builder("filterable", BooleanType.Companion.getType()).build(), new CompiledField.Builder("drareraPaymentMethod", StringType.Companion.getType()).build(), new CompiledField.Builder("drareraWithdrawPaymentMethod", StringType.Companion.getType()).build(), new CompiledField.Builder("supportsThirdPartyInstance", BooleanType.Companion.getType()).build(), (new CompiledField.Builder("image", FilesFile.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("transformations", CollectionsKt.listOf("logo")).build())).selections(__image).build(), (new CompiledField.Builder("versions", new CompiledListType(PaymentMethodsVersionSchema.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("onlyLatestVersions", true).build())).selections(__versions).build(), (new CompiledField.Builder("directWithdrawCategory", CategoryType.Companion.getType())).selections(__directWithdrawCategory).build(), new CompiledField.Builder("bridgeAddPaymentMethod", StringType.Companion.getType()).build(), (new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType())).selections(__currency1).build(), (new CompiledField.Builder("fees", new CompiledListType(FeeType.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("type", new CompiledVariable("operationType")).build())).selections(__fees).build(), (new CompiledField.Builder("numbers", NumbersPaymentMethodSchema.Companion.getType())).selections(__numbers).build(), (new CompiledField.Builder("commissions", new CompiledListType(CommissionType.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("type", new CompiledVariable("operationType")).build())).selections(__commissions).build(), (new CompiledField.Builder("directFees", DirectFeesType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("type", new CompiledVariable("operationType")).build())).selections(__directFees).build(), (new CompiledField.Builder("client2client", Client2ClientSettingsType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("type", new CompiledVariable("operationType")).build())).selections(__client2client).build(), new CompiledField.Builder("isLeaf", BooleanType.Companion.getType()).build(), new CompiledField.Builder("lazyBankSelection", BooleanType.Companion.getType()).build()});
    }
}
