/*
 * Stand-in for the device's geocoding service (android.location.Geocoder), which a server answers
 * on a phone: place-name lookups are answered from a short list of US towns, matched by the start
 * of the town's name. Registered for every run in src/test/resources/robolectric.properties.
 */
package stubs.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class PlaceNameGeocoder {
    /** Town, state, latitude, longitude. */
    private static final String[] PLACES = {
            "Kearney|Nebraska|40.6993|-99.0832",
            "Kearney|Missouri|39.3678|-94.3622",
            "Rapid City|South Dakota|44.0805|-103.2310",
            "Omaha|Nebraska|41.2565|-95.9345",
            "Lincoln|Nebraska|40.8136|-96.7026",
            "Grand Island|Nebraska|40.9264|-98.3420",
            "North Platte|Nebraska|41.1403|-100.7601",
            "Columbus|Nebraska|41.4297|-97.3684",
            "Columbus|Ohio|39.9612|-82.9988",
            "Sioux Falls|South Dakota|43.5446|-96.7311",
            "Sioux City|Iowa|42.4963|-96.4049",
            "Des Moines|Iowa|41.5868|-93.6250",
            "Ames|Iowa|42.0308|-93.6319",
            "Cedar Rapids|Iowa|41.9779|-91.6656",
            "Minneapolis|Minnesota|44.9778|-93.2650",
            "Rochester|Minnesota|44.0121|-92.4802",
            "Rochester|New York|43.1566|-77.6088",
            "Fargo|North Dakota|46.8772|-96.7898",
            "Bismarck|North Dakota|46.8083|-100.7837",
            "Denver|Colorado|39.7392|-104.9903",
            "Cheyenne|Wyoming|41.1400|-104.8202",
            "Billings|Montana|45.7833|-108.5007",
            "Wichita|Kansas|37.6872|-97.3301",
            "Topeka|Kansas|39.0473|-95.6752",
            "Kansas City|Missouri|39.0997|-94.5786",
            "Kansas City|Kansas|39.1142|-94.6275",
            "Springfield|Missouri|37.2090|-93.2923",
            "Springfield|Illinois|39.7817|-89.6501",
            "Chicago|Illinois|41.8781|-87.6298",
            "Madison|Wisconsin|43.0731|-89.4012",
            "Tulsa|Oklahoma|36.1540|-95.9928",
            "Oklahoma City|Oklahoma|35.4676|-97.5164",
            "Amarillo|Texas|35.2220|-101.8313",
    };

    @Implementation
    protected static boolean isPresent() {
        // Always reports a geocoder, unlike Android, where isPresent is false on a device that has
        // no geocoding backend.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        String wanted = name.trim();
        List<Address> found = new ArrayList<>();
        for (String place : PLACES) {
            String[] field = place.split("\\|");
            // Android sends the name to a geocoding service; here a town matches when its name
            // starts with the trimmed text, ignoring case. "sioux" gives Sioux Falls and Sioux
            // City, and blank text gives every town up to maxResults.
            if (found.size() < maxResults && field[0].regionMatches(true, 0, wanted, 0, wanted.length())) {
                Address address = new Address(Locale.US);
                address.setLocality(field[0]);
                address.setAdminArea(field[1]);
                address.setLatitude(Double.parseDouble(field[2]));
                address.setLongitude(Double.parseDouble(field[3]));
                found.add(address);
            }
        }
        return found;
    }
}
