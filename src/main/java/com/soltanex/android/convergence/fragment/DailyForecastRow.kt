/*
 * Models the DailyForecastRow GraphQL fragment on the DailyForecast type and builds it from an
 * Apollo ResponseReader. Parsing starts at the companion invoke, which reads twelve string fields
 * by index and passes the nested parameters object to Parameter.invoke. That reader sends each of
 * nineteen measurement objects to its own wrapper class, and every wrapper reads its __typename
 * and then builds a WxParam from the same reader. Writing goes the other way through marshaller(),
 * which each class hands to an adapter from app.graphql.adapters. Because every read goes by array
 * position, each RESPONSE_FIELDS order must stay in step with its invoke.
 */
package com.soltanex.android.convergence.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import app.graphql.adapters.AvgDewPointFragmentsMarshaller
import app.graphql.adapters.AvgDewPointMarshaller
import app.graphql.adapters.AvgRelativeHumidityFragmentsMarshaller
import app.graphql.adapters.AvgRelativeHumidityMarshaller
import app.graphql.adapters.AvgWindSpeedFragmentsMarshaller
import app.graphql.adapters.AvgWindSpeedMarshaller
import app.graphql.adapters.BridgeTempFragmentsMarshaller
import app.graphql.adapters.BridgeTempMarshaller
import app.graphql.adapters.FeelsLikeTempFragmentsMarshaller3
import app.graphql.adapters.FeelsLikeTempMarshaller2
import app.graphql.adapters.DailyForecastParameterMarshaller
import app.graphql.adapters.DailyForecastRowMarshaller
import app.graphql.adapters.PopMarshaller2
import app.graphql.adapters.DailyQuantityOfIceMarshaller
import app.graphql.adapters.DailyQuantityOfIceFragmentsMarshaller
import app.graphql.adapters.DailyQuantityOfLiquidFragmentsMarshaller
import app.graphql.adapters.DailyQuantityOfLiquidMarshaller
import app.graphql.adapters.DailyQuantityOfSnowFragmentsMarshaller
import app.graphql.adapters.DailyQuantityOfSnowMarshaller
import app.graphql.adapters.WindDirectionFragmentsMarshaller2
import app.graphql.adapters.DailyWindDirectionMarshaller
import app.graphql.adapters.DailyWindGustFragmentsMarshaller
import app.graphql.adapters.DailyWindGustMarshaller
import app.graphql.adapters.DailyWindMaximumFragmentsMarshaller
import app.graphql.adapters.DailyWindMaximumMarshaller
import app.graphql.adapters.DailyWindMinimumFragmentsMarshaller
import app.graphql.adapters.DailyWindMinimumMarshaller
import app.graphql.adapters.FeelsLikeHighTempFragmentsMarshaller
import app.graphql.adapters.FeelsLikeHighTempMarshaller
import app.graphql.adapters.FeelsLikeLowTempFragmentsMarshaller
import app.graphql.adapters.FeelsLikeLowTempMarshaller
import app.graphql.adapters.HighTempFragmentsMarshaller
import app.graphql.adapters.HighTempMarshaller
import app.graphql.adapters.HighWetBulbFragmentsMarshaller
import app.graphql.adapters.HighWetBulbMarshaller
import app.graphql.adapters.LowTempFragmentsMarshaller
import app.graphql.adapters.LowTempMarshaller
import app.graphql.adapters.LowWetBulbFragmentsMarshaller
import app.graphql.adapters.LowWetBulbMarshaller
import app.graphql.adapters.PopFragmentsMarshaller

/**
 * Value of one DailyForecastRow fragment. Apart from __typename, every property is nullable, and
 * each matching RESPONSE_FIELDS entry is built with the optional flag set to true, so any of them,
 * including the whole parameters block, can be held as null. The date-time fields stay as raw
 * strings: no parsing or time-zone conversion happens in this class, even though timeZoneId sits
 * beside them.
 */
