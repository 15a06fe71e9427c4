/*
 * Maps the response of the GraphQL fragment LightningSettings on LightningRuleset into Kotlin data
 * classes and back. Reading starts at the companion invoke, which walks the fields array by
 * position and hands each of the four nested objects to its own companion invoke. Writing goes the
 * other way: each marshaller() passes the instance to a matching adapter class.
 * FRAGMENT_DEFINITION, the fields arrays and the constructor parameters must stay in the same
 * shape and order.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.AdvisoryRangeFragmentsMarshaller
import app.graphql.adapters.AdvisoryRangeReader2
import app.graphql.adapters.AdvisoryRangeMarshaller
import app.graphql.adapters.CautionRangeFragmentsMarshaller
import app.graphql.adapters.CautionRangeFragmentsReader
import app.graphql.adapters.CautionRangeMarshaller
import app.graphql.adapters.LightningSettingsMarshaller
import app.graphql.adapters.LightningWarningRangeFragmentsMarshaller
import app.graphql.adapters.LightningWarningRangeFragmentsReader
import app.graphql.adapters.LightningWarningRangeMarshaller
import app.graphql.adapters.TimePeriodFragmentsMarshaller
import app.graphql.adapters.TimePeriodFragmentsReader
import app.graphql.adapters.TimePeriodMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.type.CustomType

/**
 * Only __typename is non-null, because its ResponseField is the only one declared non-optional; id
 * and the four ranges may be absent.
 */
data class LightningSettings(
  val __typename : String,
  val id : String?,
  val warningRange : WarningRange?,
  val cautionRange : CautionRange?,
  val advisoryRange : AdvisoryRange?,
  val timePeriod : TimePeriod?
) : GraphqlFragment {
  /**
   * Serialization is done by LightningSettingsMarshaller, which receives this whole instance.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return LightningSettingsMarshaller(this)
  }

  /**
   * Holds a typename and a Fragments wrapper around the shared LightingSettingsParameter fragment;
   * CautionRange, AdvisoryRange and TimePeriod repeat this shape with their own adapters.
   */
  data class WarningRange(
    val __typename : String,
    val fragments : Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return LightningWarningRangeMarshaller(this)
    }

    data class Fragments(
      val lightingSettingsParameter : LightingSettingsParameter
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return LightningWarningRangeFragmentsMarshaller(this)
      }
    }

    companion object {
      /**
       * Receives the nested reader from the parent's readObject lambda, so fields here are read
       * relative to the warningRange object. The !! makes a missing typename throw.
       */
      operator fun invoke(reader: ResponseReader): WarningRange {
        // The adapter object LightningWarningRangeFragmentsReader is the reader that
        // readConditional uses to build Fragments.
        return LightningWarningRangeFragmentsReader.let {
          WarningRange(
            reader.readString(WarningRange.fields[0])!!, reader.readConditional(fields[1], it)
          )
        }
      }

      /**
       * Indices 0 and 1 are the ones invoke reads, so their positions must not shift.
       */
      val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
          "__typename", "__typename", null, false, null
        )
      )

    }
  }

  data class CautionRange(
    val __typename : String,
    val fragments : Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return CautionRangeMarshaller(this)
    }

    data class Fragments(
      val lightingSettingsParameter : LightingSettingsParameter
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return CautionRangeFragmentsMarshaller(this)
      }
    }

    companion object {
      /**
       * Built the same way as WarningRange.invoke, with CautionRangeFragmentsReader as the
       * fragment reader.
       */
      operator fun invoke(reader: ResponseReader): CautionRange {
        return CautionRangeFragmentsReader.let {
          CautionRange(
            reader.readString(CautionRange.fields[0])!!, reader.readConditional(fields[1], it)
          )
        }
      }

      val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
          "__typename", "__typename", null, false, null
        )
      )

    }
  }

  data class AdvisoryRange(
    val __typename : String,
    val fragments : Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return AdvisoryRangeMarshaller(this)
    }

    data class Fragments(
      val lightingSettingsParameter : LightingSettingsParameter
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return AdvisoryRangeFragmentsMarshaller(this)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AdvisoryRange {
        // This type's fragment adapter is AdvisoryRangeReader2; it is not named like the others.
        return AdvisoryRangeReader2.let {
          AdvisoryRange(
            reader.readString(AdvisoryRange.fields[0])!!, reader.readConditional(fields[1], it)
          )
        }
      }

      val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
          "__typename", "__typename", null, false, null
        )
      )

    }
  }

  data class TimePeriod(
    val __typename : String,
    val fragments : Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return TimePeriodMarshaller(this)
    }

    data class Fragments(
      val lightingSettingsParameter : LightingSettingsParameter
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return TimePeriodFragmentsMarshaller(this)
      }
    }

    companion object {
      /**
       * Mirrors the other three nested readers, using TimePeriodFragmentsReader.
       */
      operator fun invoke(reader: ResponseReader): TimePeriod {
        return TimePeriodFragmentsReader.let {
          TimePeriod(
            reader.readString(TimePeriod.fields[0])!!, reader.readConditional(fields[1], it)
          )
        }
      }

      val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
          "__typename", "__typename", null, false, null
        )
      )

    }
  }

  companion object {
    /**
     * Reads each of the six fields by index, so index i fills constructor parameter i. Example:
     * fields[2] is warningRange and becomes the third argument. Every nested readObject lambda
     * calls that type's companion invoke with the sub-reader.
     */
    operator fun invoke(reader: ResponseReader): LightningSettings {
      return LightningSettings(
        reader.readString(fields[0])!!, reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField), reader.readObject<WarningRange>(fields[2],
   {
          WarningRange(it)
        }), reader.readObject<CautionRange>(fields[3], {
          CautionRange(it)
        }), reader.readObject<AdvisoryRange>(fields[4], {
          AdvisoryRange(it)
        }), reader.readObject<TimePeriod>(fields[5], {
          TimePeriod(it)
        })
      )
    }

    /**
     * Each of the four sub-selections spreads ...LightingSettingsParameter, which matches the
     * single lightingSettingsParameter property in each nested Fragments class. A field added here
     * also needs entries in fields, the constructor and invoke.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment LightningSettings on LightningRuleset {\n" + "  __typename\n" + "  id\n" + "  warningRange {\n" + "    __typename\n" + "    ...LightingSettingsParameter\n" + "  }\n" + "  cautionRange {\n" + "    __typename\n" + "    ...LightingSettingsParameter\n" + "  }\n" + "  advisoryRange {\n" + "    __typename\n" + "    ...LightingSettingsParameter\n" + "  }\n" + "  timePeriod {\n" + "    __typename\n" + "    ...LightingSettingsParameter\n" + "  }\n" + "}"

    /**
     * The order must match both the constructor and invoke's indices. The fourth argument of each
     * factory marks the field optional, and that decides which properties are nullable.
     */
    val fields = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forObject("warningRange", "warningRange", null, true, null), ResponseField.forObject("cautionRange", "cautionRange", null, true, null), ResponseField.forObject("advisoryRange", "advisoryRange", null, true, null), ResponseField.forObject("timePeriod", "timePeriod", null, true, null)
    )

    /**
     * Lists the only concrete type this fragment applies to.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("LightningRuleset")
  }
}
