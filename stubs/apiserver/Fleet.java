// Stand-in of the fleet's REST server for this app: its data side. Holds the seed (/apiserver/seed.json:
// groups, drivers, users, routes, trips given relative to the start day) and computes every figure the
// server answers from the trips of a driver, a group or the fleet within a time range.
//
// Formulas (per driver, over the trips that start within the range):
//   km          sum of great-circle distances between the trip's consecutive track points
//   seconds     trip time (last point - first point); idling seconds and average rpm come from the seed
//   events      packet types of track points: ACC+ harsh acceleration, ACC- harsh braking, SLLM skid,
//               ACDT possible accident; violations = number of events
//   speeding    OVER (above the fleet limit) and MAP (above the road's legal limit) km from the seed;
//               violation distance = OVER km + MAP km
//   safe score  100 - (3*ACC+ + 3*ACC- + 4*SLLM + 10*ACDT) * 100 / km - 100 * violation distance / km
//   eco score   100 - 100 * idling / seconds - max(0, average rpm - 1500) / 20
//   average rpm time-weighted mean of the trips' rpm
//   Scores are rounded and clamped to 0..100; every driver figure is -1 when the driver has no trip.
//   Group and fleet figures are rounded means over the drivers that have trips (-1 when none has).
//   Orders are 1-based places by score (higher first, then by name); -1 when the driver is not ranked.
//   Ranking TREND: sign of (score in the range - score in the equally long range just before), 0 if
//   either is missing.
//   Trends (driverTrends): the last 15 days before the request's end against the 15 days before those;
//   1 = the risk rose, -1 = it fell, 0 = unchanged or no trips. Risks: inattention (ACC+ + ACC- + SLLM
//   per 100 km), obey speed rule (share of MAP km), taking risk (share of OVER km + 10 * ACDT per 100 km),
//   saving (idling share of trip time), safe overall (100 - safe score), eco overall (100 - eco score).
//   Profile (last 30 days, percent): REFLEX 100 - 10 * (ACC- + SLLM) per 100 km, RISK 100 - safe score,
//   SPEED_TREND 100 - share of OVER km, SAVING_TREND eco score, OBEY_RULE 100 - share of MAP km.
//   Usage months: the 12 months up to the range's end; a month is listed when a group driver has trips.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

final class Fleet {
    static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final List<String> EVENTS = List.of("ACC+", "ACC-", "SLLM", "ACDT");

    static final class Group { int id; String name; int parent; }
    static final class Driver { String id, name, node, plate, assetType, card, photo; int group; }
    static final class User { String userName, password, name, email, driver; List<Integer> groups; }
    static final class Point { double lat, lon, speed, odometer, course; long time; String address, region, city, type; }
    static final class Trip { Driver driver; final List<Point> points = new ArrayList<>(); double km, overKm, mapKm; int idling, rpm;
        long start() { return points.get(0).time; }
        long end() { return points.get(points.size() - 1).time; }
        int count(String type) { return (int) points.stream().filter(p -> p.type.equals(type)).count(); }
    }
    private static final class Route { String city; List<JsonArray> points; }
    private static final class SeedTrip { String driver, route, start; int day, idling, rpm; Map<String, String> events; List<JsonArray> speeding; }
    private static final class Seed { List<Group> groups; List<Driver> drivers; List<User> users; Map<String, Route> routes; List<SeedTrip> trips; }

    /** Sums of one driver's trips in a range, and the scores made from them. */
    static final class Stats {
        double km, overKm, mapKm, maxSpeed; long seconds, idling, rpmSeconds; int trips, acc, dec, spin, acdt;

