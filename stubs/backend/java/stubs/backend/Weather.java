// Stand-in for the weather backend: the weather computations behind BackendServer. Current
// conditions, hourly rows and daily aggregates are derived from the stored hourly station series
// (re-based onto the current clock), rendered in the asking user's units; lightning status, the
// precipitation timer and bulletin groups are computed from the stored strikes, rulesets and
// bulletins. Used by tests and the start command.
package stubs.backend;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Store.num;

/**
 * Computes what one user sees for a station from the store's hourly series: raw picks a value by
 * hour, repeating the series and shifting it by whole days so that the current moment falls on its
 * second day. basic derives humidity, feels-like and wet-bulb temperatures, bridge temperature,
 * precipitation type and frost chances; sample adds a snow depth accumulated over the eleven
 * previous hours and the current one, plus a pavement code. wx renders each metric value in the
 * user's metric or English units, with rounding and labels, and current, hourly and daily build
 * their rows from these values. lightning counts stored strikes in rings by time and distance,
 * precipTimer scans the lead time in five-minute steps, and bulletins filters by provider, time
 * and box; lightning and precipTimer report status -1 when the user lacks the add-on role. The
 * clock is read once at construction, so every result from one instance uses the same now.
 */
@SuppressWarnings("unchecked")
class Weather {
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final double[] PRECIP_LEVEL_MM = {0, 0.1, 2.5, 7.6};

    final Store store;
    final Map<String, Object> user;
    final boolean english, clock24;
    final Instant now;

