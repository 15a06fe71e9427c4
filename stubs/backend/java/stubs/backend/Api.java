// Stand-in for the weather backend: graphql-java executing the app's operation documents against
// schema.graphqls, with data fetchers reading and writing the Store (mutations change it, so a
// created location is then listed and a deleted one is gone). Used by tests and the start command.
package stubs.backend;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stubs.backend.Store.map;
import static stubs.backend.Store.num;
import static stubs.backend.Store.same;

@SuppressWarnings("unchecked")
public class Api {
    final Store store;
    private final GraphQL graphQL;

    public Api(Store store) {
        this.store = store;
        String sdl;
        try (InputStream in = Objects.requireNonNull(Api.class.getResourceAsStream("/schema.graphqls"), "schema.graphqls not on the class path")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type(TypeRuntimeWiring.newTypeWiring("Query")
                        .dataFetcher("currentUser", this::user)
                        .dataFetcher("location", e -> store.location(user(e), e.getArgument("id")))
                        .dataFetcher("alert", this::alertDetail)
                        .dataFetcher("currentConditions", e -> {
                            Map<String, Object> st = store.station(required(e, "latitude"), required(e, "longitude"));
                            return weather(e).current(st, ZoneId.of((String) st.get("timezone")));
                        })
                        .dataFetcher("severeBulletins", e -> weather(e).bulletins(required(e, "latitude"), required(e, "longitude"), zone(e.getArgument("localTZ"))))
                        .dataFetcher("blog", e -> {
                            Map<String, Object> post = Store.find(store.blog("posts"), p -> same(p.get("id"), e.getArgument("blogId"))
                                    && (e.getArgument("region") == null || same(p.get("regionHandle"), e.getArgument("region"))));
                            return post == null ? null : post(post);
                        })
                        .dataFetcher("blogRegions", e -> {
                            List<Map<String, Object>> out = new ArrayList<>();
                            for (Map<String, Object> r : store.blog("regions")) {
                                Map<String, Object> o = new LinkedHashMap<>(r);
                                List<Map<String, Object>> posts = Store.filter(store.blog("posts"), p -> same(p.get("regionHandle"), r.get("regionHandle")));
                                posts.sort(Comparator.comparing((Map<String, Object> p) -> (Instant) p.get("published")).reversed());
                                List<Map<String, Object>> blogs = new ArrayList<>();
                                for (Map<String, Object> p : posts) blogs.add(post(p));
                                o.put("blogs", blogs);
                                out.add(o);
                            }
                            return out;
                        }))
                .type(TypeRuntimeWiring.newTypeWiring("Mutation")
                        .dataFetcher("createLocation", this::createLocation)
                        .dataFetcher("deleteLocation", e -> {
                            Map<String, Object> u = writable(e);
                            boolean ok = store.deleteLocation(u, e.getArgument("locationId"));
                            return result(ok, ok ? "Location deleted" : "No location " + e.getArgument("locationId"));
                        })
                        .dataFetcher("addRecipientDevice", e -> {
                            String loc = e.getArgument("locationId");
                            ownedLocation(e, loc);
                            Map<String, Object> r = store.addRecipient(loc, e.getArgument("deviceId"), e.getArgument("deviceToken"));
                            return recipient(r);
                        })
                        .dataFetcher("removeRecipientDevice", e -> {
                            String loc = e.getArgument("locationId");
                            ownedLocation(e, loc);
                            Map<String, Object> r = store.removeRecipient(loc, e.getArgument("deviceId"));
                            Map<String, Object> o = new LinkedHashMap<>();
                            o.put("id", e.getArgument("deviceId"));
                            o.put("token", r == null ? "" : r.get("token"));
                            o.put("locationId", loc);
                            return o;
                        })
                        .dataFetcher("updateAlertSettings", this::updateAlertSettings)
                        .dataFetcher("postBlog", this::postBlog)
                        .dataFetcher("updateDevice", e -> store.upsertDevice(self(e), e.getArguments()))
                        .dataFetcher("updateDeviceLocation", e -> {
                            Map<String, Object> u = self(e);
                            Map<String, Object> d = store.upsertDevice(u, e.getArguments());
                            store.moveDevice(u, d, e.<Double>getArgument("latitude"), e.<Double>getArgument("longitude"));
                            return d;
                        })
                        .dataFetcher("updateLightningRuleset", this::updateLightning)
                        .dataFetcher("updatePrecipRuleset", this::updatePrecip)
                        .dataFetcher("updateUserPreferences", e -> {
                            Map<String, Object> u = writable(e);
                            Map<String, Object> prefs = map(u.get("prefs"));
                            if (e.getArgument("displayUnits") != null) prefs.put("displayUnits", e.getArgument("displayUnits"));
                            if (e.getArgument("timeFormat") != null) prefs.put("timeFormat", e.getArgument("timeFormat"));
                            return prefs(u);
                        }))
                .type(TypeRuntimeWiring.newTypeWiring("User")
                        .dataFetcher("editionSymbolicName", e -> src(e).get("edition"))
                        .dataFetcher("userPreferences", e -> prefs(src(e)))
                        .dataFetcher("currentConditionsConfig", this::fromEdition)
                        .dataFetcher("hourlyForecastConfig", this::fromEdition)
                        .dataFetcher("dailyForecastConfig", this::fromEdition)
                        .dataFetcher("sparklineConfig", this::fromEdition)
                        .dataFetcher("mapConfig", this::fromEdition)
                        .dataFetcher("precipRuleset", this::precipRuleset)
                        .dataFetcher("lightningRuleset", this::lightningRuleset)
                        .dataFetcher("locations", this::locations)
                        .dataFetcher("devices", e -> Store.filter(store.list("devices"), d -> same(d.get("userId"), src(e).get("id"))))
                        .dataFetcher("alerts", e -> alerts(a -> same(a.get("userId"), src(e).get("id")))))
                .type(TypeRuntimeWiring.newTypeWiring("Location")
                        .dataFetcher("isRecipient", e -> store.recipient(src(e).get("id"), e.getLocalContext()) != null)
                        .dataFetcher("lightningManager", e -> weather(e).lightning(lat(e), lon(e), tz(e)))
                        .dataFetcher("precipTimer", e -> weather(e).precipTimer(station(e), lat(e), lon(e), tz(e)))
                        .dataFetcher("currentConditions", e -> weather(e).current(station(e), tz(e)))
                        .dataFetcher("hourlyForecast", this::hourlyForecast)
                        .dataFetcher("dailyForecast", e -> weather(e).daily(station(e), tz(e), e.getArgument("first") == null ? 7 : e.<Integer>getArgument("first")))
                        .dataFetcher("activeBulletins", e -> weather(e).bulletins(lat(e), lon(e), tz(e)))
                        .dataFetcher("alertSettings", this::alertSettings)
                        .dataFetcher("alerts", e -> alerts(a -> same(a.get("locationId"), src(e).get("id")) && same(a.get("userId"), user(e).get("id")))))
                .type(TypeRuntimeWiring.newTypeWiring("Device")
                        .dataFetcher("location", e -> store.location(user(e), src(e).get("locationId"))))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring)).build();
    }

    /** Runs one request for the given user (null: no or unknown token) and answers the response in its specification form. */
    public Map<String, Object> execute(String query, Map<String, Object> variables, String operationName, Map<String, Object> user) {
        if (user == null) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", null);
            out.put("errors", List.of(Map.of("message", "Unauthorized: a valid Bearer token is required")));
            return out;
        }
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(Map.of("user", user)).build();
        synchronized (store) {
            return graphQL.execute(input).toSpecification();
        }
    }

    // ---- common steps

    private Map<String, Object> user(DataFetchingEnvironment e) { return e.getGraphQlContext().get("user"); }

    private static Map<String, Object> src(DataFetchingEnvironment e) { return e.getSource(); }

    private Weather weather(DataFetchingEnvironment e) { return new Weather(store, user(e)); }

    private static double required(DataFetchingEnvironment e, String name) {
        Object v = e.getArgument(name);
        if (v == null) throw new IllegalArgumentException(name + " is required");
        return ((Number) v).doubleValue();
    }

    private static ZoneId zone(String id) {
        try {
            return id == null || id.isEmpty() ? ZoneOffset.UTC : ZoneId.of(id);
        } catch (java.time.DateTimeException ex) {
            throw new IllegalArgumentException("Unknown time zone " + id);
        }
    }

    private static double lat(DataFetchingEnvironment e) { return num(src(e).get("latitude")).doubleValue(); }

    private static double lon(DataFetchingEnvironment e) { return num(src(e).get("longitude")).doubleValue(); }

    private static ZoneId tz(DataFetchingEnvironment e) { return zone((String) src(e).get("timezone")); }

    private Map<String, Object> station(DataFetchingEnvironment e) { return store.station(lat(e), lon(e)); }

    /** The token's user, when the userId argument (if any) names that same user. */
    private Map<String, Object> self(DataFetchingEnvironment e) {
        Map<String, Object> u = user(e);
        Object id = e.containsArgument("userId") ? e.getArgument("userId") : null;
        if (id != null && !same(id, u.get("id"))) throw new IllegalArgumentException("userId " + id + " is not the signed-in user");
        return u;
    }

    private Map<String, Object> writable(DataFetchingEnvironment e) {
        Map<String, Object> u = self(e);
        if (Boolean.TRUE.equals(u.get("readOnly"))) throw new IllegalStateException("User " + u.get("username") + " is read-only");
        return u;
    }

    private static void requireRole(Map<String, Object> u, String role) {
        if (!Store.hasRole(u, role)) throw new IllegalStateException("Role " + role + " is required");
    }

    private Map<String, Object> ownedLocation(DataFetchingEnvironment e, Object id) {
        Map<String, Object> l = store.location(user(e), id);
        if (l == null) throw new IllegalArgumentException("No location " + id);
        return l;
    }

    private static Map<String, Object> result(boolean success, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", success);
        r.put("message", message);
        return r;
    }

    private static Map<String, Object> recipient(Map<String, Object> r) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", r.get("deviceId"));
        o.put("token", r.get("token"));
        o.put("locationId", r.get("locationId"));
        return o;
    }

    private Object fromEdition(DataFetchingEnvironment e) { return store.edition(src(e)).get(e.getField().getName()); }

    // ---- users: preferences and rulesets

    private static Map<String, Object> prefs(Map<String, Object> u) {
        Map<String, Object> p = map(u.get("prefs")), out = new LinkedHashMap<>();
        // time-format options carry the values the app reads (12H, 24H); the store keeps the enum it sends
        out.put("timeFormat", List.of(pref("12H", "12-hour", "tweleveHour".equals(p.get("timeFormat"))),
                pref("24H", "24-hour", "twentyFourHour".equals(p.get("timeFormat")))));
        out.put("displayUnits", List.of(pref("english", "English", "english".equals(p.get("displayUnits"))),
                pref("metric", "Metric", "metric".equals(p.get("displayUnits")))));
        return out;
    }

    private static Map<String, Object> pref(String value, String display, boolean selected) {
        return Map.of("value", value, "displayValue", display, "selected", selected);
    }

    private Map<String, Object> precipRuleset(DataFetchingEnvironment e) {
        Map<String, Object> u = src(e), defs = map(store.edition(u).get("precipParameters"));
        if (defs == null) return null;
        Map<String, Object> sel = map(u.get("precip")), out = new LinkedHashMap<>();
        out.put("id", "precip-" + u.get("id"));
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> l : store.locations(u)) ids.add(l.get("id").toString());
        out.put("locationIds", String.join(",", ids));
        for (String k : List.of("leadTime", "precipLevel", "precipType")) {
            Map<String, Object> p = new LinkedHashMap<>(map(defs.get(k)));
            p.put("selectedValue", sel.get(k));
            out.put(k, p);
        }
        return out;
    }

    private static final List<String> RINGS = List.of("warningRange", "cautionRange", "advisoryRange");

    private Map<String, Object> lightningRuleset(DataFetchingEnvironment e) {
        Map<String, Object> u = src(e);
        if (store.edition(u).get("lightningParameters") == null) return null;
        boolean english = "english".equals(map(u.get("prefs")).get("displayUnits"));
        Map<String, Object> sel = map(u.get("lightning")), out = new LinkedHashMap<>();
        out.put("id", "lightning-" + u.get("id"));
        for (String k : RINGS) {
            long mi = num(sel.get(k)).longValue();
            out.put(k, Map.of("value", english ? mi : Math.round(mi * 1.609344), "unitsLabel", english ? "miles" : "km"));
        }
        out.put("timePeriod", Map.of("value", sel.get("timePeriod"), "unitsLabel", "min"));
        return out;
    }

    private Object updatePrecip(DataFetchingEnvironment e) {
        Map<String, Object> u = writable(e), defs = map(store.edition(u).get("precipParameters"));
        if (defs == null) return result(false, "Precipitation timing is not part of this edition");
        Map<String, Object> values = new LinkedHashMap<>();
        for (String k : List.of("leadTime", "precipLevel", "precipType")) {
            String v = e.getArgument(k);
            Map<String, Object> allowed = Store.find((List<Map<String, Object>>) map(defs.get(k)).get("allowedValues"), a -> same(a.get("value"), v));
            if (allowed == null) return result(false, "Invalid " + k + ": " + v);
            values.put(k, allowed.get("value"));
        }
        map(u.get("precip")).putAll(values);
        return result(true, "Precipitation settings updated");
    }

    private Object updateLightning(DataFetchingEnvironment e) {
        Map<String, Object> u = writable(e), defs = map(store.edition(u).get("lightningParameters"));
        if (defs == null) return result(false, "Lightning monitoring is not part of this edition");
        boolean english = "english".equals(map(u.get("prefs")).get("displayUnits"));
        Map<String, Object> values = new LinkedHashMap<>();
        for (String k : List.of("warningRange", "cautionRange", "advisoryRange", "timePeriod")) {
            String v = e.getArgument(k);
            Object match = null;
            for (Object a : (List<Object>) defs.get(k)) {
                long shown = RINGS.contains(k) && !english ? Math.round(num(a).longValue() * 1.609344) : num(a).longValue();
                if (v != null && v.trim().equals(Long.toString(shown))) match = a;
            }
            if (match == null) return result(false, "Invalid " + k + ": " + v);
            values.put(k, match);
        }
        if (num(values.get("warningRange")).longValue() >= num(values.get("cautionRange")).longValue()
                || num(values.get("cautionRange")).longValue() >= num(values.get("advisoryRange")).longValue())
            return result(false, "Ranges must grow from warning to caution to advisory");
        map(u.get("lightning")).putAll(values);
        return result(true, "Lightning settings updated");
    }

    // ---- locations

    private Object locations(DataFetchingEnvironment e) {
        Map<String, Object> u = src(e);
        String deviceId = e.getArgument("deviceId");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> l : store.locations(u)) if (l.get("deviceId") != null && same(l.get("deviceId"), deviceId)) all.add(l);
        for (Map<String, Object> l : store.locations(u)) if (l.get("deviceId") == null) all.add(l);
        List<Object> ids = e.getArgument("ids");
        List<Map<String, Object>> out = all;
        if (ids != null) {
            out = new ArrayList<>();
            for (Object id : ids) {
                Map<String, Object> l = Store.find(all, x -> same(x.get("id"), id));
                if (l != null) out.add(l);
            }
        }
        return DataFetcherResult.newResult().data(out).localContext(deviceId).build();
    }

    private Object createLocation(DataFetchingEnvironment e) {
        Map<String, Object> u = writable(e);
        requireRole(u, "addon-locations");
        long saved = store.locations(u).stream().filter(l -> l.get("deviceId") == null).count();
        if (saved >= num(u.get("locationLimit")).longValue()) throw new IllegalStateException("Location limit of " + u.get("locationLimit") + " reached");
        double lat = e.<Double>getArgument("latitude"), lon = e.<Double>getArgument("longitude");
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new IllegalArgumentException("Coordinates out of range");
        return store.createLocation(u, e.getArgument("name"), lat, lon, null);
    }

    private Object hourlyForecast(DataFetchingEnvironment e) {
        Weather w = weather(e);
        Instant from, to;
        String start = e.getArgument("start"), end = e.getArgument("end");
        Integer first = e.getArgument("first");
        try {
            from = start != null ? Instant.parse(start) : w.now.truncatedTo(java.time.temporal.ChronoUnit.HOURS);
            to = end != null ? Instant.parse(end) : from.plus(Duration.ofHours(first != null ? first : 48));
        } catch (java.time.format.DateTimeParseException ex) {
            throw new IllegalArgumentException("start and end must be ISO-8601 UTC times");
        }
        List<Map<String, Object>> rows = w.hourly(station(e), tz(e), from, to);
        return first != null && rows.size() > first ? rows.subList(0, first) : rows;
    }

    // ---- alerts and alert settings

    private List<Map<String, Object>> alerts(java.util.function.Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> list = Store.filter(store.list("alerts"), which), out = new ArrayList<>();
        list.sort(Comparator.comparing((Map<String, Object> a) -> (Instant) a.get("issued")).reversed());
        for (Map<String, Object> a : list) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", a.get("id"));
            o.put("expireDateTime", Weather.MILLIS.format((Instant) a.get("expires")));
            o.put("event", Map.of("value", a.get("eventValue"), "type", a.get("eventType"), "formattedType", a.get("formattedType")));
            o.put("message", Map.of("type", a.get("messageType"), "value", a.get("message")));
            out.add(o);
        }
        return out;
    }

    private Object alertDetail(DataFetchingEnvironment e) {
        Map<String, Object> u = user(e);
        Map<String, Object> a = Store.find(store.list("alerts"), x -> same(x.get("id"), e.getArgument("alertId")) && same(x.get("userId"), u.get("id")));
        if (a == null) return null;
        Map<String, Object> l = store.location(u, a.get("locationId")), o = new LinkedHashMap<>();
        o.put("id", a.get("id"));
        o.put("locationId", a.get("locationId"));
        o.put("latitude", l == null ? null : l.get("latitude"));
        o.put("longitude", l == null ? null : l.get("longitude"));
        o.put("locationName", l == null ? null : l.get("name"));
        o.put("issueDateTime", Weather.MILLIS.format((Instant) a.get("issued")));
        o.put("expireDateTime", Weather.MILLIS.format((Instant) a.get("expires")));
        o.put("message", a.get("message"));
        o.put("eventType", a.get("eventType"));
        o.put("eventMetadata", "{\"id\":" + a.get("id") + ",\"type\":\"" + a.get("eventType") + "\",\"value\":\"" + a.get("eventValue") + "\"}");
        return o;
    }

    private Object alertSettings(DataFetchingEnvironment e) {
        Map<String, Object> l = src(e), out = new LinkedHashMap<>();
        out.put("isRecipient", store.recipient(l.get("id"), e.getArgument("deviceId")) != null);
        out.put("alertRuleSetId", 7000 + num(l.get("id")).intValue());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : criteria(user(e))) rows.add(setting(l.get("id"), c));
        out.put("alertCriteria", rows);
        return out;
    }

    private List<Map<String, Object>> criteria(Map<String, Object> u) { return (List<Map<String, Object>>) store.edition(u).get("alertCriteria"); }

    /** The edition's criterion with the location's own choices laid over its defaults. */
    private Map<String, Object> setting(Object locationId, Map<String, Object> c) {
        Map<String, Object> own = store.alertOverride(locationId, c.get("id")), o = new LinkedHashMap<>(c);
        o.put("id", c.get("id").toString());
        o.put("enabled", own != null ? own.get("enabled") : c.get("enabled"));
        if (c.get("leadTime") != null) {
            Map<String, Object> lt = new LinkedHashMap<>(map(c.get("leadTime")));
            lt.put("value", own != null && own.get("leadTime") != null ? own.get("leadTime") : lt.get("defaultValue"));
            o.put("leadTime", lt);
        }
        List<Object> ownOptions = own == null ? null : (List<Object>) own.get("options"), options = new ArrayList<>();
        List<Map<String, Object>> defs = (List<Map<String, Object>>) c.get("options");
        for (int i = 0; i < defs.size(); i++) {
            Map<String, Object> opt = new LinkedHashMap<>(defs.get(i));
            opt.put("value", ownOptions != null && i < ownOptions.size() ? ownOptions.get(i) : opt.get("defaultValue"));
            options.add(opt);
        }
        o.put("options", options);
        return o;
    }

    private Object updateAlertSettings(DataFetchingEnvironment e) {
        Map<String, Object> u = writable(e);
        requireRole(u, "wx-addon-alertmanager");
        Map<String, Object> l = ownedLocation(e, e.getArgument("locationId"));
        List<Map<String, Object>> changes = e.getArgument("alertSettings"), out = new ArrayList<>();
        for (Map<String, Object> ch : changes) {
            Map<String, Object> c = Store.find(criteria(u), x -> same(x.get("id"), ch.get("criteriaDefinitionId")));
            if (c == null) throw new IllegalArgumentException("No alert criterion " + ch.get("criteriaDefinitionId"));
            List<String> options = null;
            if (ch.get("options") != null) {
                options = new ArrayList<>();
                for (Object opt : (List<Object>) ch.get("options")) options.add(opt == null ? null : (String) map(opt).get("value"));
            }
            Object lead = ch.get("leadTime");
            if (lead != null && c.get("leadTime") != null && !((List<Object>) map(c.get("leadTime")).get("allowedValues")).contains(lead.toString()))
                throw new IllegalArgumentException("Lead time " + lead + " is not allowed for " + c.get("name"));
            store.putAlertOverride(l.get("id"), c.get("id"), (Boolean) ch.get("enabled"), lead, options);
            out.add(setting(l.get("id"), c));
        }
        return out;
    }

    // ---- blog

    private Map<String, Object> post(Map<String, Object> p) {
        Map<String, Object> o = new LinkedHashMap<>(p);
        o.put("publishTime", Weather.MILLIS.format((Instant) p.get("published")));
        List<Map<String, Object>> comments = Store.filter(store.blog("comments"), c -> same(c.get("entryId"), p.get("id")));
        comments.sort(Comparator.comparing(c -> (Instant) c.get("posted")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) out.add(comment(c));
        o.put("comments", out);
        return o;
    }

    private static Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> o = new LinkedHashMap<>(c);
        o.put("postTime", Weather.MILLIS.format((Instant) c.get("posted")));
        return o;
    }

    private Object postBlog(DataFetchingEnvironment e) {
        Map<String, Object> u = writable(e);
        requireRole(u, "addon-blogcomment");
        Map<String, Object> post = Store.find(store.blog("posts"), p -> same(p.get("id"), e.getArgument("entryId"))
                && same(p.get("blogHandle"), e.getArgument("blogHandle")) && same(p.get("regionHandle"), e.getArgument("regionHandle")));
        if (post == null) throw new IllegalArgumentException("No blog entry " + e.getArgument("entryId") + " in " + e.getArgument("regionHandle"));
        String comment = e.getArgument("comment");
        if (comment.isBlank()) throw new IllegalArgumentException("The comment is empty");
        String name = (u.get("firstName") + " " + u.get("lastName")).trim();
        return comment(store.addComment(post, name, comment));
    }
}
