// Stand-in for the weather backend: the in-memory store behind BackendServer, loaded from data.json
// (users, editions, locations, devices, recipients, alert settings, alerts, bulletins, strikes, blog,
// station series) and changed by the GraphQL mutations. Used by tests and the start command.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Loads data.json from the class path through Gson into nested maps and lists, turns whole-number
 * doubles into Longs, and keeps that tree in memory as the only store. After loading, it sets the
 * next location id to one above the highest stored id. It also turns the relative minute and hour
 * offsets of alerts, bulletins, blog posts and comments into instants counted from the load
 * moment. Lookups match ids by their string form, so a Long 7 and a String "7" count as equal. The
 * mutating methods are synchronized on the store and edit the loaded lists in place; deleting a
 * location also drops its recipients and alert settings and unlinks its devices.
 */
@SuppressWarnings("unchecked")
public class Store {
    final Map<String, Object> root;
    /** Moment the data was loaded: "minutes ago / ahead" times in the data count from here. */
    final Instant loaded = Instant.now();
    private long nextLocationId, nextCommentId = 1;

    public Store() {
        try (InputStream in = Objects.requireNonNull(Store.class.getResourceAsStream("/data.json"), "data.json not on the class path")) {
            Object tree = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            root = (Map<String, Object>) normalize(tree);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map<String, Object> l : list("locations")) nextLocationId = Math.max(nextLocationId, num(l.get("id")).longValue());
        nextLocationId++;
        // Anchor relative times to the load moment.
        for (Map<String, Object> m : concat(list("alerts"), list("bulletins"))) {
            m.put("issued", minutesFromLoad(-num(m.get("issuedMinutesAgo")).doubleValue()));
            m.put("expires", minutesFromLoad(num(m.get("expiresInMinutes")).doubleValue()));
        }
        for (Map<String, Object> p : blog("posts")) p.put("published", minutesFromLoad(-60 * num(p.get("publishedHoursAgo")).doubleValue()));
        for (Map<String, Object> c : blog("comments")) c.put("posted", minutesFromLoad(-60 * num(c.get("postedHoursAgo")).doubleValue()));
    }

