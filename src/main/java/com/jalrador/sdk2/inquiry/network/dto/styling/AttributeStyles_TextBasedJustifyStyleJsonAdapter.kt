/*
 * Maps AttributeStyles.TextBasedJustifyStyle to and from a JSON object whose "base" key holds a
 * StyleElements.Position, delegating that value to an adapter obtained from the supplied Moshi
 * instance. Unknown keys are ignored, and a missing "base" gives a null base.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedJustifyStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.TextBasedJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  /**
   * The capacity of 59 is the exact length: 21 prefix characters, the 37-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedJustifyStyle").append(')') 
      }

  override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedJustifyStyle {
    var base0: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base0 = nullablePositionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.TextBasedJustifyStyle(
        base = base0
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedJustifyStyle?) {
    // A null value throws instead of being written, and the message points callers to nullSafe(),
    // which wraps this adapter so that null is emitted as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
