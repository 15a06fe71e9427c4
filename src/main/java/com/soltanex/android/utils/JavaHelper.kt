/*
 * Reflection helpers that resolve a class by name, find its public constructors or declared
 * methods, and create objects or invoke methods, mostly returning null instead of throwing. Short
 * names go through getFullyQualifiedClassName, so classForName, constructorForClass and
 * constructDefaultObject share one naming rule. The Parcel string helpers write null as a marker
 * string and read that marker back as null.
 */
package com.soltanex.android.utils

import android.os.Parcel

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object JavaHelper {

    /**
     * Returns null both when the name cannot be resolved and when no class with that name can be
     * loaded.
     */
    fun classForName(inClassName: String): Class<*>? {

        val actualClassName = getFullyQualifiedClassName(inClassName) ?: return null

        var classObj: Class<*>? = null

        try {
            classObj = Class.forName(actualClassName)
        } catch (ignored: ClassNotFoundException) {
        }

        return classObj

    }

    fun classForObject(inObj: Any?): Class<*>? {
        return inObj?.javaClass
    }

    fun classNameForObject(inObj: Any?): String? {
        return inObj?.javaClass?.name
    }

    /**
     * Unlike classForName, a class that cannot be found or built through its no-argument
     * constructor throws to the caller; only an unresolvable name returns null.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun constructDefaultObject(inClassName: String): Any? {

        val actualClassName = getFullyQualifiedClassName(inClassName) ?: return null

        val classObj = Class.forName(actualClassName)

        return classObj.newInstance()

    }

    /**
     * Reflection failures are printed and turned into a null result, as is a null constructor.
     */
    fun constructObject(inClassConstructor: Constructor<*>?, vararg inConstructorParams: Any): Any? {

        if (inClassConstructor == null) return null

        var returnObject: Any? = null

        try {
            returnObject = inClassConstructor.newInstance(*inConstructorParams)
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return returnObject

    }

    fun constructorForClass(inClassName: String, vararg inConstructorTypes: Class<*>): Constructor<*>? {

        val classObj = classForName(inClassName) ?: return null

        var constructor: Constructor<*>? = null

        try {
            // getConstructor finds public constructors only, matching the parameter types exactly.
            constructor = classObj.getConstructor(*inConstructorTypes)
        } catch (ignored: NoSuchMethodException) {
        }

        return constructor

    }

    /**
     * True for the same reference; otherwise true only when inOther is non-null, an instance of
     * inClass, and inCallback accepts it. A null callback makes every distinct object unequal.
     */
    fun genericEquals(inThis: Any, inOther: Any?, inClass: Class<*>, inCallback: ((Any) -> Boolean)?): Boolean {

        if (inThis === inOther) return true

        return if (inOther != null && inClass.isInstance(inOther) && inCallback != null) {
            inCallback.invoke(inOther)
        } else false

    }

    /**
     * Names starting with "com." are used as given; any other name is treated as the name of a
     * string resource whose value is used as the class name.
     */
    fun getFullyQualifiedClassName(inClassName: String): String? {

        return if (inClassName.startsWith("com.")) {
            inClassName
        } else {
            ResourceHelper.getStringByName(inClassName)
        }

    }

    fun getMethod(inClassObj: Class<*>, inMethodName: String, vararg inMethodParams: Class<*>): Method? {

        var method: Method? = null

        try {
            // getDeclaredMethod sees methods declared on this class itself, public or not, but not
            // inherited ones.
            method = inClassObj.getDeclaredMethod(inMethodName, *inMethodParams)
        } catch (ignored: NoSuchMethodException) {
        }

        return method

    }

    fun getMethod(inObject: Any, inMethodName: String, vararg inMethodParams: Class<*>): Method? {
        // Uses the object's runtime class.
        return getMethod(inObject.javaClass, inMethodName, *inMethodParams)
    }

    fun hasMethod(inClassObj: Class<*>, inMethodName: String, vararg inMethodParams: Class<*>): Boolean {
        return getMethod(inClassObj, inMethodName, *inMethodParams) != null
    }

    fun hasMethod(inObject: Any, inMethodName: String, vararg inMethodParams: Class<*>): Boolean {
        return hasMethod(inObject.javaClass, inMethodName, *inMethodParams)
    }

    /**
     * Returns null for a null method, for any exception thrown by the call, and for a method that
     * returns nothing.
     */
    fun invokeMethod(inMethod: Method?, inReceiver: Any, vararg inMethodParams: Any): Any? {

        try {
            return inMethod?.invoke(inReceiver, *inMethodParams)
        } catch (ignored: Exception) {
        }

        return null

    }

    /**
     * Pairs with writeParcelString: the marker "null" maps back to null, so a stored string equal
     * to "null" also reads as null.
     */
    fun readParcelString(inParcel: Parcel): String? {

        val returnString = inParcel.readString()
        return if (returnString == "null") null else returnString

    }

    fun writeParcelString(outParcel: Parcel, inString: String?) {
        outParcel.writeString(inString ?: "null")
    }

    /**
     * Same lookup as the name-based overload, starting from a class object.
     */
    fun constructorForClass(inClassObj: Class<*>?, vararg inConstructorTypes: Class<*>): Constructor<*>? {

        inClassObj ?: return null

        var constructor: Constructor<*>? = null

        try {
            constructor = inClassObj.getConstructor(*inConstructorTypes)
        } catch (ignored: NoSuchMethodException) {
        }

        return constructor

    }

}
