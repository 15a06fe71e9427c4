/*
 * Maps the GraphQL ID scalar to a Kotlin String for the Apollo client.
 */
package com.soltanex.android.convergence.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String = "ID"

    override fun javaType(): Class<*> = String::class.java
  }
}