    /** Gson reads every number as Double; integral ones become Long so Int and ID fields serialise cleanly. */
    static Object normalize(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, normalize(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<Object>) o) l.add(normalize(v));
            return l;
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite()) return ((Double) o).longValue();
        return o;
    }

    Instant now() { return Instant.now(); }

    private Instant minutesFromLoad(double minutes) { return loaded.plus(Duration.ofSeconds(Math.round(minutes * 60))); }

    static Number num(Object o) { return o instanceof Number ? (Number) o : o == null ? null : Double.valueOf(o.toString()); }

    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    List<Map<String, Object>> list(String key) { return (List<Map<String, Object>>) root.get(key); }

    List<Map<String, Object>> blog(String key) { return (List<Map<String, Object>>) map(root.get("blog")).get(key); }

    private static List<Map<String, Object>> concat(List<Map<String, Object>> a, List<Map<String, Object>> b) {
        List<Map<String, Object>> r = new ArrayList<>(a);
        r.addAll(b);
        return r;
    }

    static Map<String, Object> find(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> m : l) if (p.test(m)) return m;
        return null;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> m : l) if (p.test(m)) r.add(m);
        return r;
    }

    static boolean same(Object a, Object b) { return a != null && b != null && a.toString().equals(b.toString()); }

    // ---- users and editions

    Map<String, Object> user(Object id) { return find(list("users"), u -> same(u.get("id"), id)); }

    Map<String, Object> userByLogin(String username, String password) {
        return find(list("users"), u -> Objects.equals(u.get("username"), username) && Objects.equals(u.get("password"), password));
    }

    Map<String, Object> edition(Map<String, Object> user) { return find(list("editions"), e -> same(e.get("symbolicName"), user.get("edition"))); }

    static boolean hasRole(Map<String, Object> user, String role) { return ((List<Object>) user.get("roles")).contains(role); }

    // ---- locations, devices, recipients

    List<Map<String, Object>> locations(Map<String, Object> user) { return filter(list("locations"), l -> same(l.get("userId"), user.get("id"))); }

    Map<String, Object> location(Map<String, Object> user, Object id) { return find(locations(user), l -> same(l.get("id"), id)); }

    /** Nearest station by great-circle distance. */
    Map<String, Object> station(double lat, double lon) {
        Map<String, Object> best = null;
        double bestD = Double.MAX_VALUE;
        for (Map<String, Object> s : list("stations")) {
            double d = Weather.distanceKm(lat, lon, num(s.get("latitude")).doubleValue(), num(s.get("longitude")).doubleValue());
            if (d < bestD) { bestD = d; best = s; }
        }
        return best;
    }

    synchronized Map<String, Object> createLocation(Map<String, Object> user, String name, double lat, double lon, String deviceId) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", nextLocationId++);
        l.put("userId", user.get("id"));
        l.put("name", name);
        l.put("latitude", lat);
        l.put("longitude", lon);
        l.put("type", deviceId == null ? "saved" : "device");
        l.put("deviceId", deviceId);
        l.put("timezone", station(lat, lon).get("timezone"));
        list("locations").add(l);
        return l;
    }

    synchronized boolean deleteLocation(Map<String, Object> user, Object id) {
        Map<String, Object> l = location(user, id);
        if (l == null) return false;
        list("locations").remove(l);
        list("recipients").removeIf(r -> same(r.get("locationId"), id));
        list("alertSettings").removeIf(s -> same(s.get("locationId"), id));
        for (Map<String, Object> d : list("devices")) if (same(d.get("locationId"), id)) d.put("locationId", null);
        return true;
    }

    Map<String, Object> device(Object id) { return find(list("devices"), d -> same(d.get("id"), id)); }

    synchronized Map<String, Object> upsertDevice(Map<String, Object> user, Map<String, Object> args) {
        Map<String, Object> d = device(args.get("deviceId"));
        if (d == null) {
            d = new LinkedHashMap<>();
            d.put("id", args.get("deviceId"));
            d.put("locationId", null);
            list("devices").add(d);
        }
        d.put("userId", user.get("id"));
        d.put("appId", args.get("appId"));
        d.put("appVersion", args.get("appVersion"));
        d.put("model", args.get("deviceModel"));
        d.put("name", args.get("deviceName"));
        d.put("token", args.get("deviceToken"));
        d.put("type", args.get("deviceType"));
        d.put("osVersion", args.get("osVersion"));
        return d;
    }

    /** The device's own location moves to (lat, lon), named after the nearest station. */
    synchronized Map<String, Object> moveDevice(Map<String, Object> user, Map<String, Object> device, double lat, double lon) {
        Map<String, Object> l = find(locations(user), x -> same(x.get("deviceId"), device.get("id")));
        Map<String, Object> st = station(lat, lon);
        if (l == null) {
            l = createLocation(user, (String) st.get("name"), lat, lon, (String) device.get("id"));
        } else {
            l.put("name", st.get("name"));
            l.put("latitude", lat);
            l.put("longitude", lon);
            l.put("timezone", st.get("timezone"));
        }
        device.put("locationId", l.get("id"));
        return l;
    }

    Map<String, Object> recipient(Object locationId, Object deviceId) {
        return find(list("recipients"), r -> same(r.get("locationId"), locationId) && same(r.get("deviceId"), deviceId));
    }

    synchronized Map<String, Object> addRecipient(String locationId, String deviceId, String token) {
        Map<String, Object> r = recipient(locationId, deviceId);
        if (r == null) {
            r = new LinkedHashMap<>();
            r.put("locationId", locationId);
            r.put("deviceId", deviceId);
            list("recipients").add(r);
        }
        r.put("token", token);
        return r;
    }

    synchronized Map<String, Object> removeRecipient(String locationId, String deviceId) {
        Map<String, Object> r = recipient(locationId, deviceId);
        if (r != null) list("recipients").remove(r);
        return r;
    }

    // ---- alert settings

    Map<String, Object> alertOverride(Object locationId, Object criterionId) {
        return find(list("alertSettings"), s -> same(s.get("locationId"), locationId) && same(s.get("criteriaDefinitionId"), criterionId));
    }

    synchronized void putAlertOverride(Object locationId, Object criterionId, boolean enabled, Object leadTime, List<String> options) {
        Map<String, Object> s = alertOverride(locationId, criterionId);
        if (s == null) {
            s = new LinkedHashMap<>();
            s.put("locationId", locationId.toString());
            s.put("criteriaDefinitionId", num(criterionId).longValue());
            list("alertSettings").add(s);
        }
        s.put("enabled", enabled);
        if (leadTime != null) s.put("leadTime", leadTime.toString());
        if (options != null) s.put("options", options);
    }

    // ---- blog

    synchronized Map<String, Object> addComment(Map<String, Object> post, String name, String content) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", "c-new-" + nextCommentId++);
        c.put("entryId", post.get("id"));
        c.put("name", name);
        c.put("content", content);
        c.put("posted", now());
        c.put("approved", "false");
        blog("comments").add(c);
        return c;
    }
}
