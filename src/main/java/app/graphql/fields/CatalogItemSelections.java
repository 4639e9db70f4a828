package app.graphql.fields;

import app.graphql.runtime.Argument;
import app.graphql.runtime.EventAdapter;
import app.graphql.runtime.Field;
import app.graphql.runtime.Fragment;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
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

import collections.Lists;

import java.util.List;

/**
 * Object type selections
 */
public final class CatalogItemSelections {
    /**
     * Root selection for a catalog payment-method item. Several fields take arguments, and four
     * are keyed by the operationType variable.
     */
    private static final List<OperationData> __root;

    private static final List<OperationData> __image;

    private static final List<OperationData> __currency;

    private static final List<OperationData> __versions;

    private static final List<OperationData> __directWithdrawCategory;

    private static final List<OperationData> __currency1;

    private static final List<OperationData> __fees;

    private static final List<OperationData> __numbers;

    private static final List<OperationData> __commissions;

    private static final List<OperationData> __directFees;

    private static final List<OperationData> __client2client;

    public static final CatalogItemSelections INSTANCE = new CatalogItemSelections();

    // Top-level selections
    public final List<OperationData> get__root() {
        return __root;
    }

    private CatalogItemSelections() {}

    static {
        // Unlike the other classes, these nested lists carry no __typename, except for the
        // currency fragments.
        __image = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("urls", JsonType.Companion.getType()).build()});
        Field typenameField = new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build();
        // The currency selection is a single inline fragment on Catalogs__Currency, whose fields
        // come from CurrencyFields. That class must be initialised with its root list set before
        // this block runs, or the fragment gets a null selection.
        Fragment.FragmentBuilder currencyFragment = new Fragment.FragmentBuilder("Catalogs__Currency", Lists.singletonListOf("Catalogs__Currency"));
        CurrencyFields currencyFields = CurrencyFields.INSTANCE;
        __currency = Lists.listOf(new OperationData[]{typenameField, currencyFragment.selections(currencyFields.get__root()).build()});
        __versions = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency).build(), new Field.FieldBuilder("enabled", BooleanType.Companion.getType()).build()});
        __directWithdrawCategory = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("bridgeWithdrawPaymentMethod", StringType.Companion.getType()).build()});
        // This is the same shape as __currency, but a separate list for the top-level currency
        // field. The builder is a new instance because __currency's builder has already been
        // built.
        __currency1 = Lists.listOf(new OperationData[]{new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build(), (new Fragment.FragmentBuilder("Catalogs__Currency", Lists.singletonListOf("Catalogs__Currency"))).selections(currencyFields.get__root()).build()});
        __fees = Lists.listOf(new Field[]{new Field.FieldBuilder("id", UuidType.Companion.getType()).build(), new Field.FieldBuilder("amount", FloatType.Companion.getType()).build(), new Field.FieldBuilder("takerAmount", FloatType.Companion.getType()).build(), new Field.FieldBuilder("type", StringType.Companion.getType()).build()});
        // This id uses IdType, not UuidType, unlike the other nested ids.
        __numbers = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(IdType.Companion.getType())).build(), new Field.FieldBuilder("acceptanceRate", Types.notNull(FloatType.Companion.getType())).build(), new Field.FieldBuilder("averageAcceptanceTime", Types.notNull(IntType.Companion.getType())).build(), new Field.FieldBuilder("score", Types.notNull(FloatType.Companion.getType())).build()});
        __commissions = Lists.listOf(new Field[]{new Field.FieldBuilder("id", UuidType.Companion.getType()).build(), new Field.FieldBuilder("takerPercentage", FloatType.Companion.getType()).build(), new Field.FieldBuilder("servicePercentage", FloatType.Companion.getType()).build()});
        __directFees = Lists.listOf(new Field[]{new Field.FieldBuilder("fixedFee", Types.notNull(FloatType.Companion.getType())).build(), new Field.FieldBuilder("paymentMethodId", Types.notNull(StringType.Companion.getType())).build(), new Field.FieldBuilder("userId", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("variableFee", Types.notNull(FloatType.Companion.getType())).build()});
        __client2client = Lists.listOf(new Field[]{new Field.FieldBuilder("enabled", Types.notNull(BooleanType.Companion.getType())).build(), new Field.FieldBuilder("waitingTime", IntType.Companion.getType()).build()});
        // The argument values are fixed: image asks for the "logo" transformation, and versions
        // for only the latest versions. fees, commissions, directFees and client2client each pass
        // type as the operationType variable, so a query using this selection has to supply that
        // variable. __root is assigned last because it refers to every list above.
        __root = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("name", StringType.Companion.getType()).build(), new Field.FieldBuilder("translationTag", StringType.Companion.getType()).build(), new Field.FieldBuilder("filterable", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("drareraPaymentMethod", StringType.Companion.getType()).build(), new Field.FieldBuilder("drareraWithdrawPaymentMethod", StringType.Companion.getType()).build(), new Field.FieldBuilder("supportsThirdPartyInstance", BooleanType.Companion.getType()).build(), (new Field.FieldBuilder("image", FilesFile.Companion.getType())).arguments(Lists.singletonListOf(new Argument.ArgumentBuilder("transformations", Lists.singletonListOf("logo")).build())).selections(__image).build(), (new Field.FieldBuilder("versions", Types.list(PaymentMethodsVersionSchema.Companion.getType()))).arguments(Lists.singletonListOf(new Argument.ArgumentBuilder("onlyLatestVersions", true).build())).selections(__versions).build(), (new Field.FieldBuilder("directWithdrawCategory", CategoryType.Companion.getType())).selections(__directWithdrawCategory).build(), new Field.FieldBuilder("bridgeAddPaymentMethod", StringType.Companion.getType()).build(), (new Field.FieldBuilder("currency", CatalogsCurrencyType.Companion.getType())).selections(__currency1).build(), (new Field.FieldBuilder("fees", Types.list(FeeType.Companion.getType()))).arguments(Lists.singletonListOf(new Argument.ArgumentBuilder("type", new EventAdapter("operationType")).build())).selections(__fees).build(), (new Field.FieldBuilder("numbers", NumbersPaymentMethodSchema.Companion.getType())).selections(__numbers).build(), (new Field.FieldBuilder("commissions", Types.list(CommissionType.Companion.getType()))).arguments(Lists.singletonListOf(new Argument.ArgumentBuilder("type", new EventAdapter("operationType")).build())).selections(__commissions).build(), (new Field.FieldBuilder("directFees", DirectFeesType.Companion.getType())).arguments(Lists.singletonListOf(new Argument.ArgumentBuilder("type", new EventAdapter("operationType")).build())).selections(__directFees).build(), (new Field.FieldBuilder("client2client", Client2ClientSettingsType.Companion.getType())).arguments(Lists.singletonListOf(new Argument.ArgumentBuilder("type", new EventAdapter("operationType")).build())).selections(__client2client).build(), new Field.FieldBuilder("isLeaf", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("lazyBankSelection", BooleanType.Companion.getType()).build()});
    }
}