    Weather(Store store, Map<String, Object> user) {
        this.store = store;
        this.user = user;
        Map<String, Object> prefs = Store.map(user.get("prefs"));
        english = "english".equals(prefs.get("displayUnits"));
        clock24 = "twentyFourHour".equals(prefs.get("timeFormat"));
        now = store.now();
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    static boolean inBox(List<Object> box, double lat, double lon) {
        return box != null && lon >= d(box.get(0)) && lat >= d(box.get(1)) && lon <= d(box.get(2)) && lat <= d(box.get(3));
    }

    static double d(Object o) { return num(o).doubleValue(); }

    String clockTime(Instant t, ZoneId zone) {
        return DateTimeFormatter.ofPattern(clock24 ? "HH:mm" : "h:mm a", Locale.US).withZone(zone).format(t);
    }

    // ---- stored series

    /** The series repeat every len hours from seriesStart, shifted by whole days so that now lies on their second day. */
    private double raw(Map<String, Object> station, String key, Instant hour) {
        List<Object> series = (List<Object>) Store.map(station.get("series")).get(key);
        Instant start = Instant.parse((String) store.root.get("seriesStart"));
        long days = Math.floorDiv(Duration.between(start, now).toHours(), 24) - 1;
        long h = Duration.between(start.plus(Duration.ofDays(days)), hour).toHours();
        return d(series.get((int) Math.floorMod(h, (long) series.size())));
    }

    /** One hour of metric values, with the derived quantities. */
    Map<String, Double> sample(Map<String, Object> st, Instant hour) {
        Map<String, Double> s = basic(st, hour);
        double depth = 0;
        for (int k = -11; k <= 0; k++) {
            Map<String, Double> b = k == 0 ? s : basic(st, hour.plus(Duration.ofHours(k)));
            depth = Math.max(0, depth + b.get("snow") - Math.max(0, b.get("road")) - 0.2); // melt and traffic
        }
        s.put("snowDepth", depth);
        double pavement = depth >= 0.5 ? 3 : s.get("road") <= 0 && (s.get("qpf") > 0 || s.get("roadFrost") >= 50) ? 4 : s.get("qpf") > 0 ? 1 : 0;
        s.put("pavement", pavement);
        return s;
    }

    private Map<String, Double> basic(Map<String, Object> st, Instant hour) {
        Map<String, Double> s = new LinkedHashMap<>();
        for (String k : new String[]{"t", "td", "ws", "wg", "wd", "pop", "qpf", "sky", "vis", "p", "road"}) s.put(k, raw(st, k, hour));
        double t = s.get("t"), td = s.get("td"), ws = s.get("ws"), qpf = s.get("qpf"), road = s.get("road");
        double rh = Math.min(100, 100 * Math.exp(17.625 * td / (243.04 + td)) / Math.exp(17.625 * t / (243.04 + t)));
        s.put("rh", rh);
        s.put("feels", feelsLike(t, ws, rh));
        s.put("wetBulb", t * Math.atan(0.151977 * Math.sqrt(rh + 8.313659)) + Math.atan(t + rh) - Math.atan(rh - 1.676331)
                + 0.00391838 * Math.pow(rh, 1.5) * Math.atan(0.023101 * rh) - 4.686035);
        double bridge = t + (road - t) * 0.4 - 0.5;
        s.put("bridge", bridge);
        double type = qpf <= 0 ? 0 : t <= 0 ? 2 : t <= 1.5 ? 3 : 1; // 0 none, 1 rain, 2 snow, 3 mixed
        s.put("type", type);
        s.put("liquid", type == 1 ? qpf : type == 3 ? qpf * 0.5 : 0);
        s.put("ice", type == 3 ? qpf * 0.5 : 0);
        s.put("snow", type == 2 ? qpf : 0); // 10:1 ratio: 1 mm of water gives 1 cm of snow
        s.put("roadFrost", frost(road, td));
        s.put("bridgeFrost", frost(bridge, td));
        return s;
    }

    private static double frost(double surface, double dewPoint) {
        return surface > 2 ? 0 : Math.max(0, Math.min(100, Math.round((2 - surface) * 15 + (3 - (surface - dewPoint)) * 15)));
    }

    private static double feelsLike(double t, double ws, double rh) {
        if (t <= 10 && ws > 4.8) {
            double v = Math.pow(ws, 0.16);
            return 13.12 + 0.6215 * t - 11.37 * v + 0.3965 * t * v;
        }
        if (t >= 27) {
            double f = t * 9 / 5 + 32;
            double hi = -42.379 + 2.04901523 * f + 10.14333127 * rh - 0.22475541 * f * rh - 6.83783e-3 * f * f - 5.481717e-2 * rh * rh
                    + 1.22874e-3 * f * f * rh + 8.5282e-4 * f * rh * rh - 1.99e-6 * f * f * rh * rh;
            return (hi - 32) * 5 / 9;
        }
        return t;
    }

    // ---- rendering a value in the user's units

    Map<String, Object> wx(String kind, Double metric) {
        String label, annotation;
        double v = metric == null ? 0 : metric;
        int decimals = 0;
        String decoded = null;
        switch (kind) {
            case "temp": v = english ? v * 9 / 5 + 32 : v; label = english ? "F" : "C"; annotation = "°"; break;
            case "speed": v = english ? v * 0.621371 : v; label = english ? "mph" : "km/h"; annotation = null; break;
            case "dir": label = "°"; annotation = null; decoded = COMPASS[(int) Math.round(v / 22.5) % 16]; break;
            case "pct": label = "%"; annotation = null; break;
            case "rain": v = english ? v / 25.4 : v; decimals = english ? 2 : 1; label = english ? "in." : "mm"; annotation = null; break;
            case "snow": v = english ? v / 2.54 : v; decimals = 1; label = english ? "in." : "cm"; annotation = null; break;
            case "vis": v = english ? v * 0.621371 : v; decimals = 1; label = english ? "mi" : "km"; annotation = null; break;
            case "press": v = english ? v * 0.02953 : v; decimals = english ? 2 : 0; label = english ? "inHg" : "hPa"; annotation = null; break;
            default: v = english ? v * 3.28084 : v; label = english ? "ft" : "m"; annotation = null; break; // height
        }
        Map<String, Object> p = new LinkedHashMap<>();
        String rounded = String.format(Locale.US, "%." + decimals + "f", v);
        if (rounded.matches("-0(\\.0+)?")) rounded = rounded.substring(1);
        if ("pct".equals(kind)) decoded = rounded + "%";
        p.put("rawValue", metric == null ? null : Math.round(v * 100) / 100.0);
        p.put("roundedValue", metric == null ? null : rounded);
        p.put("decodedString", metric == null ? "Unlimited" : decoded);
        p.put("unitsLabel", label);
        p.put("unitsAnnotation", annotation);
        return p;
    }

    // ---- symbols

    static Instant[] sun(double lat, double lon, LocalDate date) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        Instant midnight = date.atStartOfDay(ZoneOffset.UTC).toInstant();
        return new Instant[]{midnight.plusSeconds(Math.round((720 - 4 * (lon + ha) - eqTime) * 60)),
                midnight.plusSeconds(Math.round((720 - 4 * (lon - ha) - eqTime) * 60))};
    }

