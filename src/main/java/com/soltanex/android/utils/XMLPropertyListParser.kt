/*
 * Builds an in-memory tree from a property-list XML stream in one pass inside the constructor.
 * Dict elements become LinkedHashMap<String, Any> and array elements become ArrayList<Any>.
 * Integer, real, string, true and false elements become Int, Double, String and Boolean values.
 * The first container met becomes rootDictionary or rootArray, and each later container is linked
 * into its parent as soon as it opens. A stack of open containers, with currentRootDict,
 * currentArray and inArray, decides where each value goes, and any exception stops parsing with
 * the tree built so far kept.
 */
package com.soltanex.android.utils

import android.util.Xml
import com.soltanex.android.utils.extensions.falseIfNull
import java.io.InputStream
import java.util.Stack
import org.xmlpull.v1.XmlPullParser

class XMLPropertyListParser(inputStream: InputStream) {

    /**
     * Set only when the outermost container is an array; at most one of rootArray and
     * rootDictionary becomes non-null, and both stay null if no container is read.
     */
    var rootArray: ArrayList<Any>? = null
        private set
    /**
     * Set only when the outermost container is a dict; keys keep document order because it is a
     * LinkedHashMap.
     */
    var rootDictionary: LinkedHashMap<String, Any>? = null
        private set

    companion object {

        private const val TAG_KEY = "key"
        private const val TAG_PLIST = "plist"
        private const val TAG_INTEGER = "integer"
        private const val TAG_REAL = "real"
        private const val TAG_STRING = "string"
        private const val TAG_ARRAY = "array"
        private const val TAG_DICTIONARY = "dict"
        private const val TAG_TRUE = "true"
        private const val TAG_FALSE = "false"

    }

    init {
        val parser: XmlPullParser = Xml.newPullParser()
        try {
            // A null encoding lets the pull parser detect the encoding from the stream itself.
            parser.setInput(inputStream, null)
            var eventType = parser.eventType
            var finished = false

            var currentRootDict: LinkedHashMap<String, Any>? = null
            var currentArray: ArrayList<Any>? = null
            var currentKey: String? = null

            // Holds every open container, outermost at the bottom, so that closing one can restore
            // its parent as the current target.
            val dictStack = Stack<Any>()
            // True while the innermost open container is an array, so values are appended rather
            // than stored under currentKey.
            var inArray  = false

            // Stops at the end of the document or once the closing plist tag is seen, so content
            // after that tag is ignored.
            while (eventType != XmlPullParser.END_DOCUMENT && !finished) {

                when (eventType) {

                    XmlPullParser.START_TAG -> {

                        val tagName = parser.name

                        if (tagName?.equals(TAG_DICTIONARY, true).falseIfNull()) {

                            val newHash: LinkedHashMap<String, Any>

                            // Either root being set means this dict is nested: it is pushed and
                            // attached to its parent array, or to the parent dict under the last
                            // key read, before becoming the current dict.
                            if (rootArray !== null || rootDictionary !== null) {

                                newHash = LinkedHashMap()
                                dictStack.push(newHash)

                                if (inArray) {
                                    currentArray?.add(newHash)
                                } else if (currentRootDict !== null) {
                                    currentRootDict[currentKey!!] = newHash
                                }

                                currentRootDict = newHash
                            } else {
                                newHash = linkedMapOf()
                                newHash.clear()
                                rootDictionary = newHash
                                dictStack.push(rootDictionary)
                                currentRootDict = newHash
                            }
                            inArray = false
                        } else if (tagName.equals(TAG_KEY, true)) {
                            // nextText moves the parser onto the closing tag, so the loop never
                            // sees END_TAG for keys or for the value elements read the same way.
                            val keyStr = parser.nextText()
                            currentKey = keyStr

                        } else if (tagName.equals(TAG_INTEGER, true)) {

                            // Integers, reals and booleans are appended inside an array, otherwise
                            // stored under currentKey in the current dictionary. A missing key makes
                            // the !! throw, which ends parsing in the catch below.
                            if (inArray) {
                                currentArray?.add(Integer.parseInt(parser.nextText()))
                            } else {
                                currentRootDict?.put(
                                    currentKey!!,
                                    Integer.parseInt(parser.nextText())
                                )
                            }

                        } else if (tagName.equals(TAG_REAL, true)) {

                            if (inArray) {
                                currentArray?.add(parser.nextText().toDouble())
                            } else {
                                currentRootDict?.put(currentKey!!, parser.nextText().toDouble())
                            }
                        } else if (tagName.equals(TAG_TRUE, true)
                            || tagName.equals(TAG_FALSE, true)
                        ) {

                            if (inArray) {
                                currentArray?.add(tagName.toBoolean())
                            } else {
                                currentRootDict?.put(currentKey!!, tagName.toBoolean())
                            }
                        } else if (tagName.equals(TAG_STRING, true)) {

                            if (inArray) {
                                currentArray?.add(parser.nextText())
                            } else {
                                currentRootDict?.put(
                                    currentKey!!,
                                    parser.nextText()
                                )
                            }

                        } else if (tagName.equals(TAG_ARRAY, true)) {

                            val newArray: ArrayList<Any>

                            // Same nesting rule as for dict: in <dict><key>a</key><array>, the new
                            // list is stored under a in the root dict and becomes currentArray.
                            if (rootArray !== null || rootDictionary !== null) {
                                newArray = arrayListOf()
                                dictStack.push(newArray)

                                if (inArray) {
                                    currentArray?.add(newArray)
                                } else if (currentRootDict !== null) {
                                    currentRootDict[currentKey!!] = newArray
                                }
                                currentArray = newArray

                            } else {
                                newArray = arrayListOf()
                                newArray.clear()
                                rootArray = newArray
                                dictStack.push(rootArray)
                                currentArray = newArray
                            }
                            inArray = true
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val tagName = parser.name

                        if (tagName?.equals(TAG_DICTIONARY, true).falseIfNull() || tagName.equals(TAG_ARRAY, true)) {

                            // Pops the container being closed; whatever is left on top is its
                            // parent.
                            dictStack.pop()
                            if (!dictStack.empty()) {

                                val lastStackObject = dictStack.peek()
                                // The parent is told apart by comparing its class with
                                // currentRootDict's; a match restores that map, anything else is
                                // taken as an ArrayList. For
                                // <dict><key>a</key><array><integer>1</integer></array></dict>,
                                // closing the array leaves the root map on top, giving {a=[1]}.
                                if (currentRootDict !== null && lastStackObject::class.java == currentRootDict::class.java) {
                                    currentRootDict =
                                        lastStackObject as LinkedHashMap<String, Any>
                                    inArray = false
                                } else {
                                    currentArray = lastStackObject as ArrayList<Any>
                                    inArray = true
                                }
                            }
                        } else if (tagName.equals(TAG_PLIST, true)) {
                            finished = true
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (exception: Exception) {
            // Errors such as a failed number parse or a value with no preceding key are only
            // logged, so the roots may hold a partial tree.
            exception.printStackTrace()
        }
    }
}
