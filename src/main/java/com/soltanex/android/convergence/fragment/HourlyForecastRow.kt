/*
 * Models one hourly forecast entry from a GraphQL response and converts it in both directions.
 * Each companion invoke builds a value by reading fields from an Apollo ResponseReader in the
 * order of that companion's responseFields array, and each marshaller() passes the value to a
 * matching marshaller class for writing. Reading starts at HourlyForecastRow.invoke, which reads
 * the scalar fields and then delegates parameters to HourlyForecastParameterReader. Parameter's
 * own invoke reads eighteen measurement objects, each through its own reader. Every measurement
 * wrapper holds a type name plus a Fragments value carrying a WxParam, and each invoke's indices
 * must match its responseFields positions and the constructor parameter order.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.BridgeFrostProbabilityFragmentsMarshaller
import app.graphql.adapters.BridgeFrostProbabilityMarshaller
import app.graphql.adapters.BridgeFrostProbabilityReader
import app.graphql.adapters.BridgeFrostProbabilityReader2
import app.graphql.adapters.BridgeTempReader
import app.graphql.adapters.DewPointFragmentsMarshaller
import app.graphql.adapters.DewPointFragmentsReader
import app.graphql.adapters.DewPointReader2
import app.graphql.adapters.FeelsLikeTempFragmentsMarshaller2
import app.graphql.adapters.FeelsLikeTempFragmentsReader
import app.graphql.adapters.HourlyBridgeTempFragmentsMarshaller
import app.graphql.adapters.HourlyBridgeTempFragmentsReader
import app.graphql.adapters.HourlyBridgeTempMarshaller
import app.graphql.adapters.HourlyDewPointMarshaller
import app.graphql.adapters.HourlyFeelsLikeTempMarshaller
import app.graphql.adapters.HourlyFeelsLikeTempReader
import app.graphql.adapters.HourlyForecastParameterMarshaller
import app.graphql.adapters.HourlyForecastParameterReader
import app.graphql.adapters.HourlyForecastRowMarshaller
import app.graphql.adapters.HourlyPopFragmentsReader
import app.graphql.adapters.HourlyQuantityOfIceFragmentsMarshaller
import app.graphql.adapters.HourlyQuantityOfIceFragmentsReader
import app.graphql.adapters.HourlyQuantityOfIceMarshaller
import app.graphql.adapters.HourlyQuantityOfIceReader
import app.graphql.adapters.HourlyQuantityOfLiquidFragmentsMarshaller
import app.graphql.adapters.HourlyQuantityOfLiquidFragmentsReader
import app.graphql.adapters.HourlyQuantityOfLiquidMarshaller
import app.graphql.adapters.HourlyQuantityOfSnowFragmentsMarshaller
import app.graphql.adapters.HourlyQuantityOfSnowFragmentsReader
import app.graphql.adapters.HourlyQuantityOfSnowMarshaller
import app.graphql.adapters.HourlyRoadTempFragmentsMarshaller
import app.graphql.adapters.HourlyRoadTempFragmentsReader
import app.graphql.adapters.HourlyRoadTempMarshaller
import app.graphql.adapters.HourlyRoadTempReader
import app.graphql.adapters.HourlySnowDepthOnRoadReader
import app.graphql.adapters.HourlyTempReader
import app.graphql.adapters.HourlyVisibilityMarshaller
import app.graphql.adapters.HourlyWetBulbTempFragmentsReader
import app.graphql.adapters.HourlyWetBulbTempMarshaller
import app.graphql.adapters.HourlyWindDirectionFragmentsMarshaller
import app.graphql.adapters.HourlyWindDirectionFragmentsReader
import app.graphql.adapters.HourlyWindDirectionMarshaller
import app.graphql.adapters.HourlyWindDirectionReader
import app.graphql.adapters.HourlyWindSpeedFragmentsMarshaller
import app.graphql.adapters.HourlyWindSpeedFragmentsReader
import app.graphql.adapters.HourlyWindSpeedMarshaller
import app.graphql.adapters.PeakWindGustFragmentsMarshaller
import app.graphql.adapters.PeakWindGustFragmentsReader
import app.graphql.adapters.PeakWindGustMarshaller
import app.graphql.adapters.PeakWindGustReader
import app.graphql.adapters.PopFragmentsMarshaller2
import app.graphql.adapters.PopMarshaller3
import app.graphql.adapters.PopReader3
import app.graphql.adapters.QuantityOfLiquidReader
import app.graphql.adapters.QuantityOfSnowReader2
import app.graphql.adapters.RelativeHumidityFragmentsMarshaller
import app.graphql.adapters.RelativeHumidityFragmentsReader
import app.graphql.adapters.RelativeHumidityMarshaller
import app.graphql.adapters.RelativeHumidityReader
import app.graphql.adapters.RoadFrostProbabilityFragmentsMarshaller
import app.graphql.adapters.RoadFrostProbabilityFragmentsReader
import app.graphql.adapters.RoadFrostProbabilityMarshaller
import app.graphql.adapters.RoadFrostProbabilityReader
import app.graphql.adapters.SnowDepthFragmentsMarshaller
import app.graphql.adapters.SnowDepthFragmentsReader
import app.graphql.adapters.SnowDepthOnRoadMarshaller
import app.graphql.adapters.TempFragmentsMarshaller2
import app.graphql.adapters.TempFragmentsReader
import app.graphql.adapters.TempMarshaller
import app.graphql.adapters.VisibilityFragmentsMarshaller
import app.graphql.adapters.VisibilityFragmentsReader
import app.graphql.adapters.VisibilityReader
import app.graphql.adapters.WetBulbTempFragmentsMarshaller2
import app.graphql.adapters.WetBulbTempReader2
import app.graphql.adapters.WindSpeedReader2
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

/**
 * Top-level fragment value. __typename is its only non-nullable field, matching the only entry in
 * responseFields declared with optional set to false. Every other field may be null when the
 * response omits or nulls it. pavementCondition is the one integer field; the other scalars are
 * strings. parameters nests all per-hour measurements in one Parameter, so a row whose parameters
 * object is null still keeps its time, symbol, station and treatment fields.
 */
