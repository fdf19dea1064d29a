/*
 * Describes a GraphQL mutation that sends a LoginInput and gets back an object holding one
 * sessionId string. Variables go out through serializeVariables(), and the reply comes back
 * through SessionIdQueryAdapter into Data, whose GetSessionId mirrors the { sessionId } selection.
 */
package app.graphql

import app.adapters.SessionIdQueryAdapter
import app.adapters2.RegistrationInputAdapter
import app.auth.LoginInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetSessionIdMutation(val input: LoginInput): Mutation<GetSessionIdMutation.Data> {
  override fun id(): String =
    "550841302d690c492b86d4f7fec673c837281ad72527d5cd907e89ecc8cfa004"

  override fun document(): String =
    "mutation getSessionId(${'$'}input: LoginInput!) { getSessionId(input: ${'$'}input) { sessionId } }"

  override fun name(): String = "getSessionId"

  override fun adapter(): Adapter<Data> = SessionIdQueryAdapter.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Mutation").build()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // Written under the "input" key, which matches $input in document(); the LoginInput is encoded
    // by RegistrationInputAdapter wrapped with obj().
    RegistrationInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(val getSessionId: GetSessionId) : Mutation.Data

  /**
   * Mirrors the single sessionId field selected under getSessionId in document().
   */
  data class GetSessionId(val sessionId: String)
}