        Stats add(Trip t) {
            trips++; km += t.km; overKm += t.overKm; mapKm += t.mapKm; idling += t.idling;
            long s = t.end() - t.start(); seconds += s; rpmSeconds += (long) t.rpm * s;
            acc += t.count("ACC+"); dec += t.count("ACC-"); spin += t.count("SLLM"); acdt += t.count("ACDT");
            for (Point p : t.points) maxSpeed = Math.max(maxSpeed, p.speed);
            return this;
        }
        boolean any() { return trips > 0 && km > 0; }
        int violations() { return any() ? acc + dec + spin + acdt : -1; }
        int violationKm() { return any() ? (int) Math.round(overKm + mapKm) : -1; }
        int safe() { return any() ? clamp(100 - per100(3 * acc + 3 * dec + 4 * spin + 10 * acdt) - share(overKm + mapKm)) : -1; }
        int eco() { return any() ? clamp(100 - 100.0 * idling / Math.max(seconds, 1) - Math.max(0, avgRpm() - 1500) / 20.0) : -1; }
        int avgRpm() { return seconds > 0 ? (int) (rpmSeconds / seconds) : -1; }
        double per100(double count) { return count * 100 / km; }
        double share(double partKm) { return 100 * partKm / km; }
        int total(double value) { return any() ? (int) Math.round(value) : -1; }
        static int clamp(double v) { return (int) Math.max(0, Math.min(100, Math.round(v))); }
    }

    final List<Group> groups;
    final List<Driver> drivers;
    final List<User> users;
    final List<Trip> trips = new ArrayList<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final Map<String, Integer> photoVersions = new HashMap<>();

    Fleet(Instant now, ZoneId zone) {
        Seed seed = new Gson().fromJson(new InputStreamReader(
                Fleet.class.getResourceAsStream("/apiserver/seed.json"), StandardCharsets.UTF_8), Seed.class);
        groups = seed.groups; drivers = seed.drivers; users = seed.users;
        LocalDate today = LocalDate.ofInstant(now, zone);
        long latest = now.getEpochSecond() - 60, midnight = today.atStartOfDay(zone).toEpochSecond();
        for (SeedTrip st : seed.trips) {
            Route route = seed.routes.get(st.route);
            Trip trip = new Trip();
            trip.driver = driver(st.driver); trip.idling = st.idling; trip.rpm = st.rpm;
            long start = ZonedDateTime.of(today.minusDays(st.day), LocalTime.parse(st.start), zone).toEpochSecond();
            long length = route.points.get(route.points.size() - 1).get(3).getAsLong();
            double scale = 1;
            // A trip that would end after start-up ends a minute before it; today's trips stay within today.
            if (start + length > latest) {
                start = latest - length;
                if (st.day == 0 && start < midnight && latest > midnight) { scale = (latest - midnight) / (double) length; start = midnight; }
            }
            Point last = null;
            for (int i = 0; i < route.points.size(); i++) {
                JsonArray a = route.points.get(i);
                Point p = new Point();
                p.lat = a.get(0).getAsDouble(); p.lon = a.get(1).getAsDouble(); p.speed = a.get(2).getAsDouble();
                p.time = start + Math.round(a.get(3).getAsLong() * scale);
                p.address = a.get(4).getAsString(); p.region = a.get(5).getAsString(); p.city = route.city;
                p.type = st.events.getOrDefault(String.valueOf(i), "POS");
                if (last != null) { trip.km += km(last, p); last.course = course(last, p); p.course = last.course; }
                p.odometer = round(trip.km);
                trip.points.add(p); last = p;
            }
            for (JsonArray s : st.speeding) {
                if (s.get(0).getAsString().equals("OVER")) trip.overKm += s.get(1).getAsDouble(); else trip.mapKm += s.get(1).getAsDouble();
            }
            trips.add(trip);
        }
        trips.sort(Comparator.comparingLong(Trip::start));
    }

    static double km(Point a, Point b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    static double course(Point a, Point b) {
        double y = Math.sin(Math.toRadians(b.lon - a.lon)) * Math.cos(Math.toRadians(b.lat));
        double x = Math.cos(Math.toRadians(a.lat)) * Math.sin(Math.toRadians(b.lat))
                - Math.sin(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.cos(Math.toRadians(b.lon - a.lon));
        return Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    User user(String userName) {
        return users.stream().filter(u -> u.userName.equalsIgnoreCase(userName.trim())).findFirst().orElse(null);
    }

    Driver driver(String id) { return drivers.stream().filter(d -> d.id.equals(id)).findFirst().orElse(null); }

    Driver driverOf(User u) { return driver(u.driver); }

    // ---- groups ----

    private Set<Integer> subtree(int groupId, Set<Integer> into) {
        if (into.add(groupId)) for (Group g : groups) if (g.parent == groupId) subtree(g.id, into);
        return into;
    }

    Set<Integer> visibleGroups(User u) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (int id : u.groups) subtree(id, ids);
        return ids;
    }

    /** The drivers of the requested group and its subgroups; -1 is every group the user sees. */
    List<Driver> groupDrivers(User u, int groupId) {
        Set<Integer> visible = visibleGroups(u);
        if (groupId != -1 && !visible.contains(groupId)) throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "unknown group " + groupId);
        Set<Integer> ids = groupId == -1 ? visible : subtree(groupId, new LinkedHashSet<>());
        return drivers.stream().filter(d -> ids.contains(d.group)).toList();
    }

    List<Map<String, Object>> groupList(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : visibleGroups(u)) {
            Group g = groups.stream().filter(x -> x.id == id).findFirst().orElseThrow();
            boolean hasChild = groups.stream().anyMatch(x -> x.parent == id);
            list.add(map("ID", g.id, "NAME", g.name, "HASCHILD", hasChild, "PARENTID", g.parent));
        }
        return list;
    }

