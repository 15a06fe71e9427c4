/*
 * Converts the package's Date to and from a JSON object holding its zone id and calendar fields,
 * acting as both a Gson serializer and a Gson deserializer. The companion helpers register a fresh
 * DateSerializer with Gson for single objects, lists and strings, so callers never set up the
 * adapter themselves.
 */
package com.soltanex.android.core.dates

import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.extensions.asJsonObjectNullable
import com.soltanex.android.utils.extensions.toJsonObjectNullable
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar

class DateSerializer : JsonSerializer<Date>, JsonDeserializer<Date>
{
	@Throws(JsonParseException::class)
	override fun deserialize(inJson: JsonElement, inType: Type, inContext: JsonDeserializationContext): Date?
	{
		var date : Date? = null
		try {
			// An element that is not a JSON object makes asJsonObject throw IllegalStateException,
			// so a string, number, null or array gives null instead of an error.
			date = Date(inJson.asJsonObject)
		}
		catch (e : IllegalStateException) {
			// just continue
		}
		return date
	}

	override fun serialize(inObject: Date, inType: Type, inContext: JsonSerializationContext): JsonElement
	{
		val cal = inObject.calendar()
		val timeZone = cal.timeZone.id
		val year = cal.get(Calendar.YEAR)
		// Calendar months are zero-based, so March is written as 2; the hour is the 24-hour field,
		// so 2 PM becomes 14. Milliseconds are not written.
		val month = cal.get(Calendar.MONTH)
		val day = cal.get(Calendar.DAY_OF_MONTH)
		val hour = cal.get(Calendar.HOUR_OF_DAY)
		val minute = cal.get(Calendar.MINUTE)
		val second = cal.get(Calendar.SECOND)

		val dateObj = JsonObject()
		dateObj.addProperty("timezone", timeZone)
		dateObj.addProperty("year", year)
		dateObj.addProperty("month", month)
		dateObj.addProperty("day", day)
		dateObj.addProperty("hour", hour)
		dateObj.addProperty("minute", minute)
		dateObj.addProperty("second", second)

		return dateObj
	}

	companion object
	{
		fun deserializeFromString(inDateJson: String): Date?
		{
			// A null from toJsonObjectNullable goes to deserialize, which returns null for it.
			return deserialize(inDateJson.toJsonObjectNullable())
		}

		fun deserialize(inDateObj: JsonObject?): Date?
		{
			if (inDateObj == null) return null
			return GsonHelper.deserialize(inDateObj, Date::class.java, DateSerializer())
		}

		fun deserializeArray(inDateArray: JsonArray): List<Date>?
		{
			val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateSerializer()).create()
			// The TypeToken keeps the element type List<Date> available at runtime, so Gson sends
			// each element through the registered adapter.
			val arrayType = object : TypeToken<List<Date>>() {}.type
			val dateList : List<Date>? = gson.fromJson(inDateArray, arrayType)
			return dateList
		}

		fun serialize(inDate: Date?): JsonObject?
		{
			if (inDate == null) return null

			val dateJson = GsonHelper.serialize(inDate, Date::class.java, DateSerializer())
			return dateJson.asJsonObjectNullable()
		}

		fun serializeArray(inDateArray: List<Date>): JsonArray
		{
			val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateSerializer()).create()
			val jsonElement = gson.toJson(inDateArray)
			// Gson writes the list as JSON text, and that text is parsed back into a tree so that
			// a JsonArray can be returned.
			val dateArray = JsonParser.parseString(jsonElement).asJsonArray
			return dateArray
		}

		fun serializeToString(inDate: Date): String?
		{
			// Null only when serialize yields null, since inDate itself is non-null here.
			val serialized = serialize(inDate)

			return serialized?.let {
				it.toString()
			}
		}
	}
}