    private boolean daytime(Map<String, Object> st, Instant t) {
        double lat = d(st.get("latitude")), lon = d(st.get("longitude"));
        Instant[] sun = sun(lat, lon, LocalDate.ofInstant(t.plusSeconds(Math.round(lon * 240)), ZoneOffset.UTC));
        return !t.isBefore(sun[0]) && t.isBefore(sun[1]);
    }

    /** {symbol, description, generic symbol} for one hour. */
    private static String[] symbol(Map<String, Double> s, boolean day) {
        String dn = day ? "_day" : "_night";
        if (s.get("pop") >= 50 && s.get("qpf") > 0) {
            int type = s.get("type").intValue();
            return type == 2 ? new String[]{"snow", "Snow", "snow"} : type == 3 ? new String[]{"mixed", "Wintry Mix", "mixed"} : new String[]{"rain", "Rain", "rain"};
        }
        if (s.get("vis") < 1) return new String[]{"fog", "Fog", "fog"};
        double sky = s.get("sky");
        if (sky < 12) return new String[]{"clear" + dn, "Clear", "clear"};
        if (sky < 50) return new String[]{"partly_cloudy" + dn, "Partly Cloudy", "partly_cloudy"};
        if (sky < 88) return new String[]{"mostly_cloudy" + dn, "Mostly Cloudy", "mostly_cloudy"};
        return new String[]{"cloudy", "Overcast", "cloudy"};
    }

    private static String skyCover(double sky) { return sky < 12 ? "Clear" : sky < 50 ? "Partly Cloudy" : sky < 88 ? "Mostly Cloudy" : "Overcast"; }

    // ---- current conditions, hourly and daily rows

    Map<String, Object> current(Map<String, Object> st, ZoneId zone) {
        Instant obs = now.truncatedTo(ChronoUnit.HOURS);
        Map<String, Double> s = sample(st, obs);
        String[] sym = symbol(s, daytime(st, now));
        Instant[] sun = sun(d(st.get("latitude")), d(st.get("longitude")), LocalDate.ofInstant(now, zone));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("wxConditionSymbol", sym[0]);
        c.put("wxConditionDescription", sym[1]);
        c.put("sunriseDateTime", MILLIS.format(sun[0]));
        c.put("sunsetDateTime", MILLIS.format(sun[1]));
        c.put("skyCover", skyCover(s.get("sky")));
        c.put("timeZoneId", zone.getId());
        c.put("stationId", st.get("id"));
        c.put("coordinates", List.of(st.get("latitude"), st.get("longitude")));
        c.put("stationName", st.get("name"));
        c.put("observedDateTime", MILLIS.format(obs));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("temp", wx("temp", s.get("t")));
        p.put("roadTemp", wx("temp", s.get("road")));
        p.put("bridgeTemp", wx("temp", s.get("bridge")));
        p.put("feelsLikeTemp", wx("temp", s.get("feels")));
        p.put("wetBulbTemp", wx("temp", s.get("wetBulb")));
        p.put("dewPoint", wx("temp", s.get("td")));
        p.put("windSpeed", wx("speed", s.get("ws")));
        p.put("windGusts", wx("speed", s.get("wg")));
        p.put("windDirection", wx("dir", s.get("wd")));
        p.put("quantityOfPrecip", wx("rain", s.get("qpf")));
        p.put("altimeter", wx("press", s.get("p")));
        p.put("visibilityValue", wx("vis", s.get("vis")));
        p.put("ceilingHeight", wx("height", s.get("sky") >= 50 ? (s.get("t") - s.get("td")) * 125 + 60 : null));
        p.put("relativeHumidity", wx("pct", s.get("rh")));
        c.put("parameters", p);
        return c;
    }

    private static final String[][] TREATMENT = {
            {"none", "00FF00", "No treatment needed"}, {"monitor", "FFFF00", "Wet pavement: monitor"}, {"monitor", "FFFF00", "Slush: monitor"},
            {"plow", "FFA500", "Snow on road: plow and apply salt"}, {"salt", "FF0000", "Ice likely: apply anti-icing treatment"}};