    // ---- photos ----

    String photoUrl(Driver d, String base) {
        Integer version = photoVersions.get(d.id);
        return base + "photos/" + d.id + ".png" + (version == null ? "" : "?v=" + version);
    }

    String setPhoto(Driver d, byte[] image, String base) {
        photos.put(d.id, image);
        photoVersions.merge(d.id, 1, Integer::sum);
        return photoUrl(d, base);
    }

    byte[] uploadedPhoto(Driver d) { return photos.get(d.id); }

    // ---- figures ----

    Stats stats(Driver d, long from, long to) {
        Stats s = new Stats();
        for (Trip t : trips) if (t.driver == d && t.start() >= from && t.start() <= to) s.add(t);
        return s;
    }

    Map<Driver, Stats> stats(List<Driver> ds, long from, long to) {
        Map<Driver, Stats> m = new LinkedHashMap<>();
        for (Driver d : ds) m.put(d, stats(d, from, to));
        return m;
    }

    static int mean(Map<Driver, Stats> m, ToIntFunction<Stats> f) {
        return (int) Math.round(m.values().stream().filter(Stats::any).mapToInt(f).average().orElse(-1));
    }

    static List<Driver> ranked(Map<Driver, Stats> m, ToIntFunction<Stats> score) {
        return m.keySet().stream().filter(d -> m.get(d).any())
                .sorted(Comparator.<Driver>comparingInt(d -> -score.applyAsInt(m.get(d))).thenComparing(d -> d.name)).toList();
    }

    static int order(Driver d, Map<Driver, Stats> m, ToIntFunction<Stats> score) {
        int i = ranked(m, score).indexOf(d);
        return i < 0 ? -1 : i + 1;
    }

    Map<String, Object> dashboard(User u, int groupId, long from, long to) {
        Driver me = driverOf(u);
        Stats mine = stats(me, from, to);
        Map<Driver, Stats> group = stats(groupDrivers(u, groupId), from, to), fleet = stats(drivers, from, to);
        Map<String, Object> safe = scores(me, group, fleet, Stats::safe);
        safe.put("DRIVER_VIOLATIONS", mine.violations());
        safe.put("DRIVER_VIOLATION_DISTANCE", mine.violationKm());
        Map<String, Object> eco = scores(me, group, fleet, Stats::eco);
        eco.put("IDLING_DURATION", mine.total(mine.idling));
        eco.put("ENGINE_RPM", mine.avgRpm());
        return map("SafeDriving", safe, "EcoDriving", eco);
    }

    private Map<String, Object> scores(Driver me, Map<Driver, Stats> group, Map<Driver, Stats> fleet, ToIntFunction<Stats> score) {
        return map("DRIVER_POINT", score.applyAsInt(fleet.get(me)), "GROUP_POINT", mean(group, score), "FLEET_POINT", mean(fleet, score),
                "GROUP_ORDER", order(me, group, score), "FLEET_ORDER", order(me, fleet, score));
    }

