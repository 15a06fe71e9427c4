package com.soltanex.android.utils

import androidx.core.text.HtmlCompat

object StringHelper {

    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"

    /**
     * The text with its HTML markup turned into styled spans; null gives an empty text.
     */
    fun htmlFormatted(inHtml: String?): CharSequence {
        if (inHtml == null) return ""
        return HtmlCompat.fromHtml(inHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
