/*
 * Converts a List value to its boxed size, so an empty list gives 0. Null or any input that is not
 * a List gives null rather than 0, and the context is ignored.
 */
package app.convert;

import converters.Converter;

import java.util.List;

public final class ListSizeConverter implements Converter {
   public static final ListSizeConverter instance = new ListSizeConverter();

   private ListSizeConverter() {
   }

   @Override
   public Object convert(Object value, Object context) {
      var list = value instanceof List ? (List)value : null;
      return list != null ? list.size() : null;
   }
}
