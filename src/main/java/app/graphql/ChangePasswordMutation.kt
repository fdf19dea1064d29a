/*
 * Describes one GraphQL mutation that sends a new password and reads back a single
 * LoginResponseCode. Apollo builds the request from document() and serializeVariables(), then
 * decodes the reply through adapter() into Data.
 */
package app.graphql

import app.adapters.ChangePasswordAdapter
import app.auth.LoginResponseCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChangePasswordMutation(val password: String):
  Mutation<ChangePasswordMutation.Data> {
    override fun id(): String =
      "68f6127d1161550c93960ce74a836ca4eff425999ed1ca4c1488ea651dedea4e"

    override fun document(): String =
      "mutation ChangePassword(${'$'}password: String!) { changePassword(password: ${'$'}password) }"

    override fun name(): String = "ChangePassword"

    /**
     * ChangePasswordAdapter is wrapped by obj() so it reads the surrounding JSON object, and it
     * turns the response's data into Data.
     */
    override fun adapter(): Adapter<Data> = ChangePasswordAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // The key must equal the $password variable in document(), or the server cannot bind the
      // value; the name is written before its value.
      writer.name("password")
      val adapter = StringAdapter
      val value = password
      adapter.toJson(writer, customScalarAdapters, value)
    }

    data class Data(val changePassword: LoginResponseCode) : Mutation.Data
  }