    Map<String, Object> ranking(User u, int groupId, long from, long to, boolean safe, String base) {
        ToIntFunction<Stats> score = safe ? Stats::safe : Stats::eco;
        Driver me = driverOf(u);
        List<Driver> ds = groupDrivers(u, groupId);
        Map<Driver, Stats> now = stats(ds, from, to), before = stats(ds, from - (to - from) - 1, from - 1);
        List<Driver> ranked = ranked(now, score);
        List<Map<String, Object>> best = new ArrayList<>(), worst = new ArrayList<>();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            best.add(rankRow(ranked.get(i), now.get(ranked.get(i)), before.get(ranked.get(i)), i + 1, safe, base));
            int w = ranked.size() - 1 - i;
            worst.add(rankRow(ranked.get(w), now.get(ranked.get(w)), before.get(ranked.get(w)), w + 1, safe, base));
        }
        Map<String, Object> driver = rankRow(me, stats(me, from, to), stats(me, from - (to - from) - 1, from - 1),
                ranked.indexOf(me) < 0 ? -1 : ranked.indexOf(me) + 1, safe, base);
        return map("Driver", driver, "BestDrivers", best, "WorstDrivers", worst);
    }

    private Map<String, Object> rankRow(Driver d, Stats now, Stats before, int order, boolean safe, String base) {
        ToIntFunction<Stats> score = safe ? Stats::safe : Stats::eco;
        int trend = now.any() && before.any() ? Integer.signum(score.applyAsInt(now) - score.applyAsInt(before)) : 0;
        Map<String, Object> row = map("NAME", d.name, "POINT", score.applyAsInt(now), "ORDER", order, "USERPHOTO", photoUrl(d, base),
                "TOTAL_DISTANCE", now.total(now.km), "TREND", trend, "SPEED_DISTANCE", now.total(now.overKm));
        if (safe) row.put("MAP_SPEED_DISTANCE", now.total(now.mapKm));
        else { row.put("AVERAGE_ENGINE_RPM", now.avgRpm()); row.put("IDLING_DURATION", now.total(now.idling)); }
        return row;
    }

    Map<String, Object> usage(User u, int groupId, long from, long to, ZoneId zone) {
        Driver me = driverOf(u);
        List<Driver> ds = groupDrivers(u, groupId);
        Stats mine = stats(me, from, to);
        Map<Driver, Stats> group = stats(ds, from, to);
        List<Map<String, Object>> idlingMonths = new ArrayList<>(), rpmMonths = new ArrayList<>();
        YearMonth last = YearMonth.from(Instant.ofEpochSecond(to).atZone(zone));
        for (int i = 11; i >= 0; i--) {
            YearMonth m = last.minusMonths(i);
            long mFrom = m.atDay(1).atStartOfDay(zone).toEpochSecond(), mTo = m.plusMonths(1).atDay(1).atStartOfDay(zone).toEpochSecond() - 1;
            Map<Driver, Stats> gm = stats(ds, mFrom, mTo);
            if (gm.values().stream().noneMatch(Stats::any)) continue;
            Stats sm = stats(me, mFrom, mTo);
            idlingMonths.add(map("MONTH", m.getMonthValue(), "YEAR", m.getYear(), "TOTAL_IDLING", (int) sm.idling, "GROUP_IDLING", mean(gm, s -> (int) s.idling)));
            rpmMonths.add(map("MONTH", m.getMonthValue(), "YEAR", m.getYear(), "TOTAL_RPM", Math.max(0, sm.avgRpm()), "GROUP_RPM", mean(gm, Stats::avgRpm)));
        }
        return map("IdlingDurations", map("TOTAL_IDLING", mine.total(mine.idling), "GROUP_IDLING", mean(group, s -> (int) s.idling), "MONTHS", idlingMonths),
                "EngineRpms", map("ENGINE_RPM", mine.avgRpm(), "GROUP_ENGINE_RPM", mean(group, Stats::avgRpm), "MONTHS", rpmMonths));
    }

    Map<String, Object> violations(User u, int groupId, long from, long to) {
        Stats mine = stats(driverOf(u), from, to);
        Map<Driver, Stats> group = stats(groupDrivers(u, groupId), from, to);
        Map<String, Object> distances = map(
                "GROUP_VIOLATION_DISTANCE_AVERAGE", mean(group, s -> (int) Math.round(s.overKm + s.mapKm)),
                "GROUP_TOTAL_DISTANCE_AVERAGE", mean(group, s -> (int) Math.round(s.km)),
                "DISTANCE_TOTAL", mine.total(mine.km),
                "MAP_SPEED_DISTANCE", (int) Math.round(mine.mapKm), "MAP_SPEED_DISTANCE_GROUP", Math.max(0, mean(group, s -> (int) Math.round(s.mapKm))),
                "OVERSPEED_DISTANCE", (int) Math.round(mine.overKm), "OVERSPEED_DISTANCE_GROUP", Math.max(0, mean(group, s -> (int) Math.round(s.overKm))),
                "VIOLATION_DISTANCE_TOTAL", (int) Math.round(mine.overKm + mine.mapKm));
        Map<String, Object> counts = map(
                "ACCELERATION", mine.acc, "ACCELERATION_GROUP", Math.max(0, mean(group, s -> s.acc)),
                "DECELERATION", mine.dec, "DECELERATION_GROUP", Math.max(0, mean(group, s -> s.dec)),
                "GROUP_VIOLATION", Math.max(0, mean(group, Stats::violations)),
                "POSSIBLE_ACCIDENT", mine.acdt, "POSSIBLE_ACCIDENT_GROUP", Math.max(0, mean(group, s -> s.acdt)),
                "SPIN", mine.spin, "SPIN_GROUP", Math.max(0, mean(group, s -> s.spin)),
                "TOTAL_VIOLATION", mine.acc + mine.dec + mine.spin + mine.acdt);
        return map("Distances", distances, "Violations", counts);
    }

    Map<String, Object> trends(User u, long to) {
        Driver me = driverOf(u);
        long window = 15 * 86400L;
        Stats now = stats(me, to - window, to), before = stats(me, to - 2 * window, to - window - 1);
        return map("INATTENTION_TREND", trend(now, before, s -> s.per100(s.acc + s.dec + s.spin)),
                "OBEYSPEEDRULE_TREND", trend(now, before, s -> s.share(s.mapKm)),
                "RISK_TREND", trend(now, before, s -> s.share(s.overKm) + s.per100(10 * s.acdt)),
                "SAVE_TREND", trend(now, before, s -> 100.0 * s.idling / Math.max(s.seconds, 1)),
                "SAFE_OVERALL", trend(now, before, s -> 100 - s.safe()),
                "ECO_OVERALL", trend(now, before, s -> 100 - s.eco()));
    }

    private static int trend(Stats now, Stats before, java.util.function.ToDoubleFunction<Stats> risk) {
        if (!now.any() || !before.any()) return 0;
        return Long.signum(Math.round(risk.applyAsDouble(now) * 10) - Math.round(risk.applyAsDouble(before) * 10));
    }

    Map<String, Object> profile(User u, long now) {
        Stats s = stats(driverOf(u), now - 30 * 86400L, now);
        if (!s.any()) return map("REFLEX", -1, "RISK", -1, "SPEED_TREND", -1, "SAVING_TREND", -1, "OBEY_RULE", -1);
        return map("REFLEX", Stats.clamp(100 - 10 * s.per100(s.dec + s.spin)), "RISK", 100 - s.safe(),
                "SPEED_TREND", Stats.clamp(100 - s.share(s.overKm)), "SAVING_TREND", s.eco(), "OBEY_RULE", Stats.clamp(100 - s.share(s.mapKm)));
    }

    /** Travel totals of the user's own trips, or null when none started in the range. */
    Map<String, Object> travel(User u, long from, long to, DateTimeFormatter dates) {
        Driver me = driverOf(u);
        List<Trip> ts = trips.stream().filter(t -> t.driver == me && t.start() >= from && t.start() <= to).toList();
        if (ts.isEmpty()) return null;
        Stats s = new Stats();
        ts.forEach(s::add);
        Point first = ts.get(0).points.get(0), last = ts.get(ts.size() - 1).points.get(ts.get(ts.size() - 1).points.size() - 1);
        return map("TRAVELTIME", s.seconds, "DISTANCE", round(s.km), "MAXSPEED", s.maxSpeed, "VIOLATION", s.violations(),
                "SLALOM_COUNT", s.spin, "ACCPLUS", s.acc, "ACCMINUS", s.dec, "POSSIBLE_ACCIDENT_COUNT", s.acdt, "IDLING", s.idling,
                "AVERAGE_SPEED", round(s.km * 3600 / s.seconds), "SAFEDRIVESCORE", s.safe(), "ECODRIVESCORE", s.eco(), "TRIPCOUNT", ts.size(),
                "START_ADDRESS", first.address, "STARTDATE", dates.format(Instant.ofEpochSecond(first.time)),
                "END_ADDRESS", last.address, "ENDDATE", dates.format(Instant.ofEpochSecond(last.time)));
    }

    /** The user's trips in the range, one entry per local day (newest day first, trips in order). */
    List<Map<String, Object>> tripList(User u, long from, long to, DateTimeFormatter dates, ZoneId zone) {
        Driver me = driverOf(u);
        Map<LocalDate, List<Map<String, Object>>> days = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (Trip t : trips) {
            if (t.driver != me || t.start() < from || t.start() > to) continue;
            Stats s = new Stats().add(t);
            Point a = t.points.get(0), b = t.points.get(t.points.size() - 1);
            days.computeIfAbsent(LocalDate.ofInstant(Instant.ofEpochSecond(t.start()), zone), k -> new ArrayList<>()).add(map(
                    "TRIPTIME", s.seconds, "STARTDATE", dates.format(Instant.ofEpochSecond(a.time)), "START_ADDRESS", a.address,
                    "ENDDATE", dates.format(Instant.ofEpochSecond(b.time)), "END_ADDRESS", b.address, "MAXIMUM_SPEED", s.maxSpeed,
                    "DISTANCE", round(s.km), "NODE", me.node, "VIOLATION", s.violations(), "POSSIBLE_ACCIDENT_COUNT", s.acdt,
                    "SLALOM_COUNT", s.spin, "ACCMINUS", s.dec, "ACCPLUS", s.acc, "SAFE_SCORE", s.safe(), "ECO_SCORE", s.eco(),
                    "AVERAGE_SPEED", round(s.km * 3600 / s.seconds), "IDLING", s.idling));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((day, ts) -> list.add(map("Date", dates.format(day.atStartOfDay(zone)), "Data", ts)));
        return list;
    }

    /** The track points that the node sent within the range, in time order. */
    List<Map<String, Object>> tripPoints(String node, long from, long to, DateTimeFormatter dates) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Trip t : trips) {
            if (!t.driver.node.equals(node)) continue;
            for (Point p : t.points) if (p.time >= from && p.time <= to) list.add(map("LATITUDE", p.lat, "LONGITUDE", p.lon,
                    "SPEED", p.speed, "ADDRESS", p.address, "PKTTYPE", p.type, "DATETIME", dates.format(Instant.ofEpochSecond(p.time))));
        }
        return list;
    }

    /** The user's event packets of the given types within the range, newest first. */
    List<Map<String, Object>> packages(User u, List<String> types, long from, long to, DateTimeFormatter dates) {
        Driver me = driverOf(u);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Trip t : trips) {
            if (t.driver != me) continue;
            for (Point p : t.points) if (types.contains(p.type) && p.time >= from && p.time <= to) list.add(0, map(
                    "POSTALCODE", "", "NODE", me.node, "PKTTYPE", p.type, "ROAD", "", "LONGITUDE", p.lon, "ALTITUDE", 0,
                    "LAKERIVERSEA", "", "COURSE", p.course, "REGION", p.region, "SPEED", p.speed, "VILLAGE", "", "DISTRICT", p.region,
                    "AREA", "", "DATETIME", dates.format(Instant.ofEpochSecond(p.time)), "BUILDING", "", "CITY", p.city,
                    "COUNTRY", "", "TOWN", p.region, "ADDRESS", p.address, "LATITUDE", p.lat, "ODOMETER", p.odometer));
        }
        return list;
    }

    Map<String, Object> login(User u, String sessionId, String base) {
        Driver d = driverOf(u);
        return map("SessionDetails", map("SessionId", sessionId, "UserName", u.userName),
                "User", map("USERNAME", u.userName, "NAMESURNAME", u.name, "EMAIL", u.email, "USERACTIVE", 1, "SETPASSWORD", 0),
                "Groups", groupList(u),
                "DriverProfile", map("DRIVER", d.name, "NODE", d.node, "LICENSEPLATE", d.plate, "ASSETTYPE", d.assetType,
                        "CARDNUMBER", d.card, "IMAGENAME", photoUrl(d, base)));
    }
}
