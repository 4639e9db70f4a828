/*
 * Maps PersonaInquiryQuery's top-level data, one nullable personaInquiry object, to and from JSON,
 * with InquiryAdapter handling the object's own fields.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PersonaInquiryQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PersonaInquiryAdapter : Adapter<PersonaInquiryQuery.Data> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonaInquiryQuery.Data {
      var personaInquiry: PersonaInquiryQuery.PersonaInquiry? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // obj() wraps InquiryAdapter in the begin and end of a JSON object and nullable() maps
            // a JSON null to null; a missing key also leaves personaInquiry null.
            0 -> personaInquiry = InquiryAdapter.obj().nullable()
               .fromJson(
                  reader,
                  customScalarAdapters
               )
            else -> break
         }
      }

      return PersonaInquiryQuery.Data(
         personaInquiry = personaInquiry
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonaInquiryQuery.Data) {
      writer.name("personaInquiry")
      // A null inquiry is written as JSON null, keeping the key present.
      InquiryAdapter.obj().nullable()
         .toJson(writer, customScalarAdapters, value.personaInquiry)
   }

   val RESPONSE_NAMES: List<String> = listOf("personaInquiry")
}
