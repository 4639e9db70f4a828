/*
 * Builds, once at class load, the Apollo compiled selection tree for a query that fetches an order
 * preview through getDalrenixOrderPreview. The static block first builds the collector list and
 * the two currency lists, then nests them under the preview field, then wraps that in one root
 * field that takes the externalReference argument. Both currency branches reuse the
 * CurrencyFields.INSTANCE selections, so editing that shared list changes this query too.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.CurrencyFields;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.DalrenixPaymentsOrderCollector;
import app.schema.DalrenixPaymentsOrderPreview;
import app.schema.DalrenixPaymentsOrderPreviewPaymentType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Preview of a Dalrenix order looked up by its external reference, covering the collector details and
 * the totals in local and wallet currency.
 */
public final class DalrenixOrderPreviewQuery {
  public static final DalrenixOrderPreviewQuery INSTANCE = new DalrenixOrderPreviewQuery();

  private static final List<CompiledSelection> __collector;

  private static final List<CompiledSelection> __localCurrency;

  private static final List<CompiledSelection> __walletCurrency;

  private static final List<CompiledSelection> __getDalrenixOrderPreview;

  public static final List<CompiledSelection> __root;

  private DalrenixOrderPreviewQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // Lists are built leaf first because each parent hands a finished child list to
    // selections(...). Java rejects reading a blank final static field before the block assigns
    // it, so moving a parent line above its child will not compile. The three collector strings
    // have no CompiledNotNullType, so each may be null.
    List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField[] { (new CompiledField.Builder("name", StringType.Companion.getType())).build(), (new CompiledField.Builder("identificationNumber", StringType.Companion.getType())).build(), (new CompiledField.Builder("branchOffice", StringType.Companion.getType())).build() });
    __collector = list;
    // __typename sits beside the Catalogs__Currency fragment so the runtime can match the returned
    // type before it applies the shared currency selections.
    List<CompiledSelection> list1 = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(CurrencyFields.INSTANCE.get__root()).build() });
    __localCurrency = list1;
    list1 = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(CurrencyFields.INSTANCE.get__root()).build() });
    __walletCurrency = list1;
    // Only externalReference and status are non-null; every other preview field, including both
    // totals and both currencies, may be null.
    list1 = CollectionsKt.listOf(new CompiledField[] { (new CompiledField.Builder("id", StringType.Companion.getType())).build(), (new CompiledField.Builder("externalReference", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("status", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("paymentType", DalrenixPaymentsOrderPreviewPaymentType.Companion.getType())).build(), (new CompiledField.Builder("collector", DalrenixPaymentsOrderCollector.Companion.getType())).selections(__collector).build(), (new CompiledField.Builder("localTotalAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localCurrency", CatalogsCurrencyType.Companion.getType())).selections(__localCurrency).build(), (new CompiledField.Builder("walletTotalAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("walletCurrency", CatalogsCurrencyType.Companion.getType())).selections(__walletCurrency).build() });
    __getDalrenixOrderPreview = list1;
    // The argument is named externalReference but reads the variable externalReferenceId, so
    // callers bind the value under externalReferenceId; for example, externalReferenceId = "abc"
    // is sent as externalReference: "abc".
    list1 = CollectionsKt.listOf((new CompiledField.Builder("getDalrenixOrderPreview", DalrenixPaymentsOrderPreview.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("externalReference", (new CompiledVariable("externalReferenceId")))).build())).selections(__getDalrenixOrderPreview).build());
    __root = list1;
  }
}