    Map<String, Object> hourlyRow(Map<String, Object> st, ZoneId zone, Instant hour) {
        Map<String, Double> s = sample(st, hour);
        String[] sym = symbol(s, daytime(st, hour.plus(Duration.ofMinutes(30))));
        int pavement = s.get("pavement").intValue();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("validDateTime", HOUR.format(hour));
        r.put("wxConditionSymbol", sym[0]);
        r.put("wxConditionDescription", sym[1]);
        r.put("pavementCondition", pavement);
        r.put("treatmentRecommendationIcon", TREATMENT[pavement][0]);
        r.put("treatmentRecommendationColor", TREATMENT[pavement][1]);
        r.put("treatmentRecommendationDesc", TREATMENT[pavement][2]);
        r.put("stationId", st.get("id"));
        r.put("timeZoneId", zone.getId());
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("temp", wx("temp", s.get("t")));
        p.put("dewPoint", wx("temp", s.get("td")));
        p.put("feelsLikeTemp", wx("temp", s.get("feels")));
        p.put("bridgeTemp", wx("temp", s.get("bridge")));
        p.put("roadTemp", wx("temp", s.get("road")));
        p.put("snowDepthOnRoad", wx("snow", s.get("snowDepth")));
        p.put("roadFrostProbability", wx("pct", s.get("roadFrost")));
        p.put("bridgeFrostProbability", wx("pct", s.get("bridgeFrost")));
        p.put("peakWindGust", wx("speed", s.get("wg")));
        p.put("pop", wx("pct", s.get("pop")));
        p.put("quantityOfIce", wx("rain", s.get("ice")));
        p.put("quantityOfLiquid", wx("rain", s.get("liquid")));
        p.put("quantityOfSnow", wx("snow", s.get("snow")));
        p.put("wetBulbTemp", wx("temp", s.get("wetBulb")));
        p.put("windDirection", wx("dir", s.get("wd")));
        p.put("windSpeed", wx("speed", s.get("ws")));
        p.put("relativeHumidity", wx("pct", s.get("rh")));
        p.put("visibility", wx("vis", s.get("vis")));
        p.put("genericSymbol", sym[2]);
        r.put("parameters", p);
        return r;
    }

    /** Rows for each whole hour in [from, to), at most 240. */
    List<Map<String, Object>> hourly(Map<String, Object> st, ZoneId zone, Instant from, Instant to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Instant h = from.truncatedTo(ChronoUnit.HOURS);
        if (h.isBefore(from)) h = h.plus(Duration.ofHours(1));
        for (; h.isBefore(to) && rows.size() < 240; h = h.plus(Duration.ofHours(1))) rows.add(hourlyRow(st, zone, h));
        return rows;
    }

    /** Days from today's local midnight, each aggregated from its local hours. */
    List<Map<String, Object>> daily(Map<String, Object> st, ZoneId zone, int days) {
        List<Map<String, Object>> rows = new ArrayList<>();
        LocalDate day = LocalDate.ofInstant(now, zone);
        for (int i = 0; i < days; i++, day = day.plusDays(1)) {
            Instant start = day.atStartOfDay(zone).toInstant(), end = day.plusDays(1).atStartOfDay(zone).toInstant();
            List<Map<String, Double>> hs = new ArrayList<>();
            for (Instant h = start; h.isBefore(end); h = h.plus(Duration.ofHours(1))) hs.add(sample(st, h));
            rows.add(dailyRow(st, zone, day, start, hs));
        }
        return rows;
    }

