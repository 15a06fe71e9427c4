/*
 * Checks that Prefs' encrypt and encode helpers do not store the plain text under their key, yet
 * decrypt and decode give the original back; synchronize runs before any value is read.
 */
package com.soltanex.android.core.prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.soltanex.android.convergence.AppTestRunner

@RunWith(AppTestRunner::class)
class PrefsTest {

    @Test
    fun encryptedAndEncodedValuesRoundTripWithoutStoringThePlainText() {
        Prefs.encryptStringForKey("{\"password\":\"secret\"}", "currentUser")
        Prefs.encodeStringForKey("plain", "encoded")
        Prefs.synchronize()
        assertNotEquals("{\"password\":\"secret\"}", Prefs.stringForKey("currentUser"))
        assertEquals("{\"password\":\"secret\"}", Prefs.decryptStringForKey("currentUser"))

        assertNotEquals("plain", Prefs.stringForKey("encoded"))
        assertEquals("plain", Prefs.decodeStringForKey("encoded"))
    }
}
