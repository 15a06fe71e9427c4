/*
 * Maps the PartialDailyForecastRow GraphQL fragment, selected on DailyForecast, to immutable
 * Kotlin data classes and back. Parsing starts at the companion invoke, which reads the top-level
 * scalar fields through a ResponseReader and hands the nested parameters object to
 * ParameterReader2. Parameter.invoke then reads six optional weather quantities, and each of those
 * reads its __typename and delegates the rest to a conditional reader that produces a Fragments
 * wrapper around WxParam. Each FIELDS array is indexed by position inside its invoke, so entries
 * and read calls must stay in the same order. Serialization goes the opposite way through the
 * marshaller() methods, each delegating to an adapter class.
 */
package com.soltanex.android.convergence.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import app.graphql.adapters.DailyHighTempMarshaller
import app.graphql.adapters.HighTempReader
import app.graphql.adapters.LowTempFragmentsReader2
import app.graphql.adapters.LowTempReader2
import app.graphql.adapters.ParameterReader2
import app.graphql.adapters.PartialDailyForecastParameterMarshaller
import app.graphql.adapters.PartialDailyForecastRowMarshaller
import app.graphql.adapters.PartialHighTempFragmentsMarshaller
import app.graphql.adapters.PartialHighTempFragmentsReader
import app.graphql.adapters.PartialLowTempFragmentsMarshaller
import app.graphql.adapters.PartialLowTempMarshaller
import app.graphql.adapters.PartialQuantityOfIceFragmentsReader
import app.graphql.adapters.PopFragmentsMarshaller3
import app.graphql.adapters.PopFragmentsReader2
import app.graphql.adapters.PopMarshaller
import app.graphql.adapters.PopReader
import app.graphql.adapters.QuantityOfIceFragmentsMarshaller
import app.graphql.adapters.QuantityOfIceMarshaller
import app.graphql.adapters.QuantityOfIceReader
import app.graphql.adapters.QuantityOfLiquidFragmentsMarshaller
import app.graphql.adapters.QuantityOfLiquidFragmentsReader
import app.graphql.adapters.QuantityOfLiquidMarshaller
import app.graphql.adapters.QuantityOfLiquidReader3
import app.graphql.adapters.QuantityOfSnowFragmentsMarshaller
import app.graphql.adapters.QuantityOfSnowFragmentsReader
import app.graphql.adapters.QuantityOfSnowMarshaller
import app.graphql.adapters.QuantityOfSnowReader

/**
 * Top-level result of the fragment. Every property except __typename is nullable, matching the
 * true optional flag on the matching FIELDS entry.
 */
