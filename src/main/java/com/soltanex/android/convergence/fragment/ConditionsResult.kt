/*
 * Converts the GraphQL fragment ConditionsResult, selected on CurrentConditions, between Apollo
 * response data and Kotlin data classes. The companion invoke builds an instance by reading fields
 * from a ResponseReader, and marshaller writes the same fields back through a
 * ResponseFieldMarshaller. Both directions walk a RESPONSE_FIELDS array by index, so that array,
 * the read calls, the write calls and the FRAGMENT_DEFINITION text must change together. The
 * parameters object goes to Parameter, which holds fourteen optional wrapper types. Each wrapper
 * reads its own __typename and then builds WxParam from the reader that readConditional supplies;
 * when writing, each wrapper passes its own writer to WxParam.
 */
package com.soltanex.android.convergence.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

/**
 * Holds one current-conditions record as it was parsed. Every property except __typename is
 * nullable, which matches the optional flag of its RESPONSE_FIELDS entry. Nothing here enforces a
 * length or range on coordinates, so it is kept as a plain list of doubles.
 */
data class ConditionsResult (

    val __typename: String,

    val wxConditionSymbol: String?,

    val wxConditionDescription: String?,

    val sunsetDateTime: String?,

    val sunriseDateTime: String?,

    val skyCover: String?,

    val timeZoneId: String?,

    val stationId: String?,

    val coordinates: List<Double>?,

    val stationName: String?,

    val observedDateTime: String?,

    val parameters: Parameter?
) : GraphqlFragment {
    /**
     * Fulfils GraphqlFragment by returning a marshaller that writes this instance in
     * RESPONSE_FIELDS order, the reverse of the companion invoke. Index 0 to 11 here line up with
     * index 0 to 11 in invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        // Nothing is written until a caller runs marshal on the returned object. The properties
        // are vals, so every run writes the same values.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Nullable strings go to the writer as they are. The writer receives null for an
            // absent value, and the field is not skipped.
            writer.writeString(RESPONSE_FIELDS[1], wxConditionSymbol)
            writer.writeString(RESPONSE_FIELDS[2], wxConditionDescription)
            writer.writeString(RESPONSE_FIELDS[3], sunsetDateTime)
            writer.writeString(RESPONSE_FIELDS[4], sunriseDateTime)
            writer.writeString(RESPONSE_FIELDS[5], skyCover)
            writer.writeString(RESPONSE_FIELDS[6], timeZoneId)
            writer.writeString(RESPONSE_FIELDS[7], stationId)
            // The writer gives the list back to the lambda as value. The ?. guard means a null
            // list produces no items. Otherwise each Double is written in order, so [12.5, -3.0]
            // becomes the two items 12.5 and -3.0.
            writer.writeList(RESPONSE_FIELDS[8], coordinates) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeDouble(it) }
            }
            writer.writeString(RESPONSE_FIELDS[9], stationName)
            writer.writeString(RESPONSE_FIELDS[10], observedDateTime)
            // parameters?.marshaller() is null when parameters is absent, so the object field is
            // written as null. Otherwise Parameter writes its fifteen fields into a nested object.
            writer.writeObject(RESPONSE_FIELDS[11], parameters?.marshaller())
        }
    }

    /**
     * Holds the field metadata, the fragment text and the factory. Because invoke is an operator,
     * ConditionsResult(reader) reads a new instance.
     */
    companion object {
        /**
         * Entry i is the field read at step i of invoke and written at step i of marshaller. The
         * arguments are: response name, schema field name, arguments (none), optional flag and
         * conditions (none). Only __typename is non-optional. Inserting an entry shifts every
         * later index, so both methods must be edited together. For example, a new field at 3
         * moves sunsetDateTime to 4.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,  null),
          ResponseField.forString("wxConditionSymbol", "wxConditionSymbol", null, true,  null),
          ResponseField.forString("wxConditionDescription", "wxConditionDescription", null, true,  null),
          ResponseField.forString("sunsetDateTime", "sunsetDateTime", null, true,  null),
          ResponseField.forString("sunriseDateTime", "sunriseDateTime", null, true,  null),
          ResponseField.forString("skyCover", "skyCover", null, true,  null),
          ResponseField.forString("timeZoneId", "timeZoneId", null, true,  null),
          ResponseField.forString("stationId", "stationId", null, true,  null),
          ResponseField.forList("coordinates", "coordinates", null, true,  null),
          ResponseField.forString("stationName", "stationName", null, true,  null),
          ResponseField.forString("observedDateTime", "observedDateTime", null, true,  null),
          ResponseField.forObject("parameters", "parameters", null, true,  null)
        )

        /**
         * GraphQL text for this fragment. It selects the same twelve top-level fields as
         * RESPONSE_FIELDS. Under parameters it selects fourteen objects, each spreading
         * ...WxParam. Any document that uses this text must also include the WxParam fragment
         * definition, or those spreads cannot resolve.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment ConditionsResult on CurrentConditions {\n  __typename\n  wxConditionSymbol\n  wxConditionDescription\n  sunsetDateTime\n  sunriseDateTime\n  skyCover\n  timeZoneId\n  stationId\n  coordinates\n  stationName\n  observedDateTime\n  parameters {\n    __typename\n    temp {\n      __typename\n      ...WxParam\n    }\n    roadTemp {\n      __typename\n      ...WxParam\n    }\n    bridgeTemp {\n      __typename\n      ...WxParam\n    }\n    feelsLikeTemp {\n      __typename\n      ...WxParam\n    }\n    wetBulbTemp {\n      __typename\n      ...WxParam\n    }\n    dewPoint {\n      __typename\n      ...WxParam\n    }\n    windSpeed {\n      __typename\n      ...WxParam\n    }\n    windGusts {\n      __typename\n      ...WxParam\n    }\n    windDirection {\n      __typename\n      ...WxParam\n    }\n    quantityOfPrecip {\n      __typename\n      ...WxParam\n    }\n    altimeter {\n      __typename\n      ...WxParam\n    }\n    visibilityValue {\n      __typename\n      ...WxParam\n    }\n    ceilingHeight {\n      __typename\n      ...WxParam\n    }\n    relativeHumidity {\n      __typename\n      ...WxParam\n    }\n  }\n}"

        /**
         * Lists the type names this fragment can apply to. The only one is CurrentConditions,
         * matching the on clause in FRAGMENT_DEFINITION.
         */
        val POSSIBLE_TYPES: Array<String> = arrayOf("CurrentConditions")

        /**
         * Builds a ConditionsResult from a reader positioned on a CurrentConditions object. It
         * reads each field through its RESPONSE_FIELDS entry and then calls the constructor with
         * named arguments.
         */
        operator fun invoke(reader: ResponseReader): ConditionsResult {
            // run makes the read calls members of the reader. The constructed object is the
            // block's last expression, so run returns it.
            return reader.run {
                // __typename is the only non-optional field. It goes straight to a non-null
                // constructor parameter.
                val __typename = readString(RESPONSE_FIELDS[0])
                val wxConditionSymbol = readString(RESPONSE_FIELDS[1])
                val wxConditionDescription = readString(RESPONSE_FIELDS[2])
                val sunsetDateTime = readString(RESPONSE_FIELDS[3])
                val sunriseDateTime = readString(RESPONSE_FIELDS[4])
                val skyCover = readString(RESPONSE_FIELDS[5])
                val timeZoneId = readString(RESPONSE_FIELDS[6])
                val stationId = readString(RESPONSE_FIELDS[7])
                // Each list item is read with the item reader's readDouble. coordinates therefore
                // comes back as a List<Double>? in the order received.
                val coordinates = readList<Double>(RESPONSE_FIELDS[8]) {
                    it.readDouble()
                }
                val stationName = readString(RESPONSE_FIELDS[9])
                val observedDateTime = readString(RESPONSE_FIELDS[10])
                // readObject hands the lambda a reader scoped to the nested parameters object. The
                // lambda's own reader parameter shadows the outer one, so Parameter.invoke sees
                // only the nested fields.
                val parameters = readObject<Parameter>(RESPONSE_FIELDS[11]) {reader ->
                    Parameter.invoke(reader) }

                // Named arguments keep each value tied to its property. Reordering the reads above
                // would not mix up the values.
                ConditionsResult (
                    __typename = __typename,
                    wxConditionSymbol = wxConditionSymbol,
                    wxConditionDescription = wxConditionDescription,
                    sunsetDateTime = sunsetDateTime,
                    sunriseDateTime = sunriseDateTime,
                    skyCover = skyCover,
                    timeZoneId = timeZoneId,
                    stationId = stationId,
                    coordinates = coordinates,
                    stationName = stationName,
                    observedDateTime = observedDateTime,
                    parameters = parameters
                )
            }
        }
    }


    /**
     * Wrapper for parameters.temp. It holds the object's own __typename plus a Fragments holder,
     * which is how the ...WxParam spread in FRAGMENT_DEFINITION is carried. The thirteen wrappers
     * that follow repeat this shape; only the class name and the Parameter index that selects them
     * differ.
     */
    data class Temp(

        val __typename: String,

        val fragments: Temp.Fragments
    ) {
        /**
         * Writes __typename, then lets the fragments write into the same writer. The WxParam
         * fields therefore end up next to __typename in one object, not under a fragments key.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // marshal is called at once with the outer writer instead of going through
                // writeObject. That is what keeps the fragment's fields flat.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * RESPONSE_FIELDS has two entries with the same name and flags. Index 0 is read as the
         * plain __typename string. Index 1 is the field given to readConditional to get the
         * fragment data.
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first. It then builds Fragments by calling WxParam.invoke on the
             * reader that readConditional passes to the lambda.
             */
            operator fun invoke(reader: ResponseReader): Temp {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    // The lambda ignores its first argument, the conditional type name. So
                    // whenever readConditional runs the lambda, it builds a WxParam no matter
                    // which type was reported.
                    val fragments = readConditional<Temp.Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    // fragments is declared non-null in Temp, and the value from readConditional
                    // is passed in unchanged.
                    Temp (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        /**
         * Holds the fragments spread into the temp object. WxParam is the only one, so marshaller
         * delegates straight to it.
         */
        data class Fragments (

            val wxParam: WxParam
        ) {
            /**
             * The returned marshaller passes its writer to WxParam's own marshaller unchanged,
             * adding no fields of its own.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[2], the roadTemp field, and written back at that same
     * index. Its layout matches Temp field for field.
     */
    data class RoadTemp(

        val __typename: String,

        val fragments: ConditionsResult.RoadTemp.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): RoadTemp {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    // Here the bare name Fragments resolves to RoadTemp.Fragments, because this
                    // companion is nested in RoadTemp. Moving the code to another class would
                    // change which Fragments is meant.
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    RoadTemp (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[3], the bridgeTemp field. When that field is null,
     * Parameter.bridgeTemp stays null and this class is never constructed.
     */
    data class BridgeTemp(

        val __typename: String,

        val fragments: ConditionsResult.BridgeTemp.Fragments
    ) {
        /**
         * Flattens the object as Temp does: the __typename string first, then the WxParam fields
         * on the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): BridgeTemp {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    BridgeTemp (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[4], the feelsLikeTemp field. Its WxParam handling is
     * copied in all fourteen wrappers, so a change to one must be made in the others too.
     */
    data class FeelsLikeTemp(

        val __typename: String,

        val fragments: ConditionsResult.FeelsLikeTemp.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): FeelsLikeTemp {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    // readConditional is given RESPONSE_FIELDS[1], the second __typename entry,
                    // not index 0. The two entries are identical, but the indexes mark which read
                    // is the plain string and which is the conditional.
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    FeelsLikeTemp (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[5], the wetBulbTemp field, and written back by
     * Parameter at index 5.
     */
    data class WetBulbTemp(

        val __typename: String,

        val fragments: ConditionsResult.WetBulbTemp.Fragments
    ) {
        /**
         * The outer __typename is written before the WxParam fields, in the same order that invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): WetBulbTemp {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    WetBulbTemp (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[6], the dewPoint field. Apart from its name it has the
     * same members as Temp.
     */
    data class DewPoint(

        val __typename: String,

        val fragments: ConditionsResult.DewPoint.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DewPoint {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    DewPoint (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        /**
         * Holds the single WxParam spread for the dewPoint object. No other fragment is selected
         * there in FRAGMENT_DEFINITION.
         */
        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[7], the windSpeed field. It reads and writes exactly as
     * the temperature wrappers do.
     */
    data class WindSpeed(

        val __typename: String,

        val fragments: ConditionsResult.WindSpeed.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): WindSpeed {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    WindSpeed (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Parameter keeps this under the property and field name windGusts at index 8, although the
     * class name is singular. Reads and writes go by the RESPONSE_FIELDS name, so the class name
     * has no effect on the wire name.
     */
    data class WindGust(

        val __typename: String,

        val fragments: ConditionsResult.WindGust.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): WindGust {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    WindGust (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[9], the windDirection field. Like the other wrappers,
     * it keeps no value outside its WxParam fragment.
     */
    data class WindDirection(

        val __typename: String,

        val fragments: ConditionsResult.WindDirection.Fragments
    ) {
        /**
         * The output is one flat object: __typename plus whatever WxParam's marshaller writes.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): WindDirection {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    WindDirection (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[10], the quantityOfPrecip field, and written back by
     * Parameter at index 10.
     */
    data class QuantityOfPrecip(

        val __typename: String,

        val fragments: ConditionsResult.QuantityOfPrecip.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): QuantityOfPrecip {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    QuantityOfPrecip (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[11], the altimeter field. It has the same two-entry
     * RESPONSE_FIELDS as every other wrapper.
     */
    data class Altimeter(

        val __typename: String,

        val fragments: ConditionsResult.Altimeter.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Altimeter {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    Altimeter (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[12], the visibilityValue field. Parameter writes it as
     * a nested object, and inside that object the WxParam fields sit flat.
     */
    data class VisibilityValue(

        val __typename: String,

        val fragments: ConditionsResult.VisibilityValue.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): VisibilityValue {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    VisibilityValue (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[13], the ceilingHeight field. A null field leaves
     * Parameter.ceilingHeight null.
     */
    data class CeilingHeight(

        val __typename: String,

        val fragments: ConditionsResult.CeilingHeight.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): CeilingHeight {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    CeilingHeight (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Built from Parameter.RESPONSE_FIELDS[14], the relativeHumidity field. It is the last entry
     * in Parameter's read and write order.
     */
    data class RelativeHumidity(

        val __typename: String,

        val fragments: ConditionsResult.RelativeHumidity.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename through RESPONSE_FIELDS[0], then the WxParam fields through the
             * conditional at RESPONSE_FIELDS[1]. That pattern is shared by all fourteen wrappers.
             */
            operator fun invoke(reader: ResponseReader): RelativeHumidity {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])
                    val fragments = readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, reader ->
                        Fragments(wxParam = WxParam.invoke(reader)) }

                    RelativeHumidity (
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }

        data class Fragments (

            val wxParam: WxParam
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    wxParam.marshaller().marshal(writer)
                }
            }
        }

    }


    /**
     * Holds the parameters object: __typename plus fourteen optional wrappers, one for each
     * selection under parameters in FRAGMENT_DEFINITION. Each wrapper can be null independently of
     * the others.
     */
    data class Parameter(

        val __typename: String,

        val temp: Temp?,

        val roadTemp: RoadTemp?,

        val bridgeTemp: BridgeTemp?,

        val feelsLikeTemp: FeelsLikeTemp?,

        val wetBulbTemp: WetBulbTemp?,

        val dewPoint: DewPoint?,

        val windSpeed: WindSpeed?,

        val windGusts: WindGust?,

        val windDirection: WindDirection?,

        val quantityOfPrecip: QuantityOfPrecip?,

        val altimeter: Altimeter?,

        val visibilityValue: VisibilityValue?,

        val ceilingHeight: CeilingHeight?,

        val relativeHumidity: RelativeHumidity?
    ) {
        /**
         * Writes __typename, then each wrapper as a nested object in RESPONSE_FIELDS order. A null
         * wrapper gives a null marshaller, and so a null object field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], temp?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], roadTemp?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], bridgeTemp?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], feelsLikeTemp?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], wetBulbTemp?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[6], dewPoint?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[7], windSpeed?.marshaller())
                // The windGusts property uses index 8, the same index invoke reads it from. The
                // name in RESPONSE_FIELDS is windGusts, not the class name WindGust.
                writer.writeObject(RESPONSE_FIELDS[8], windGusts?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[9], windDirection?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[10], quantityOfPrecip?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[11], altimeter?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[12], visibilityValue?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[13], ceilingHeight?.marshaller())
                // relativeHumidity at index 14 is the last write. A new parameter would go after
                // it at index 15, both here and in invoke.
                writer.writeObject(RESPONSE_FIELDS[14], relativeHumidity?.marshaller())
            }
        }

        companion object {
            /**
             * Fifteen entries: __typename at 0 and the fourteen objects at 1 to 14, all optional.
             * A property's index in marshaller and in invoke must match its name here; for
             * example, windGusts is 8 in all three places.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("temp", "temp", null, true, null),
                ResponseField.forObject("roadTemp", "roadTemp", null, true, null),
                ResponseField.forObject("bridgeTemp", "bridgeTemp", null, true, null),
                ResponseField.forObject("feelsLikeTemp", "feelsLikeTemp", null, true, null),
                ResponseField.forObject("wetBulbTemp", "wetBulbTemp", null, true, null),
                ResponseField.forObject("dewPoint", "dewPoint", null, true, null),
                ResponseField.forObject("windSpeed", "windSpeed", null, true, null),
                ResponseField.forObject("windGusts", "windGusts", null, true, null),
                ResponseField.forObject("windDirection", "windDirection", null, true, null),
                ResponseField.forObject("quantityOfPrecip", "quantityOfPrecip", null, true, null),
                ResponseField.forObject("altimeter", "altimeter", null, true, null),
                ResponseField.forObject("visibilityValue", "visibilityValue", null, true, null),
                ResponseField.forObject("ceilingHeight", "ceilingHeight", null, true, null),
                ResponseField.forObject("relativeHumidity", "relativeHumidity", null, true, null)
            )

            /**
             * Reads each of the fourteen objects with readObject. Its lambda gets a reader for
             * that nested object and calls the matching wrapper's invoke. A response with only
             * temp and windSpeed present yields a Parameter with those two set and the other
             * twelve null.
             */
            operator fun invoke(reader: ResponseReader): Parameter {
                return reader.run {
                    // The nested object's __typename is the only non-optional field at this level.
                    val __typename = readString(RESPONSE_FIELDS[0])
                    // The lambda's reader parameter shadows the outer one, so Temp.invoke reads
                    // only inside the temp object.
                    val temp = readObject<Temp>(RESPONSE_FIELDS[1]) {reader ->
                        Temp.invoke(reader) }
                    val roadTemp = readObject<RoadTemp>(RESPONSE_FIELDS[2]) {reader ->
                        RoadTemp.invoke(reader) }
                    val bridgeTemp = readObject<BridgeTemp>(RESPONSE_FIELDS[3]) {reader ->
                        BridgeTemp.invoke(reader) }
                    val feelsLikeTemp = readObject<FeelsLikeTemp>(RESPONSE_FIELDS[4]) {reader ->
                        FeelsLikeTemp.invoke(reader) }
                    val wetBulbTemp = readObject<WetBulbTemp>(RESPONSE_FIELDS[5]) {reader ->
                        WetBulbTemp.invoke(reader) }
                    val dewPoint = readObject<DewPoint>(RESPONSE_FIELDS[6]) {reader ->
                        DewPoint.invoke(reader) }
                    val windSpeed = readObject<WindSpeed>(RESPONSE_FIELDS[7]) {reader ->
                        WindSpeed.invoke(reader) }
                    val windGusts = readObject<WindGust>(RESPONSE_FIELDS[8]) {reader ->
                        WindGust.invoke(reader) }
                    val windDirection = readObject<WindDirection>(RESPONSE_FIELDS[9]) {reader ->
                        WindDirection.invoke(reader) }
                    val quantityOfPrecip = readObject<QuantityOfPrecip>(RESPONSE_FIELDS[10]) {reader ->
                        QuantityOfPrecip.invoke(reader) }
                    val altimeter = readObject<Altimeter>(RESPONSE_FIELDS[11]) {reader ->
                        Altimeter.invoke(reader) }
                    val visibilityValue = readObject<VisibilityValue>(RESPONSE_FIELDS[12]) {reader ->
                        VisibilityValue.invoke(reader) }
                    val ceilingHeight = readObject<CeilingHeight>(RESPONSE_FIELDS[13]) {reader ->
                        CeilingHeight.invoke(reader) }
                    val relativeHumidity = readObject<RelativeHumidity>(RESPONSE_FIELDS[14]) {reader ->
                        RelativeHumidity.invoke(reader) }

                    // Named arguments tie each read result to its property, matching the fifteen
                    // reads above.
                    Parameter (
                        __typename = __typename,
                        temp = temp,
                        roadTemp = roadTemp,
                        bridgeTemp = bridgeTemp,
                        feelsLikeTemp = feelsLikeTemp,
                        wetBulbTemp = wetBulbTemp,
                        dewPoint = dewPoint,
                        windSpeed = windSpeed,
                        windGusts = windGusts,
                        windDirection = windDirection,
                        quantityOfPrecip = quantityOfPrecip,
                        altimeter = altimeter,
                        visibilityValue = visibilityValue,
                        ceilingHeight = ceilingHeight,
                        relativeHumidity = relativeHumidity
                    )
                }
            }
        }
    }
}
