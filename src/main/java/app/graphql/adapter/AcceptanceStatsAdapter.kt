package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps acceptance statistics with four required fields, each of which is asserted non-null when
 * built.
 */
object AcceptanceStatsAdapter: b_2<PaymentMethod.Numbers> {
    val RESPONSE_NAMES = listOf("id", "acceptanceRate", "averageAcceptanceTime", "score") 
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): PaymentMethod.Numbers { 
        var _id: String? = null 
        var _acceptanceRate: Double? = null 
        var _averageAcceptanceTime: Int? = null 
        var _score: Double? = null 
		while (true) { 
            // Indexes follow the order of RESPONSE_NAMES: 0 is id, 1 is acceptanceRate, 2 is
            // averageAcceptanceTime, and 3 is score.
            when (reader.selectName(RESPONSE_NAMES)) { 
                0 -> { 
                    _id = d_2.a.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                1 -> { 
                    // acceptanceRate and score share the d_2.c adapter because both are Double.
                    _acceptanceRate = d_2.c.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                2 -> { 
                    // averageAcceptanceTime is read as an Int by d_2.b. Here d_2.b is used as an
                    // adapter itself, not as the wrapper that takes an adapter.
                    _averageAcceptanceTime = d_2.b.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                3 -> { 
                    _score = d_2.c.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                else -> { 
                        break 
                    } 
            } 
        } 
        // A missing or null key among the four throws at its !!, so no partial stats object is
        // ever built.
        return PaymentMethod.Numbers( id = _id!!, acceptanceRate = _acceptanceRate!!, averageAcceptanceTime = _averageAcceptanceTime!!, score = _score!!) 
    } 
    

    
    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: PaymentMethod.Numbers) { 
        writer.name("id") 
        d_2.a.toJson(writer, customScalarAdapters, value.id) 
        writer.name("acceptanceRate") 
        d_2.c.toJson(writer, customScalarAdapters, value.acceptanceRate) 
        writer.name("averageAcceptanceTime") 
        d_2.b.toJson(writer, customScalarAdapters, value.averageAcceptanceTime) 
        writer.name("score") 
        d_2.c.toJson(writer, customScalarAdapters, value.score) 
    } 
}