data class PartialDailyForecastRow(
  val __typename: String,
  val validDateTime: String?,
  val wxConditionSymbol: String?,
  val sunriseDateTime: String?,
  val sunsetDateTime: String?,
  val timeZoneId: String?,
  val parameters: Parameter?
) : GraphqlFragment {
  /**
   * Writes this row back out by handing the whole instance to PartialDailyForecastRowMarshaller.
   * This override is the one member GraphqlFragment requires here.
   */
  override fun marshaller(): ResponseFieldMarshaller = PartialDailyForecastRowMarshaller(this)

  /**
   * Groups the six daily weather quantities. Any of them is null when the response omits it or
   * returns null for it.
   */
  data class Parameter(
    val __typename: String,
    val lowTemp: LowTemp?,
    val highTemp: HighTemp?,
    val pop: Pop?,
    val quantityOfLiquid: QuantityOfLiquid?,
    val quantityOfSnow: QuantityOfSnow?,
    val quantityOfIce: QuantityOfIce?
  ) {
    // Delegates writing to PartialDailyForecastParameterMarshaller. It is a plain member rather
    // than an override because Parameter implements no interface.
    fun marshaller(): ResponseFieldMarshaller = PartialDailyForecastParameterMarshaller(this)

    companion object {
      // @JvmField exposes FIELDS as a static field for Java callers instead of through a getter.
      // The order here fixes the indices used by invoke below: 0 is __typename, and 1 to 6 are
      // lowTemp through quantityOfIce.
      @JvmField
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lowTemp", "lowTemp", null, true, null),
        ResponseField.forObject("highTemp", "highTemp", null, true, null),
        ResponseField.forObject("pop", "pop", null, true, null),
        ResponseField.forObject("quantityOfLiquid", "quantityOfLiquid", null, true, null),
        ResponseField.forObject("quantityOfSnow", "quantityOfSnow", null, true, null),
        ResponseField.forObject("quantityOfIce", "quantityOfIce", null, true, null)
      )

      // Builds a Parameter by reading each field through its own reader object. For example,
      // FIELDS[2] is highTemp, so it is decoded by HighTempReader; reordering FIELDS without
      // updating these indices would feed a field to the wrong reader.
      operator fun invoke(reader: ResponseReader): Parameter = Parameter(
        __typename = reader.readString(FIELDS[0]),
        lowTemp = reader.readObject(FIELDS[1], LowTempReader2),
        highTemp = reader.readObject(FIELDS[2], HighTempReader),
        pop = reader.readObject(FIELDS[3], PopReader),
        quantityOfLiquid = reader.readObject(FIELDS[4], QuantityOfLiquidReader3),
        quantityOfSnow = reader.readObject(FIELDS[5], QuantityOfSnowReader),
        quantityOfIce = reader.readObject(FIELDS[6], QuantityOfIceReader)
      )
    }
  }

  /**
   * Like Pop, HighTemp, LowTemp, QuantityOfSnow and QuantityOfIce, holds only a __typename plus a
   * Fragments object, so the actual values live in the WxParam fragment.
   */
  data class QuantityOfLiquid(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = QuantityOfLiquidMarshaller(this)

    /**
     * Wraps the WxParam fragment spread. Because fragments is declared non-null, the conditional
     * reader has to yield a value for every quantityOfLiquid object it is given.
     */
    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = QuantityOfLiquidFragmentsMarshaller(this)
    }

    companion object {
      /**
       * Holds two identical __typename descriptors. Index 0 is read as the plain string, and index
       * 1 is passed to readConditional, so the fragment reader works from the same object keyed by
       * its type name.
       */
      @JvmField
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * readConditional hands the current object to QuantityOfLiquidFragmentsReader, which builds
       * the Fragments. The __typename read at FIELDS[0] is stored separately in the data class.
       */
      operator fun invoke(reader: ResponseReader): QuantityOfLiquid = QuantityOfLiquid(
        __typename = reader.readString(FIELDS[0]),
        fragments = reader.readConditional(FIELDS[1], QuantityOfLiquidFragmentsReader)
      )
    }
  }

  /**
   * Has the same shape and reading steps as QuantityOfLiquid; only the adapters differ, here
   * PopFragmentsReader2 for reading and PopMarshaller with PopFragmentsMarshaller3 for writing.
   */
  data class Pop(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = PopMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = PopFragmentsMarshaller3(this)
    }

    companion object {
      @JvmField
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Pop = Pop(
        __typename = reader.readString(FIELDS[0]),
        fragments = reader.readConditional(FIELDS[1], PopFragmentsReader2)
      )
    }
  }

  /**
   * Its outer marshaller is DailyHighTempMarshaller, while its fragments use
   * PartialHighTempFragmentsReader and PartialHighTempFragmentsMarshaller, so adapter names here
   * do not follow one pattern.
   */
  data class HighTemp(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyHighTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = PartialHighTempFragmentsMarshaller(this)
    }

    companion object {
      @JvmField
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): HighTemp = HighTemp(
        __typename = reader.readString(FIELDS[0]),
        fragments = reader.readConditional(FIELDS[1], PartialHighTempFragmentsReader)
      )
    }
  }

  /**
   * Follows the same two-field layout, reading through LowTempFragmentsReader2 and writing through
   * PartialLowTempMarshaller and PartialLowTempFragmentsMarshaller.
   */
  data class LowTemp(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = PartialLowTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = PartialLowTempFragmentsMarshaller(this)
    }

    companion object {
      @JvmField
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LowTemp = LowTemp(
        __typename = reader.readString(FIELDS[0]),
        fragments = reader.readConditional(FIELDS[1], LowTempFragmentsReader2)
      )
    }
  }

  /**
   * Follows the same two-field layout, using QuantityOfSnowFragmentsReader for reading and
   * QuantityOfSnowMarshaller with QuantityOfSnowFragmentsMarshaller for writing.
   */
  data class QuantityOfSnow(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = QuantityOfSnowMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = QuantityOfSnowFragmentsMarshaller(this)
    }

    companion object {
      @JvmField
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): QuantityOfSnow = QuantityOfSnow(
        __typename = reader.readString(FIELDS[0]),
        fragments = reader.readConditional(FIELDS[1], QuantityOfSnowFragmentsReader)
      )
    }
  }

  /**
   * Follows the same layout, though its fragments reader is PartialQuantityOfIceFragmentsReader
   * while its marshallers carry no Partial prefix.
   */
  data class QuantityOfIce(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = QuantityOfIceMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = QuantityOfIceFragmentsMarshaller(this)
    }

    companion object {
      @JvmField
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): QuantityOfIce = QuantityOfIce(
        __typename = reader.readString(FIELDS[0]),
        fragments = reader.readConditional(FIELDS[1], PartialQuantityOfIceFragmentsReader)
      )
    }
  }

  companion object {
    /**
     * Indices 0 to 6 line up with the constructor parameters of PartialDailyForecastRow in
     * declaration order. Only __typename is marked non-optional; the other six accept null.
     */
    @JvmField
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("validDateTime", "validDateTime", null, true, null),
      ResponseField.forString("wxConditionSymbol", "wxConditionSymbol", null, true, null),
      ResponseField.forString("sunriseDateTime", "sunriseDateTime", null, true, null),
      ResponseField.forString("sunsetDateTime", "sunsetDateTime", null, true, null),
      ResponseField.forString("timeZoneId", "timeZoneId", null, true, null),
      ResponseField.forObject("parameters", "parameters", null, true, null)
    )

    /**
     * Lists the type condition of the fragment, matching the "on DailyForecast" clause in
     * FRAGMENT_DEFINITION.
     */
    val POSSIBLE_TYPES = arrayOf(
      "DailyForecast"
    )

    /**
     * trimMargin strips everything up to and including each leading |, turning the indented
     * literal into plain GraphQL source. The ...WxParam spreads require the WxParam fragment
     * definition to appear in the same query document when this text is sent.
     */
    val FRAGMENT_DEFINITION: String = """fragment PartialDailyForecastRow on DailyForecast {
      |  __typename
      |  validDateTime
      |  wxConditionSymbol
      |  sunriseDateTime
      |  sunsetDateTime
      |  timeZoneId
      |  parameters {
      |    __typename
      |    lowTemp {
      |      __typename
      |      ...WxParam
      |    }
      |    highTemp {
      |      __typename
      |      ...WxParam
      |    }
      |    pop {
      |      __typename
      |      ...WxParam
      |    }
      |    quantityOfLiquid {
      |      __typename
      |      ...WxParam
      |    }
      |    quantityOfSnow {
      |      __typename
      |      ...WxParam
      |    }
      |    quantityOfIce {
      |      __typename
      |      ...WxParam
      |    }
      |  }
      |}""".trimMargin()

    /**
     * Serves as the entry point for parsing a row. It reads five nullable strings in FIELDS order,
     * then delegates the parameters object to ParameterReader2, and a missing or null parameters
     * value leaves that property null.
     */
    operator fun invoke(reader: ResponseReader): PartialDailyForecastRow = PartialDailyForecastRow(
      __typename = reader.readString(FIELDS[0]),
      validDateTime = reader.readString(FIELDS[1]),
      wxConditionSymbol = reader.readString(FIELDS[2]),
      sunriseDateTime = reader.readString(FIELDS[3]),
      sunsetDateTime = reader.readString(FIELDS[4]),
      timeZoneId = reader.readString(FIELDS[5]),
      parameters = reader.readObject(FIELDS[6], ParameterReader2)
    )
  }
}
