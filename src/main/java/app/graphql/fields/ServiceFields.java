/*
 * Builds the Apollo selection tree for a service entry. The root selects identity fields, flags
 * such as the transient and default markers, and a version. The version in turn selects a category
 * with its parent, a logo-sized image, a currency through the CurrencyFields fragment, a maximum
 * instance count and a schema. All lists are built once in the static block, innermost first, and
 * the root is shared through get__root.
 */
package app.graphql.fields;


import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.CategoryType;
import app.schema.FilesFile;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ServiceFields {
  public static final ServiceFields INSTANCE = new ServiceFields();

  public static final List<CompiledSelection> __root;

  private static final List<CompiledSelection> __version;

  private static final List<CompiledSelection> __category;

  private static final List<CompiledSelection> __parent;

  private static final List<CompiledSelection> __image;

  private static final List<CompiledSelection> __currency;

  static {
    // The parent category exposes only its id and a nullable lazy bank selection flag.
    __parent = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("lazyBankSelection", BooleanType.Companion.getType())
      .build()});
    // Built after __parent because the parent field receives that list.
    __category = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("translationTag", StringType.Companion.getType())
      .build(), new CompiledField.Builder("parent", CategoryType.Companion.getType())
      .selections(__parent)
      .build()});
    // Unlike the provider image, only urls is requested here, not the image id.
    __image = CollectionsKt.listOf(new CompiledField.Builder("urls", JsonType.Companion.getType())
      .build());
    // __typename is selected next to the fragment so the runtime can check the returned type
    // against Catalogs__Currency before applying the CurrencyFields entries.
    __currency = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))
      .selections(CurrencyFields.INSTANCE.get__root())
      .build()});
    // Must follow __category, __image and __currency, since three of its fields take those lists;
    // the image field asks for the "logo" transformation, as in ProviderFields.
    __version = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("category", CategoryType.Companion.getType())
      .selections(__category)
      .build(), new CompiledField.Builder("image", FilesFile.Companion.getType())
      .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("transformations", CollectionsKt.listOf("logo")).build()))
      .selections(__image)
      .build(), new CompiledField.Builder("maxInstances", IntType.Companion.getType())
      .build(), new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType())
      .selections(__currency)
      .build(), new CompiledField.Builder("schema", JsonType.Companion.getType())
      .build()});
    // Root fields start with a non-null __typename. Of the four booleans, requiresUpdate is
    // nullable, while the third-party, transient and default flags are wrapped as non-null.
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("alias", StringType.Companion.getType())
      .build(), new CompiledField.Builder("data", JsonType.Companion.getType())
      .build(), new CompiledField.Builder("puri", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("requiresUpdate", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("isThirdPartyInstance", new CompiledNotNullType(BooleanType.Companion.getType()))
      .build(), new CompiledField.Builder("isTransient", new CompiledNotNullType(BooleanType.Companion.getType()))
      .build(), new CompiledField.Builder("markedAsDefault", new CompiledNotNullType(BooleanType.Companion.getType()))
      .build(), new CompiledField.Builder("version", PaymentMethodsVersionSchema.Companion.getType())
      .selections(__version)
      .build()});
  }

  private ServiceFields() {
  }

  /**
   * Returns the shared root list; the nested version, category, parent, image and currency
   * selections are reached only through it.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
