/*
 * Defines a variable-free Apollo query reading one number at me.securityHub.volumes.lifetime. The
 * reply maps into Data, Me, SecurityHub and Volumes, and every level may be null. The query has no
 * fields of its own, so serializeVariables writes nothing. Likewise equals and hashCode depend
 * only on the class, which makes any two instances interchangeable. Reply parsing goes through
 * Adapters.obj with MeQueryAdapter2.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.MeQueryAdapter2
import app.query.SecurityVolumesQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

class LifetimeVolumeQuery(
  ) : Query<LifetimeVolumeQuery.Data> {
    /**
     * Passing false here is the second argument to Adapters.obj; the adapter itself comes from
     * MeQueryAdapter2.
     */
    override fun adapter(): Adapter<LifetimeVolumeQuery.Data> = Adapters.obj(MeQueryAdapter2)

    override fun document(): kotlin.String = OPERATION_DOCUMENT


    override fun id(): kotlin.String = OPERATION_ID

    override fun name(): kotlin.String = OPERATION_NAME


    /**
     * Matches equals below: every instance of this exact class is equal, so all must share one
     * hash, taken from the class object.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    data class Me(
      val securityHub: LifetimeVolumeQuery.SecurityHub?,
    )

    data class Data(
      val me: LifetimeVolumeQuery.Me?,
    ) : Query.Data

    data class SecurityHub(
      val volumes: LifetimeVolumeQuery.Volumes?,
    )

    /**
     * A null lifetime, or a null at any level above it, leaves the volume unavailable, so callers
     * must check each step down the chain.
     */
    data class Volumes(
      val lifetime: kotlin.Double?,
    )

    companion object {
      const val OPERATION_ID: kotlin.String =
          "f674ca4645cb180367fa84e3a5cfc9a2871b55e95e68c2d9054c4735b68f788d"

      const val OPERATION_NAME: kotlin.String = "LifetimeVolumeQuery"

      val OPERATION_DOCUMENT: kotlin.String
        get() = "query LifetimeVolumeQuery { me { securityHub { volumes { lifetime } } } }"
    }

    // Root field of the query, carrying the compiled selection set.
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(SecurityVolumesQuery.__root).build()

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Any object of exactly this class is equal; null, other types and subclass instances are not,
     * since the check compares runtime classes.
     */
    override fun equals(other: Any?): Boolean {
      if (other == null || other::class != this::class) return false
      return true
    }
  }