data class HourlyForecastRow(
  val __typename: String,
  val validDateTime: String?,
  val wxConditionSymbol: String?,
  val wxConditionDescription: String?,
  val pavementCondition: Int?,
  val treatmentRecommendationIcon: String?,
  val treatmentRecommendationColor: String?,
  val treatmentRecommendationDesc: String?,
  val stationId: String?,
  val timeZoneId: String?,
  val parameters: Parameter?
) : GraphqlFragment {
  /**
   * Satisfies GraphqlFragment by handing this row to HourlyForecastRowMarshaller. The nested types
   * expose their own marshaller() methods, but unlike this one those override nothing.
   */
  override fun marshaller(): ResponseFieldMarshaller = HourlyForecastRowMarshaller(this)

  /**
   * Groups the eighteen measurement objects for one hour with a plain-string genericSymbol. Each
   * measurement is nullable on its own. For example, a response that sends only temp and windSpeed
   * gives a Parameter whose other sixteen measurement fields are null and whose genericSymbol may
   * also be null.
   */
  data class Parameter(
    val __typename: String,
    val temp: Temp?,
    val dewPoint: DewPoint?,
    val feelsLikeTemp: FeelsLikeTemp?,
    val bridgeTemp: BridgeTemp?,
    val roadTemp: RoadTemp?,
    val snowDepthOnRoad: SnowDepthOnRoad?,
    val roadFrostProbability: RoadFrostProbability?,
    val bridgeFrostProbability: BridgeFrostProbability?,
    val peakWindGust: PeakWindGust?,
    val pop: Pop?,
    val quantityOfIce: QuantityOfIce?,
    val quantityOfLiquid: QuantityOfLiquid?,
    val quantityOfSnow: QuantityOfSnow?,
    val wetBulbTemp: WetBulbTemp?,
    val windDirection: WindDirection?,
    val windSpeed: WindSpeed?,
    val relativeHumidity: RelativeHumidity?,
    val visibility: Visibility?,
    val genericSymbol: String?
  ) {
    // A plain method rather than an override, because Parameter does not implement
    // GraphqlFragment. It wraps this value in HourlyForecastParameterMarshaller.
    fun marshaller(): ResponseFieldMarshaller = HourlyForecastParameterMarshaller(this)

    companion object {
      // Twenty entries in constructor order. Index 0 is the required __typename, indices 1 to 18
      // are the optional measurement objects, and index 19 is the optional genericSymbol string.
      // Every entry uses the same text for response name and field name and has no arguments or
      // conditions.
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("temp", "temp", null, true, null),
          ResponseField.forObject("dewPoint", "dewPoint", null, true, null),
          ResponseField.forObject("feelsLikeTemp", "feelsLikeTemp", null, true, null),
          ResponseField.forObject("bridgeTemp", "bridgeTemp", null, true, null),
          ResponseField.forObject("roadTemp", "roadTemp", null, true, null),
          ResponseField.forObject("snowDepthOnRoad", "snowDepthOnRoad", null, true, null),
          ResponseField.forObject("roadFrostProbability", "roadFrostProbability", null, true, null),
          ResponseField.forObject("bridgeFrostProbability", "bridgeFrostProbability", null, true, null),
          ResponseField.forObject("peakWindGust", "peakWindGust", null, true, null),
          ResponseField.forObject("pop", "pop", null, true, null),
          ResponseField.forObject("quantityOfIce", "quantityOfIce", null, true, null),
          ResponseField.forObject("quantityOfLiquid", "quantityOfLiquid", null, true, null),
          ResponseField.forObject("quantityOfSnow", "quantityOfSnow", null, true, null),
          ResponseField.forObject("wetBulbTemp", "wetBulbTemp", null, true, null),
          ResponseField.forObject("windDirection", "windDirection", null, true, null),
          ResponseField.forObject("windSpeed", "windSpeed", null, true, null),
          ResponseField.forObject("relativeHumidity", "relativeHumidity", null, true, null),
          ResponseField.forObject("visibility", "visibility", null, true, null),
          ResponseField.forString("genericSymbol", "genericSymbol", null, true, null)
      )

      // Builds a Parameter by reading each responseFields entry by index, pairing every object
      // field with its own reader and casting the result to the nested type. For example, index 10
      // is pop, read through PopReader3 and cast to Pop?, so a null pop in the response leaves pop
      // null. Inserting an entry into responseFields shifts every later index, so this list, the
      // array and the constructor must change together.
      operator fun invoke(reader: ResponseReader): Parameter = Parameter(
        reader.readString(responseFields[0]),
          reader.readObject(responseFields[1], HourlyTempReader) as Temp?,
          reader.readObject(responseFields[2], DewPointReader2) as DewPoint?,
          reader.readObject(responseFields[3], HourlyFeelsLikeTempReader) as FeelsLikeTemp?,
          reader.readObject(responseFields[4], BridgeTempReader) as BridgeTemp?,
          reader.readObject(responseFields[5], HourlyRoadTempReader) as RoadTemp?,
          reader.readObject(responseFields[6], HourlySnowDepthOnRoadReader) as SnowDepthOnRoad?,
          reader.readObject(responseFields[7], RoadFrostProbabilityReader) as RoadFrostProbability?,
          reader.readObject(responseFields[8], BridgeFrostProbabilityReader) as BridgeFrostProbability?,
          reader.readObject(responseFields[9], PeakWindGustReader) as PeakWindGust?,
          reader.readObject(responseFields[10], PopReader3) as Pop?,
          reader.readObject(responseFields[11], HourlyQuantityOfIceReader) as QuantityOfIce?,
          reader.readObject(responseFields[12], QuantityOfLiquidReader) as QuantityOfLiquid?,
          reader.readObject(responseFields[13], QuantityOfSnowReader2) as QuantityOfSnow?,
          reader.readObject(responseFields[14], WetBulbTempReader2) as WetBulbTemp?,
          reader.readObject(responseFields[15], HourlyWindDirectionReader) as WindDirection?,
          reader.readObject(responseFields[16], WindSpeedReader2) as WindSpeed?,
          reader.readObject(responseFields[17], RelativeHumidityReader) as RelativeHumidity?,
          reader.readObject(responseFields[18], VisibilityReader) as Visibility?,
          reader.readString(responseFields[19])
      )
    }
  }

  /**
   * Wrapper for the temp measurement. It carries only the response's type name and a Fragments
   * holder, so the measured values live in the WxParam. Parameter reads it at index 1 with
   * HourlyTempReader, while the invoke below uses TempFragmentsReader for the fragment part.
   */
  data class Temp(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The wrapper writes through TempMarshaller, while its Fragments writes through
     * TempFragmentsMarshaller2, so two separate classes handle one measurement.
     */
    fun marshaller(): ResponseFieldMarshaller = TempMarshaller(this)

    /**
     * Non-nullable holder for the WxParam fragment. Because it is not optional, a Temp can only
     * exist with a WxParam attached.
     */
    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = TempFragmentsMarshaller2(this)
    }

    companion object {
      /**
       * Both entries use the name __typename. Index 0 is read as a plain string, and index 1 is
       * passed to readConditional to obtain the fragment part, so both reads address the same
       * response key.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the type name first, then the conditional fragment through TempFragmentsReader. The
       * result is cast to the non-null Fragments type, so a null from the conditional read makes
       * the cast throw rather than produce a Temp without a WxParam.
       */
      operator fun invoke(reader: ResponseReader): Temp = Temp(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], TempFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Dew-point wrapper with the same shape as Temp. Parameter reads it at index 2 through
   * DewPointReader2, and the invoke below reads its fragment part through DewPointFragmentsReader.
   */
  data class DewPoint(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writing pairs HourlyDewPointMarshaller for the wrapper with DewPointFragmentsMarshaller for
     * the fragment holder.
     */
    fun marshaller(): ResponseFieldMarshaller = HourlyDewPointMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = DewPointFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Uses the same two-step read as Temp: type name at index 0, then the fragment via index 1.
       * A null fragment fails at the non-null cast.
       */
      operator fun invoke(reader: ResponseReader): DewPoint = DewPoint(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], DewPointFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Feels-like temperature wrapper, read by Parameter at index 3 through
   * HourlyFeelsLikeTempReader. Its fragment part comes from FeelsLikeTempFragmentsReader.
   */
  data class FeelsLikeTemp(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writing goes through HourlyFeelsLikeTempMarshaller here and through
     * FeelsLikeTempFragmentsMarshaller2 for the inner Fragments.
     */
    fun marshaller(): ResponseFieldMarshaller = HourlyFeelsLikeTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = FeelsLikeTempFragmentsMarshaller2(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FeelsLikeTemp = FeelsLikeTemp(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], FeelsLikeTempFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Bridge temperature wrapper, read by Parameter at index 4 through BridgeTempReader. The invoke
   * below reads its fragment through HourlyBridgeTempFragmentsReader.
   */
  data class BridgeTemp(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyBridgeTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = HourlyBridgeTempFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The fragment reader here is HourlyBridgeTempFragmentsReader, not the BridgeTempReader that
       * Parameter uses for the whole object.
       */
      operator fun invoke(reader: ResponseReader): BridgeTemp = BridgeTemp(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyBridgeTempFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Road temperature wrapper, read by Parameter at index 5 through HourlyRoadTempReader. Its
   * fragment part comes from HourlyRoadTempFragmentsReader.
   */
  data class RoadTemp(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyRoadTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      // The fragment holder writes through HourlyRoadTempFragmentsMarshaller, separate from the
      // wrapper's HourlyRoadTempMarshaller.
      fun marshaller(): ResponseFieldMarshaller = HourlyRoadTempFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RoadTemp = RoadTemp(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyRoadTempFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Snow depth on road wrapper, read by Parameter at index 6 through HourlySnowDepthOnRoadReader.
   * Its fragment reader and fragment marshaller are the SnowDepth-named classes, and the wrapper
   * marshaller is SnowDepthOnRoadMarshaller.
   */
  data class SnowDepthOnRoad(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = SnowDepthOnRoadMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = SnowDepthFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the fragment part through SnowDepthFragmentsReader. Changing that reader affects
       * only how the WxParam inside this wrapper is built.
       */
      operator fun invoke(reader: ResponseReader): SnowDepthOnRoad = SnowDepthOnRoad(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], SnowDepthFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Road frost probability wrapper, read by Parameter at index 7 through
   * RoadFrostProbabilityReader. Its fragment part comes from RoadFrostProbabilityFragmentsReader.
   */
  data class RoadFrostProbability(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = RoadFrostProbabilityMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = RoadFrostProbabilityFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same type-name-then-fragment order as the other wrappers. Here the fragment reader is
       * RoadFrostProbabilityFragmentsReader.
       */
      operator fun invoke(reader: ResponseReader): RoadFrostProbability = RoadFrostProbability(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], RoadFrostProbabilityFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Bridge frost probability wrapper. Parameter reads the whole object at index 8 through
   * BridgeFrostProbabilityReader, while the invoke below reads the fragment part through
   * BridgeFrostProbabilityReader2.
   */
  data class BridgeFrostProbability(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = BridgeFrostProbabilityMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      // The inner fragment writes through BridgeFrostProbabilityFragmentsMarshaller, and the
      // wrapper writes through BridgeFrostProbabilityMarshaller.
      fun marshaller(): ResponseFieldMarshaller = BridgeFrostProbabilityFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the fragment part through BridgeFrostProbabilityReader2, the only wrapper here whose
       * fragment reader name does not contain Fragments.
       */
      operator fun invoke(reader: ResponseReader): BridgeFrostProbability = BridgeFrostProbability(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], BridgeFrostProbabilityReader2) as Fragments
      )
    }
  }

  /**
   * Peak wind gust wrapper, read by Parameter at index 9 through PeakWindGustReader. Its fragment
   * part comes from PeakWindGustFragmentsReader.
   */
  data class PeakWindGust(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = PeakWindGustMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      // Writing pairs PeakWindGustMarshaller for the wrapper with PeakWindGustFragmentsMarshaller
      // for this holder.
      fun marshaller(): ResponseFieldMarshaller = PeakWindGustFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PeakWindGust = PeakWindGust(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], PeakWindGustFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Wrapper for the pop measurement, read by Parameter at index 10 through PopReader3. Its
   * fragment part comes from HourlyPopFragmentsReader.
   */
  data class Pop(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The wrapper writes through PopMarshaller3, and its Fragments writes through
     * PopFragmentsMarshaller2.
     */
    fun marshaller(): ResponseFieldMarshaller = PopMarshaller3(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = PopFragmentsMarshaller2(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Pop = Pop(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyPopFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Ice quantity wrapper, read by Parameter at index 11 through HourlyQuantityOfIceReader. Its
   * fragment part comes from HourlyQuantityOfIceFragmentsReader.
   */
  data class QuantityOfIce(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyQuantityOfIceMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = HourlyQuantityOfIceFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds the wrapper from the type name at index 0 and the
       * HourlyQuantityOfIceFragmentsReader result at index 1. A null fragment fails at the cast.
       */
      operator fun invoke(reader: ResponseReader): QuantityOfIce = QuantityOfIce(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyQuantityOfIceFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Liquid quantity wrapper, read by Parameter at index 12 through QuantityOfLiquidReader. The
   * invoke below reads its fragment part through HourlyQuantityOfLiquidFragmentsReader.
   */
  data class QuantityOfLiquid(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyQuantityOfLiquidMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      // Writes the fragment holder through HourlyQuantityOfLiquidFragmentsMarshaller, separate
      // from the wrapper's HourlyQuantityOfLiquidMarshaller.
      fun marshaller(): ResponseFieldMarshaller = HourlyQuantityOfLiquidFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): QuantityOfLiquid = QuantityOfLiquid(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyQuantityOfLiquidFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Snow quantity wrapper, read by Parameter at index 13 through QuantityOfSnowReader2. Its
   * fragment part comes from HourlyQuantityOfSnowFragmentsReader.
   */
  data class QuantityOfSnow(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyQuantityOfSnowMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = HourlyQuantityOfSnowFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same fixed read order as the other wrappers. Here the fragment reader is
       * HourlyQuantityOfSnowFragmentsReader.
       */
      operator fun invoke(reader: ResponseReader): QuantityOfSnow = QuantityOfSnow(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyQuantityOfSnowFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Wet-bulb temperature wrapper, read by Parameter at index 14 through WetBulbTempReader2. Its
   * fragment part comes from HourlyWetBulbTempFragmentsReader.
   */
  data class WetBulbTemp(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyWetBulbTempMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      // The holder writes through WetBulbTempFragmentsMarshaller2, and the wrapper writes through
      // HourlyWetBulbTempMarshaller.
      fun marshaller(): ResponseFieldMarshaller = WetBulbTempFragmentsMarshaller2(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): WetBulbTemp = WetBulbTemp(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyWetBulbTempFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Wind direction wrapper, read by Parameter at index 15 through HourlyWindDirectionReader. Its
   * fragment part comes from HourlyWindDirectionFragmentsReader.
   */
  data class WindDirection(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyWindDirectionMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = HourlyWindDirectionFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the type name, then the fragment through HourlyWindDirectionFragmentsReader. The
       * non-null cast means every WindDirection carries a WxParam.
       */
      operator fun invoke(reader: ResponseReader): WindDirection = WindDirection(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyWindDirectionFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Wind speed wrapper, read by Parameter at index 16 through WindSpeedReader2. Its fragment part
   * comes from HourlyWindSpeedFragmentsReader.
   */
  data class WindSpeed(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyWindSpeedMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      // Writing pairs HourlyWindSpeedMarshaller for the wrapper with
      // HourlyWindSpeedFragmentsMarshaller for this holder.
      fun marshaller(): ResponseFieldMarshaller = HourlyWindSpeedFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): WindSpeed = WindSpeed(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], HourlyWindSpeedFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Relative humidity wrapper, read by Parameter at index 17 through RelativeHumidityReader. Its
   * fragment part comes from RelativeHumidityFragmentsReader.
   */
  data class RelativeHumidity(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = RelativeHumidityMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = RelativeHumidityFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the fragment part through RelativeHumidityFragmentsReader after the type name. Index
       * 1 must stay the second entry of this companion's responseFields.
       */
      operator fun invoke(reader: ResponseReader): RelativeHumidity = RelativeHumidity(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], RelativeHumidityFragmentsReader) as Fragments
      )
    }
  }

  /**
   * Visibility wrapper, the last measurement, read by Parameter at index 18 through
   * VisibilityReader. Its fragment part comes from VisibilityFragmentsReader.
   */
  data class Visibility(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The wrapper writes through HourlyVisibilityMarshaller, and its Fragments writes through
     * VisibilityFragmentsMarshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = HourlyVisibilityMarshaller(this)

    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = VisibilityFragmentsMarshaller(this)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds the last of the eighteen wrappers with the same two reads. A null fragment fails at
       * the non-null cast.
       */
      operator fun invoke(reader: ResponseReader): Visibility = Visibility(
        reader.readString(responseFields[0]),
          reader.readConditional(responseFields[1], VisibilityFragmentsReader) as Fragments
      )
    }
  }

  companion object {
    /**
     * GraphQL source text for this fragment on type HourlyForecast. It selects the eleven
     * top-level fields and, under parameters, the eighteen measurement objects and genericSymbol.
     * Each measurement selects __typename and spreads ...WxParam. WxParam is only named here and
     * its own selection is not part of this string, so a document using this text must also
     * include that fragment's definition.
     */
    val FRAGMENT_DEFINITION: String =
      "fragment HourlyForecastRow on HourlyForecast {\n  __typename\n  validDateTime\n  wxConditionSymbol\n  wxConditionDescription\n  pavementCondition\n  treatmentRecommendationIcon\n  treatmentRecommendationColor\n  treatmentRecommendationDesc\n  stationId\n  timeZoneId\n  parameters {\n    __typename\n    temp {\n      __typename\n      ...WxParam\n    }\n    dewPoint {\n      __typename\n      ...WxParam\n    }\n    feelsLikeTemp {\n      __typename\n      ...WxParam\n    }\n    bridgeTemp {\n      __typename\n      ...WxParam\n    }\n    roadTemp {\n      __typename\n      ...WxParam\n    }\n    snowDepthOnRoad {\n      __typename\n      ...WxParam\n    }\n    roadFrostProbability {\n      __typename\n      ...WxParam\n    }\n    bridgeFrostProbability {\n      __typename\n      ...WxParam\n    }\n    peakWindGust {\n      __typename\n      ...WxParam\n    }\n    pop {\n      __typename\n      ...WxParam\n    }\n    quantityOfIce {\n      __typename\n      ...WxParam\n    }\n    quantityOfLiquid {\n      __typename\n      ...WxParam\n    }\n    quantityOfSnow {\n      __typename\n      ...WxParam\n    }\n    wetBulbTemp {\n      __typename\n      ...WxParam\n    }\n    windDirection {\n      __typename\n      ...WxParam\n    }\n    windSpeed {\n      __typename\n      ...WxParam\n    }\n    relativeHumidity {\n      __typename\n      ...WxParam\n    }\n    visibility {\n      __typename\n      ...WxParam\n    }\n    genericSymbol\n  }\n}"

    /**
     * The single concrete type this fragment applies to, matching the on HourlyForecast clause of
     * FRAGMENT_DEFINITION. Both must change together if the fragment targets another type.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("HourlyForecast")

    /**
     * Eleven entries in constructor order, of which only __typename at index 0 is required. Index
     * 4 uses forInt because pavementCondition is the one integer field, and index 10 is the nested
     * parameters object.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("validDateTime", "validDateTime", null, true, null),
        ResponseField.forString("wxConditionSymbol", "wxConditionSymbol", null, true, null),
        ResponseField.forString("wxConditionDescription", "wxConditionDescription", null, true, null),
        ResponseField.forInt("pavementCondition", "pavementCondition", null, true, null),
        ResponseField.forString("treatmentRecommendationIcon", "treatmentRecommendationIcon", null, true, null),
        ResponseField.forString("treatmentRecommendationColor", "treatmentRecommendationColor", null, true, null),
        ResponseField.forString("treatmentRecommendationDesc", "treatmentRecommendationDesc", null, true, null),
        ResponseField.forString("stationId", "stationId", null, true, null),
        ResponseField.forString("timeZoneId", "timeZoneId", null, true, null),
        ResponseField.forObject("parameters", "parameters", null, true, null)
    )

    /**
     * Reads every field by its index in responseFields and passes the values to the constructor by
     * position. For example, index 4 goes through readInt into pavementCondition, and index 10
     * goes through HourlyForecastParameterReader and is cast to Parameter?. A null parameters
     * object therefore leaves parameters null while the scalar fields are still set.
     */
    operator fun invoke(reader: ResponseReader): HourlyForecastRow = HourlyForecastRow(
      reader.readString(responseFields[0]),
        reader.readString(responseFields[1]),
        reader.readString(responseFields[2]),
        reader.readString(responseFields[3]),
        reader.readInt(responseFields[4]),
        reader.readString(responseFields[5]),
        reader.readString(responseFields[6]),
        reader.readString(responseFields[7]),
        reader.readString(responseFields[8]),
        reader.readString(responseFields[9]),
        reader.readObject(responseFields[10], HourlyForecastParameterReader) as Parameter?
    )
  }
}