    private Map<String, Object> dailyRow(Map<String, Object> st, ZoneId zone, LocalDate day, Instant start, List<Map<String, Double>> hs) {
        Map<String, Double> min = new LinkedHashMap<>(), max = new LinkedHashMap<>(), sum = new LinkedHashMap<>();
        double u = 0, v = 0;
        for (Map<String, Double> s : hs) {
            s.forEach((k, x) -> { min.merge(k, x, Math::min); max.merge(k, x, Math::max); sum.merge(k, x, Double::sum); });
            u += s.get("ws") * Math.sin(Math.toRadians(s.get("wd")));
            v += s.get("ws") * Math.cos(Math.toRadians(s.get("wd")));
        }
        int n = hs.size();
        double dir = (Math.toDegrees(Math.atan2(u, v)) + 360) % 360;
        // The day's symbol is its wettest daytime hour's, else the one of mean daytime cloud.
        Map<String, Double> rep = new LinkedHashMap<>(hs.get(Math.min(n - 1, 14)));
        for (Map<String, Double> s : hs) if (s.get("qpf") > rep.get("qpf") && s.get("pop") >= 50) rep = s;
        if (rep.get("qpf") <= 0) rep.put("sky", sum.get("sky") / n);
        String[] sym = symbol(rep, true);
        Instant[] sun = sun(d(st.get("latitude")), d(st.get("longitude")), day);
        Map<String, Object> hi = wx("temp", max.get("t")), lo = wx("temp", min.get("t"));
        Map<String, Object> wMin = wx("speed", min.get("ws")), wMax = wx("speed", max.get("ws"));
        String event = sum.get("snow") > 0 ? "Snow" : sum.get("ice") > 0 ? "Ice" : sum.get("liquid") > 0 ? "Rain" : "None";
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("validDateTime", HOUR.format(start));
        r.put("stationId", st.get("id"));
        r.put("sunriseDateTime", MILLIS.format(sun[0]));
        r.put("sunsetDateTime", MILLIS.format(sun[1]));
        r.put("wxConditionSymbol", sym[0]);
        r.put("wxConditionDescription", sym[1]);
        r.put("weatherDescription", sym[1] + ". High " + hi.get("roundedValue") + "°" + hi.get("unitsLabel") + ", low " + lo.get("roundedValue") + "°" + lo.get("unitsLabel")
                + ". Chance of precipitation " + Math.round(max.get("pop")) + "%.");
        r.put("weatherEvent", event);
        r.put("weatherType", "None".equals(event) ? "Dry" : "Snow".equals(event) || "Ice".equals(event) ? "Winter" : "Wet");
        r.put("windRange", COMPASS[(int) Math.round(dir / 22.5) % 16] + " " + wMin.get("roundedValue") + "-" + wMax.get("roundedValue") + " " + wMax.get("unitsLabel"));
        r.put("timeZoneId", zone.getId());
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("lowTemp", lo);
        p.put("highTemp", hi);
        p.put("feelsLikeLowTemp", wx("temp", min.get("feels")));
        p.put("feelsLikeHighTemp", wx("temp", max.get("feels")));
        p.put("bridgeTemp", wx("temp", min.get("bridge")));
        p.put("feelsLikeTemp", wx("temp", sum.get("feels") / n));
        p.put("lowWetBulb", wx("temp", min.get("wetBulb")));
        p.put("highWetBulb", wx("temp", max.get("wetBulb")));
        p.put("avgDewPoint", wx("temp", sum.get("td") / n));
        p.put("dailyWindGust", wx("speed", max.get("wg")));
        p.put("dailyWindMaximum", wMax);
        p.put("dailyWindMinimum", wMin);
        p.put("avgWindSpeed", wx("speed", sum.get("ws") / n));
        p.put("windDirection", wx("dir", dir));
        p.put("pop", wx("pct", max.get("pop")));
        p.put("avgRelativeHumidity", wx("pct", sum.get("rh") / n));
        p.put("quantityOfLiquid", wx("rain", sum.get("liquid")));
        p.put("quantityOfIce", wx("rain", sum.get("ice")));
        p.put("quantityOfSnow", wx("snow", sum.get("snow")));
        p.put("genericSymbol", sym[2]);
        r.put("parameters", p);
        return r;
    }

    // ---- lightning, precipitation timer, bulletins

    private static final String[] STATUS_COLOR = {"00FF00", "FFFF00", "FFA500", "FF0000"};

