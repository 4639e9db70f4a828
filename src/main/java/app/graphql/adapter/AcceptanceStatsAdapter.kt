/*
 * Converts a JSON object carrying the four names in RESPONSE_NAMES into a PaymentMethod.Numbers
 * and writes one back out. fromJson gathers each matched value into a nullable local and then
 * builds the result, while toJson emits the same four names in the same order. Neither method
 * opens or closes the object, so the caller must already be positioned inside it.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptanceStatsAdapter: Adapter<PaymentMethod.Numbers> {
    /**
     * Each name's position is the index that selectName returns and that the when in fromJson
     * branches on, so reordering or inserting a name means renumbering the branches; for example
     * averageAcceptanceTime is index 2 and reaches the IntAdapter branch.
     */
    val RESPONSE_NAMES = listOf("id", "acceptanceRate", "averageAcceptanceTime", "score") 
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethod.Numbers { 
        var _id: String? = null 
        var _acceptanceRate: Double? = null 
        var _averageAcceptanceTime: Int? = null 
        var _score: Double? = null 
		// Names may arrive in any order, a repeated name overwrites the earlier value, and any
		// selectName result outside 0..3 takes the else branch and leaves the loop.
		while (true) { 
            when (reader.selectName(RESPONSE_NAMES)) { 
                0 -> { 
                    _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                1 -> { 
                    // acceptanceRate and score share the Adapters.DoubleAdapter adapter because both are Double.
                    _acceptanceRate = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                2 -> { 
                    // averageAcceptanceTime is read as an Int by Adapters.IntAdapter.
                    _averageAcceptanceTime = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                3 -> { 
                    _score = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                else -> { 
                        break 
                    } 
            } 
        } 
        // Each !! throws NullPointerException if its name never appeared before the loop ended, so
        // all four fields are required here.
        return PaymentMethod.Numbers( id = _id!!, acceptanceRate = _acceptanceRate!!, averageAcceptanceTime = _averageAcceptanceTime!!, score = _score!!) 
    } 
    

    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethod.Numbers) { 
        writer.name("id") 
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id) 
        writer.name("acceptanceRate") 
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.acceptanceRate) 
        writer.name("averageAcceptanceTime") 
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.averageAcceptanceTime) 
        writer.name("score") 
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.score) 
    } 
}
