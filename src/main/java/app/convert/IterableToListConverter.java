/*
 * Converts a List value into a separate list through CollectionsKt.toList. Any input that is not a
 * List, null included, yields null, and the context is ignored.
 */
package app.convert;

import kotlin.collections.CollectionsKt;

import converters.Converter;

import java.util.List;

public final class IterableToListConverter implements Converter {
   public static final IterableToListConverter instance = new IterableToListConverter();

   private IterableToListConverter() {
   }

   @Override
   public Object convert(Object value, Object context) {
      var list = value instanceof List ? (List)value : null;
      // toList returns a new list, so later changes to the input do not show in the result.
      return list != null ? CollectionsKt.toList((Iterable)list) : null;
   }
}
