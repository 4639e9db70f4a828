/*
 * Describes what is read for a provider: a non-null name, a website URL, an image, boolean and
 * string flags, and four nullable string lists for supported job types, payment methods, countries
 * and industries. The image is the only nested object, and its sub-selection is kept private.
 */
package app.graphql.fields;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.BooleanType;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.StringType;
import app.schema.URLType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProviderFields {
  public static final ProviderFields INSTANCE = new ProviderFields();

  public static final List<CompiledSelection> __root;

  private static final List<CompiledSelection> __image;

  static {
    // The image selection takes a non-null id and a nullable JSON urls value.
    __image = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("urls", JsonType.Companion.getType())
      .build()});
    // The image field carries a transformations argument whose value is a one-element list holding
    // "logo". Because the argument is part of the field description, data stored or read through
    // this field is tied to that value.
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("website", URLType.Companion.getType())
      .build(), new CompiledField.Builder("image", FilesFile.Companion.getType())
      .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("transformations", CollectionsKt.listOf("logo")).build()))
      .selections(__image)
      .build(), new CompiledField.Builder("minEducationLevel", StringType.Companion.getType())
      .build(), new CompiledField.Builder("landingView", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("sponsored", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("supportedJobTypes", new CompiledListType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("supportedPaymentMethods", new CompiledListType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("supportedCountries", new CompiledListType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("supportedIndustries", new CompiledListType(StringType.Companion.getType()))
      .build()});
  }

  private ProviderFields() {
  }

  /**
   * Returns the shared list, which also holds the nested image selection.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