    Map<String, Object> lightning(double lat, double lon, ZoneId zone) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isInCoverageArea", inBox((List<Object>) store.root.get("lightningCoverage"), lat, lon));
        Map<String, Object> rules = Store.map(user.get("lightning"));
        if (!Store.hasRole(user, "wx-addon-lightning")) {
            m.put("status", -1);
            m.put("statusColor", "444444");
            m.put("statusMessage", "Lightning monitoring is not part of this edition");
            return m;
        }
        long period = num(rules.get("timePeriod")).longValue();
        String[] ring = {"warning", "caution", "advisory"};
        double inner = -1;
        int status = 0;
        for (int i = 0; i < 3; i++) {
            double radiusMi = d(rules.get(ring[i] + "Range"));
            int count = 0;
            Instant last = null;
            for (Object o : (List<Object>) store.root.get("strikes")) {
                List<Object> s = (List<Object>) o;
                Instant at = store.loaded.minusSeconds(Math.round(d(s.get(2)) * 60));
                double mi = distanceKm(lat, lon, d(s.get(0)), d(s.get(1))) / 1.609344;
                if (at.isAfter(now) || at.isBefore(now.minus(Duration.ofMinutes(period))) || mi <= inner || mi > radiusMi) continue;
                count++;
                if (last == null || at.isAfter(last)) last = at;
            }
            inner = radiusMi;
            String range = rangeText(radiusMi);
            m.put(ring[i] + "Strikes", count);
            m.put(ring[i] + "StrikesMessage", count + (count == 1 ? " strike" : " strikes") + " within " + range + " in the last " + period + " min");
            m.put(ring[i] + "AllClearMessage", last == null ? "All clear" : "All clear at " + clockTime(last.plus(Duration.ofMinutes(period)), zone));
            if (count > 0 && status == 0) status = 3 - i;
        }
        m.put("status", status);
        m.put("statusColor", STATUS_COLOR[status]);
        m.put("statusMessage", status == 0 ? "All clear" : new String[]{"", "Advisory", "Caution", "Warning"}[status] + ": lightning within "
                + rangeText(d(rules.get(ring[3 - status] + "Range"))));
        return m;
    }

    String rangeText(double miles) { return english ? Math.round(miles) + " mi" : Math.round(miles * 1.609344) + " km"; }

    Map<String, Object> precipTimer(Map<String, Object> st, double lat, double lon, ZoneId zone) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean supported = Store.hasRole(user, "wx-addon-preciptiming");
        Map<String, Object> provider = store.list("providers").get(0);
        m.put("isSupportedForEdition", supported);
        m.put("isInCoverageArea", inBox((List<Object>) provider.get("coverage"), lat, lon));
        if (!supported) {
            m.put("status", -1);
            m.put("allClear", true);
            m.put("statusColor", "444444");
            m.put("statusMessage", "Precipitation timing is not part of this edition");
            return m;
        }
        Map<String, Object> rules = Store.map(user.get("precip"));
        long lead = num(rules.get("leadTime")).longValue();
        double threshold = PRECIP_LEVEL_MM[num(rules.get("precipLevel")).intValue()];
        int type = num(rules.get("precipType")).intValue();
        Instant end = now.plus(Duration.ofMinutes(lead)), start = null, stop = null;
        boolean wet = false;
        String kind = "Precipitation";
        for (Instant t = now; !t.isAfter(end); t = t.plus(Duration.ofMinutes(5))) {
            Map<String, Double> s = basic(st, t.truncatedTo(ChronoUnit.HOURS));
            boolean hit = s.get("qpf") >= threshold && s.get("qpf") > 0 && (type == 0 || s.get("type").intValue() == type);
            if (t.equals(now)) wet = hit;
            if (hit && start == null) { start = t; kind = new String[]{"Precipitation", "Rain", "Snow", "Wintry mix"}[s.get("type").intValue()]; }
            if (!hit && start != null && stop == null) stop = t;
        }
        String window = lead < 60 ? lead + " minutes" : lead == 60 ? "hour" : (lead / 60) + " hours";
        int status = wet ? 3 : start != null ? 2 : 0;
        m.put("allClear", start == null);
        m.put("status", status);
        m.put("startMessage", start == null ? null : wet ? kind + " now" : kind + " starting around " + clockTime(start, zone));
        m.put("stopMessage", start == null ? null : stop == null ? "Continuing beyond the next " + window : "Ending around " + clockTime(stop, zone));
        m.put("statusMessage", start == null ? "No precipitation expected in the next " + window : wet ? kind + " now" : kind + " expected within the next " + window);
        m.put("statusColor", STATUS_COLOR[status]);
        return m;
    }

    /** The provider's bulletins in force now whose box holds the point, with times in the given zone. */
    Map<String, Object> bulletins(double lat, double lon, ZoneId zone) {
        Map<String, Object> provider = store.list("providers").get(0);
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("name", provider.get("name"));
        g.put("headerColor", provider.get("headerColor"));
        g.put("providerId", provider.get("id"));
        g.put("isSupportedForEdition", Boolean.TRUE.equals(store.edition(user).get("bulletinsSupported")));
        g.put("isInCoverageArea", inBox((List<Object>) provider.get("coverage"), lat, lon));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : store.list("bulletins")) {
            Instant issued = (Instant) b.get("issued"), expires = (Instant) b.get("expires");
            if (!Store.same(b.get("providerId"), provider.get("id")) || issued.isAfter(now) || !expires.isAfter(now)
                    || !inBox((List<Object>) b.get("bbox"), lat, lon)) continue;
            Map<String, Object> o = new LinkedHashMap<>(b);
            o.put("issueDateTime", ZONED.withZone(zone).format(issued));
            o.put("expireDateTime", ZONED.withZone(zone).format(expires));
            list.add(o);
        }
        g.put("bulletins", list);
        return g;
    }
}