data class DailyForecastRow(
    val __typename: String, 
    val validDateTime: String?, 
    val stationId: String?, 
    val sunsetDateTime: String?, 
    val sunriseDateTime: String?, 
    val wxConditionSymbol: String?, 
    val wxConditionDescription: String?, 
    val weatherDescription: String?, 
    val weatherEvent: String?, 
    val weatherType: String?, 
    val windRange: String?, 
    val timeZoneId: String?, 
    val parameters: Parameter?
) : GraphqlFragment {
  /**
   * Satisfies GraphqlFragment by handing this instance to DailyForecastRowMarshaller; the write
   * logic lives in that adapter, not in this class.
   */
  override fun marshaller(): ResponseFieldMarshaller = DailyForecastRowMarshaller(this)

  /**
   * Wrapper for parameters.lowTemp, holding the object's own __typename plus the WxParam fields
   * read from the same object. Every other measurement wrapper in this class repeats this shape:
   * two properties, a companion with two __typename entries, a reader that always builds WxParam,
   * and two marshaller() methods that point at separate adapters.
   */
  data class LowTemp(
    val __typename: String, 
    val fragments: Fragments
  ) {
    // Writes this wrapper through LowTempMarshaller. The nested Fragments has its own adapter, so
    // the outer object and the WxParam part are marshalled by two distinct classes.
    fun marshaller(): ResponseFieldMarshaller = LowTempMarshaller(this)

    // Collects the fragment spreads of this selection. WxParam is the only spread, so it is a
    // single non-null property, and a Fragments value is always present once a LowTemp exists.
    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = LowTempFragmentsMarshaller(this)
    }

    companion object {
      /**
       * Both entries are non-optional __typename fields. The first is read as the wrapper's own
       * __typename, and the second is only passed to readConditional, so the index used there must
       * stay 1.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Entry point used by Parameter.invoke through readObject. reader.run lets the body call
       * readString and readConditional directly on the reader that is positioned at the lowTemp
       * object.
       */
      operator fun invoke(reader: ResponseReader): LowTemp = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // The lambda's reader parameter shadows the outer one and is the reader WxParam.invoke
        // receives. Because the when has only an else branch, every conditionalType value takes
        // the same path, and no type check limits which objects get parsed as WxParam.
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        // Named arguments keep this construction independent of the read order above, which
        // follows the RESPONSE_FIELDS indices.
        LowTemp(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.highTemp with the same layout as LowTemp. Its adapters are
   * HighTempMarshaller and HighTempFragmentsMarshaller.
   */
  data class HighTemp(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HighTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = HighTempFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename from index 0, then builds WxParam under index 1 whatever the conditional
       * type, exactly as LowTemp does.
       */
      operator fun invoke(reader: ResponseReader): HighTemp = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        HighTemp(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.feelsLikeLowTemp, one of the two fields that the deprecation message on
   * Parameter.feelsLikeTemp points callers to.
   */
  data class FeelsLikeLowTemp(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = FeelsLikeLowTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = FeelsLikeLowTempFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called from Parameter.invoke with that class's RESPONSE_FIELDS[3]. The two indices used
       * here belong to this companion's own array, not to Parameter's.
       */
      operator fun invoke(reader: ResponseReader): FeelsLikeLowTemp = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        FeelsLikeLowTemp(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.feelsLikeHighTemp, the other replacement named by the feelsLikeTemp
   * deprecation message.
   */
  data class FeelsLikeHighTemp(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = FeelsLikeHighTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = FeelsLikeHighTempFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Parses the same way as the other wrappers. Parameter.invoke reaches it through its field
       * index 4.
       */
      operator fun invoke(reader: ResponseReader): FeelsLikeHighTemp = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        FeelsLikeHighTemp(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.bridgeTemp. The matching property on Parameter carries a deprecation,
   * but FRAGMENT_DEFINITION still selects bridgeTemp and Parameter.invoke still reads it at index
   * 5, so the field is requested wherever the fragment is used.
   */
  data class BridgeTemp(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = BridgeTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = BridgeTempFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same read sequence as LowTemp: __typename first, then WxParam through readConditional with
       * an else-only when.
       */
      operator fun invoke(reader: ResponseReader): BridgeTemp = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        BridgeTemp(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for the deprecated parameters.feelsLikeTemp. Its marshallers carry a number suffix that
   * this class name lacks: FeelsLikeTempMarshaller2 and FeelsLikeTempFragmentsMarshaller3.
   */
  data class FeelsLikeTemp(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = FeelsLikeTempMarshaller2(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = FeelsLikeTempFragmentsMarshaller3(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Still reached from Parameter.invoke at index 6 despite the deprecation on that property.
       * Removing this reader therefore also means removing that call in Parameter.invoke.
       */
      operator fun invoke(reader: ResponseReader): FeelsLikeTemp = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        FeelsLikeTemp(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.lowWetBulb. Like every wrapper here it always carries a non-null
   * Fragments, so a lowWetBulb object that is read always has its WxParam parsed.
   */
  data class LowWetBulb(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = LowWetBulbMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = LowWetBulbFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads index 0 for __typename and index 1 for the conditional block. Both entries must
       * exist in this companion's array, or the array lookup throws an index exception.
       */
      operator fun invoke(reader: ResponseReader): LowWetBulb = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        LowWetBulb(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.highWetBulb, read at Parameter index 8 directly after lowWetBulb.
   */
  data class HighWetBulb(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HighWetBulbMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = HighWetBulbFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Parses like LowWetBulb, producing __typename and a Fragments that holds the WxParam.
       */
      operator fun invoke(reader: ResponseReader): HighWetBulb = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        HighWetBulb(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.avgDewPoint. Its adapters, AvgDewPointMarshaller and
   * AvgDewPointFragmentsMarshaller, keep the plain naming used by most wrappers.
   */
  data class AvgDewPoint(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = AvgDewPointMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = AvgDewPointFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same two-step read: __typename from index 0, then WxParam built inside readConditional on
       * index 1.
       */
      operator fun invoke(reader: ResponseReader): AvgDewPoint = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        AvgDewPoint(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.dailyWindGust, the first of the wind-related wrappers, which Parameter
   * reads in a row at indices 10 through 14.
   */
  data class DailyWindGust(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyWindGustMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyWindGustFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds the wrapper from a reader on the dailyWindGust object. The conditional branch
       * ignores conditionalType.
       */
      operator fun invoke(reader: ResponseReader): DailyWindGust = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        DailyWindGust(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.dailyWindMaximum, read at Parameter index 11.
   */
  data class DailyWindMaximum(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyWindMaximumMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyWindMaximumFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then WxParam, the same order in which the fragment text lists them
       * inside dailyWindMaximum.
       */
      operator fun invoke(reader: ResponseReader): DailyWindMaximum = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        DailyWindMaximum(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.dailyWindMinimum, read at Parameter index 12.
   */
  data class DailyWindMinimum(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyWindMinimumMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyWindMinimumFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same read path as the other wind wrappers, with no branch on the conditional type.
       */
      operator fun invoke(reader: ResponseReader): DailyWindMinimum = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        DailyWindMinimum(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.avgWindSpeed, read at Parameter index 13.
   */
  data class AvgWindSpeed(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = AvgWindSpeedMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = AvgWindSpeedFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename from index 0, then the WxParam fragment under index 1.
       */
      operator fun invoke(reader: ResponseReader): AvgWindSpeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        AvgWindSpeed(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.windDirection. Its outer adapter is DailyWindDirectionMarshaller and
   * its Fragments adapter is WindDirectionFragmentsMarshaller2, so looking up adapters by this
   * class name alone finds neither.
   */
  data class WindDirection(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyWindDirectionMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = WindDirectionFragmentsMarshaller2(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Read at Parameter index 14, following the same __typename-then-WxParam order.
       */
      operator fun invoke(reader: ResponseReader): WindDirection = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        WindDirection(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.pop. The outer marshaller is PopMarshaller2 while the Fragments one
   * is PopFragmentsMarshaller, so the two names do not share a suffix.
   */
  data class Pop(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = PopMarshaller2(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = PopFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Parsed at Parameter index 15 like the other wrappers; only the adapter names differ, not
       * the read path.
       */
      operator fun invoke(reader: ResponseReader): Pop = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        Pop(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.avgRelativeHumidity, read at Parameter index 16.
   */
  data class AvgRelativeHumidity(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = AvgRelativeHumidityMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = AvgRelativeHumidityFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same two-step read as every other wrapper in this class.
       */
      operator fun invoke(reader: ResponseReader): AvgRelativeHumidity = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        AvgRelativeHumidity(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.quantityOfLiquid. Its adapters, DailyQuantityOfLiquidMarshaller and
   * DailyQuantityOfLiquidFragmentsMarshaller, carry a Daily prefix that the class name lacks, and
   * QuantityOfIce and QuantityOfSnow follow the same naming.
   */
  data class QuantityOfLiquid(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyQuantityOfLiquidMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyQuantityOfLiquidFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Read at Parameter index 17 through the usual __typename-then-WxParam sequence.
       */
      operator fun invoke(reader: ResponseReader): QuantityOfLiquid = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        QuantityOfLiquid(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.quantityOfIce, read at Parameter index 18. Its adapters also use the
   * Daily prefix.
   */
  data class QuantityOfIce(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyQuantityOfIceMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyQuantityOfIceFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds __typename and a WxParam-backed Fragments from the quantityOfIce object.
       */
      operator fun invoke(reader: ResponseReader): QuantityOfIce = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        QuantityOfIce(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wrapper for parameters.quantityOfSnow, the last object field, read at Parameter index 19 just
   * before genericSymbol.
   */
  data class QuantityOfSnow(
    val __typename: String, 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyQuantityOfSnowMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyQuantityOfSnowFragmentsMarshaller(this)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same read path as QuantityOfLiquid and QuantityOfIce.
       */
      operator fun invoke(reader: ResponseReader): QuantityOfSnow = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = readConditional(
          RESPONSE_FIELDS[1]) { conditionalType, reader ->
          when(conditionalType) {
            else -> Fragments(wxParam = WxParam.invoke(reader))
          }
        }

        QuantityOfSnow(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  data class Parameter(
    val __typename: String, 
    val lowTemp: LowTemp?, 
    val highTemp: HighTemp?, 
    val feelsLikeLowTemp: FeelsLikeLowTemp?, 
    val feelsLikeHighTemp: FeelsLikeHighTemp?, 
    @Deprecated(
        message = "Unavailable in Daily Forecast"
    )
    val bridgeTemp: BridgeTemp?, 
    @Deprecated(
        message = "Use feelsLikeHighTempand feelsLikeLowTemp" 
    )
    val feelsLikeTemp: FeelsLikeTemp?, 
    val lowWetBulb: LowWetBulb?, 
    val highWetBulb: HighWetBulb?, 
    val avgDewPoint: AvgDewPoint?, 
    val dailyWindGust: DailyWindGust?, 
    val dailyWindMaximum: DailyWindMaximum?, 
    val dailyWindMinimum: DailyWindMinimum?, 
    val avgWindSpeed: AvgWindSpeed?, 
    val windDirection: WindDirection?, 
    val pop: Pop?, 
    val avgRelativeHumidity: AvgRelativeHumidity?, 
    val quantityOfLiquid: QuantityOfLiquid?, 
    val quantityOfIce: QuantityOfIce?, 
    val quantityOfSnow: QuantityOfSnow?, 
    val genericSymbol: String?
  ) {
    /**
     * Writes through DailyForecastParameterMarshaller, which receives this whole instance.
     */
    fun marshaller(): ResponseFieldMarshaller = DailyForecastParameterMarshaller(this)

    companion object {
      // Positions here are the contract with invoke below. Index 0 is __typename, indices 1 to 19
      // are the wrapper objects in constructor order, and index 20 is genericSymbol. For example,
      // inserting a field before pop would move pop from 15 to 16, and every later readObject call
      // would read the wrong entry unless its index changed too. Every entry except __typename
      // passes true as the optional flag.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lowTemp", "lowTemp", null, true, null),
        ResponseField.forObject("highTemp", "highTemp", null, true, null),
        ResponseField.forObject("feelsLikeLowTemp", "feelsLikeLowTemp", null, true, null),
        ResponseField.forObject("feelsLikeHighTemp", "feelsLikeHighTemp", null, true, null),
        ResponseField.forObject("bridgeTemp", "bridgeTemp", null, true, null),
        ResponseField.forObject("feelsLikeTemp", "feelsLikeTemp", null, true, null),
        ResponseField.forObject("lowWetBulb", "lowWetBulb", null, true, null),
        ResponseField.forObject("highWetBulb", "highWetBulb", null, true, null),
        ResponseField.forObject("avgDewPoint", "avgDewPoint", null, true, null),
        ResponseField.forObject("dailyWindGust", "dailyWindGust", null, true, null),
        ResponseField.forObject("dailyWindMaximum", "dailyWindMaximum", null, true, null),
        ResponseField.forObject("dailyWindMinimum", "dailyWindMinimum", null, true, null),
        ResponseField.forObject("avgWindSpeed", "avgWindSpeed", null, true, null),
        ResponseField.forObject("windDirection", "windDirection", null, true, null),
        ResponseField.forObject("pop", "pop", null, true, null),
        ResponseField.forObject("avgRelativeHumidity", "avgRelativeHumidity", null, true, null),
        ResponseField.forObject("quantityOfLiquid", "quantityOfLiquid", null, true, null),
        ResponseField.forObject("quantityOfIce", "quantityOfIce", null, true, null),
        ResponseField.forObject("quantityOfSnow", "quantityOfSnow", null, true, null),
        ResponseField.forString("genericSymbol", "genericSymbol", null, true, null)
      )

      // Reads the parameters object in array order and hands each nested object to the matching
      // wrapper's invoke through readObject, whose lambda receives a reader scoped to that
      // sub-object.
      operator fun invoke(reader: ResponseReader): Parameter = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // Each readObject pairs a RESPONSE_FIELDS index with the wrapper whose invoke builds the
        // value. The index and the wrapper must match, because nothing here checks that index 1
        // really names lowTemp.
        val lowTemp = readObject<LowTemp>(RESPONSE_FIELDS[1]) { reader ->
          LowTemp.invoke(reader)
        }

        val highTemp = readObject<HighTemp>(RESPONSE_FIELDS[2]) { reader ->
          HighTemp.invoke(reader)
        }

        val feelsLikeLowTemp = readObject<FeelsLikeLowTemp>(RESPONSE_FIELDS[3]) { reader ->
          FeelsLikeLowTemp.invoke(reader)
        }

        val feelsLikeHighTemp = readObject<FeelsLikeHighTemp>(RESPONSE_FIELDS[4]) { reader ->
          FeelsLikeHighTemp.invoke(reader)
        }

        // bridgeTemp and feelsLikeTemp, at indices 5 and 6, are read like any other field despite
        // their @Deprecated properties.
        val bridgeTemp = readObject<BridgeTemp>(RESPONSE_FIELDS[5]) { reader ->
          BridgeTemp.invoke(reader)
        }

        val feelsLikeTemp = readObject<FeelsLikeTemp>(RESPONSE_FIELDS[6]) { reader ->
          FeelsLikeTemp.invoke(reader)
        }

        val lowWetBulb = readObject<LowWetBulb>(RESPONSE_FIELDS[7]) { reader ->
          LowWetBulb.invoke(reader)
        }

        val highWetBulb = readObject<HighWetBulb>(RESPONSE_FIELDS[8]) { reader ->
          HighWetBulb.invoke(reader)
        }

        val avgDewPoint = readObject<AvgDewPoint>(RESPONSE_FIELDS[9]) { reader ->
          AvgDewPoint.invoke(reader)
        }

        val dailyWindGust = readObject<DailyWindGust>(RESPONSE_FIELDS[10]) { reader ->
          DailyWindGust.invoke(reader)
        }

        val dailyWindMaximum = readObject<DailyWindMaximum>(RESPONSE_FIELDS[11]) { reader ->
          DailyWindMaximum.invoke(reader)
        }

        val dailyWindMinimum = readObject<DailyWindMinimum>(RESPONSE_FIELDS[12]) { reader ->
          DailyWindMinimum.invoke(reader)
        }

        val avgWindSpeed = readObject<AvgWindSpeed>(RESPONSE_FIELDS[13]) { reader ->
          AvgWindSpeed.invoke(reader)
        }

        val windDirection = readObject<WindDirection>(RESPONSE_FIELDS[14]) { reader ->
          WindDirection.invoke(reader)
        }

        val pop = readObject<Pop>(RESPONSE_FIELDS[15]) { reader ->
          Pop.invoke(reader)
        }

        val avgRelativeHumidity = readObject<AvgRelativeHumidity>(RESPONSE_FIELDS[16]) { reader ->
          AvgRelativeHumidity.invoke(reader)
        }

        val quantityOfLiquid = readObject<QuantityOfLiquid>(RESPONSE_FIELDS[17]) { reader ->
          QuantityOfLiquid.invoke(reader)
        }

        val quantityOfIce = readObject<QuantityOfIce>(RESPONSE_FIELDS[18]) { reader ->
          QuantityOfIce.invoke(reader)
        }

        val quantityOfSnow = readObject<QuantityOfSnow>(RESPONSE_FIELDS[19]) { reader ->
          QuantityOfSnow.invoke(reader)
        }

        // genericSymbol is the only field after __typename that is not an object. It is read as a
        // plain string from the last index, 20.
        val genericSymbol = readString(RESPONSE_FIELDS[20])
        // Each local value goes to its property by name, so reordering the reads above would not
        // change which value lands where.
        Parameter(
          __typename = __typename,
          lowTemp = lowTemp,
          highTemp = highTemp,
          feelsLikeLowTemp = feelsLikeLowTemp,
          feelsLikeHighTemp = feelsLikeHighTemp,
          bridgeTemp = bridgeTemp,
          feelsLikeTemp = feelsLikeTemp,
          lowWetBulb = lowWetBulb,
          highWetBulb = highWetBulb,
          avgDewPoint = avgDewPoint,
          dailyWindGust = dailyWindGust,
          dailyWindMaximum = dailyWindMaximum,
          dailyWindMinimum = dailyWindMinimum,
          avgWindSpeed = avgWindSpeed,
          windDirection = windDirection,
          pop = pop,
          avgRelativeHumidity = avgRelativeHumidity,
          quantityOfLiquid = quantityOfLiquid,
          quantityOfIce = quantityOfIce,
          quantityOfSnow = quantityOfSnow,
          genericSymbol = genericSymbol
        )
      }
    }
  }

  companion object {
    /**
     * Index order drives the top-level invoke: 0 is __typename, 1 to 11 are the nullable strings
     * from validDateTime to timeZoneId, and 12 is the parameters object. Only __typename is marked
     * non-optional.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("validDateTime", "validDateTime", null, true, null),
      ResponseField.forString("stationId", "stationId", null, true, null),
      ResponseField.forString("sunsetDateTime", "sunsetDateTime", null, true, null),
      ResponseField.forString("sunriseDateTime", "sunriseDateTime", null, true, null),
      ResponseField.forString("wxConditionSymbol", "wxConditionSymbol", null, true, null),
      ResponseField.forString("wxConditionDescription", "wxConditionDescription", null, true, null),
      ResponseField.forString("weatherDescription", "weatherDescription", null, true, null),
      ResponseField.forString("weatherEvent", "weatherEvent", null, true, null),
      ResponseField.forString("weatherType", "weatherType", null, true, null),
      ResponseField.forString("windRange", "windRange", null, true, null),
      ResponseField.forString("timeZoneId", "timeZoneId", null, true, null),
      ResponseField.forObject("parameters", "parameters", null, true, null)
    )

    /**
     * GraphQL text of this fragment, which selects on DailyForecast and spreads ...WxParam inside
     * every measurement object. Under GraphQL validation, any operation document that includes
     * this text must also define the WxParam fragment. The selections here mirror the
     * RESPONSE_FIELDS arrays, so a field added to one must be added to the other before the
     * readers will see it.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment DailyForecastRow on DailyForecast {\n  __typename\n  validDateTime\n  stationId\n  sunsetDateTime\n  sunriseDateTime\n  wxConditionSymbol\n  wxConditionDescription\n  weatherDescription\n  weatherEvent\n  weatherType\n  windRange\n  timeZoneId\n  parameters {\n    __typename\n    lowTemp {\n      __typename\n      ...WxParam\n    }\n    highTemp {\n      __typename\n      ...WxParam\n    }\n    feelsLikeLowTemp {\n      __typename\n      ...WxParam\n    }\n    feelsLikeHighTemp {\n      __typename\n      ...WxParam\n    }\n    bridgeTemp {\n      __typename\n      ...WxParam\n    }\n    feelsLikeTemp {\n      __typename\n      ...WxParam\n    }\n    lowWetBulb {\n      __typename\n      ...WxParam\n    }\n    highWetBulb {\n      __typename\n      ...WxParam\n    }\n    avgDewPoint {\n      __typename\n      ...WxParam\n    }\n    dailyWindGust {\n      __typename\n      ...WxParam\n    }\n    dailyWindMaximum {\n      __typename\n      ...WxParam\n    }\n    dailyWindMinimum {\n      __typename\n      ...WxParam\n    }\n    avgWindSpeed {\n      __typename\n      ...WxParam\n    }\n    windDirection {\n      __typename\n      ...WxParam\n    }\n    pop {\n      __typename\n      ...WxParam\n    }\n    avgRelativeHumidity {\n      __typename\n      ...WxParam\n    }\n    quantityOfLiquid {\n      __typename\n      ...WxParam\n    }\n    quantityOfIce {\n      __typename\n      ...WxParam\n    }\n    quantityOfSnow {\n      __typename\n      ...WxParam\n    }\n    genericSymbol\n  }\n}"

    /**
     * Concrete types the fragment can apply to. It holds only DailyForecast, the type condition
     * named in FRAGMENT_DEFINITION.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("DailyForecast"
      )

    /**
     * Builds a row from a reader positioned on a DailyForecast object: twelve string reads by
     * index, then the parameters object through Parameter.invoke.
     */
    operator fun invoke(reader: ResponseReader): DailyForecastRow = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])
      val validDateTime = readString(RESPONSE_FIELDS[1])
      val stationId = readString(RESPONSE_FIELDS[2])
      val sunsetDateTime = readString(RESPONSE_FIELDS[3])
      val sunriseDateTime = readString(RESPONSE_FIELDS[4])
      val wxConditionSymbol = readString(RESPONSE_FIELDS[5])
      val wxConditionDescription = readString(RESPONSE_FIELDS[6])
      val weatherDescription = readString(RESPONSE_FIELDS[7])
      val weatherEvent = readString(RESPONSE_FIELDS[8])
      val weatherType = readString(RESPONSE_FIELDS[9])
      val windRange = readString(RESPONSE_FIELDS[10])
      val timeZoneId = readString(RESPONSE_FIELDS[11])
      // The reader passed into this lambda is scoped to the parameters object, so Parameter.invoke
      // indexes its own RESPONSE_FIELDS, not this companion's array.
      val parameters = readObject<Parameter>(RESPONSE_FIELDS[12]) { reader ->
        Parameter.invoke(reader)
      }

      DailyForecastRow(
        __typename = __typename,
        validDateTime = validDateTime,
        stationId = stationId,
        sunsetDateTime = sunsetDateTime,
        sunriseDateTime = sunriseDateTime,
        wxConditionSymbol = wxConditionSymbol,
        wxConditionDescription = wxConditionDescription,
        weatherDescription = weatherDescription,
        weatherEvent = weatherEvent,
        weatherType = weatherType,
        windRange = windRange,
        timeZoneId = timeZoneId,
        parameters = parameters
      )
    }
  }
}
