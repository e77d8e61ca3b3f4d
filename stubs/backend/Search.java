/*
 * Stand-in for the marketplace backend: a search (taxonomy, words, filters, place, sorting, page)
 * read from a search URL or from the app's search parameters, written back to both, and run over
 * the listings.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Search {
    static final String PRICE = "price";
    static final String SHIPPING = "shipping";
    static final String REGION = "region";
    static final String SELLER = "sellertype";
    static final String[][] SORTINGS = {{"relevance", "Bedste match"}, {"created-desc", "Nyeste først"},
            {"price-asc", "Laveste pris"}, {"price-desc", "Højeste pris"}, {"distance", "Nærmest"}};

    Store.Taxon taxon;
    String word;
    String sort;
    int page = 1;
    int pageSize = 40;
    /** The device position the app sends, used for sorting by distance. */
    Double deviceLat, deviceLon;
    /** The place filter: around a point within a radius in km. */
    Double lat, lon;
    Integer radius;
    final Map<String, List<String>> values = new TreeMap<>();
    final Map<String, Integer[]> ranges = new TreeMap<>();

    private final Store st;

    Search(Store st) {
        this.st = st;
    }

    static Search fromUrl(Store st, String url) {
        Search s = new Search(st);
        URI uri;
        try {
            uri = URI.create(url.trim().replace(" ", "%20"));
        } catch (IllegalArgumentException e) {
            throw new BackendServer.Fail(400, "Bad search URL");
        }
        Store.Taxon parent = null;
        for (String seg : (uri.getPath() == null ? "" : uri.getPath()).split("/")) {
            if (seg.isEmpty()) continue;
            Store.Taxon t = st.taxonBySlug(parent, seg);
            if (t == null) continue;
            s.taxon = t;
            parent = t;
        }
        Map<String, List<String>> q = BackendServer.query(uri.getRawQuery());
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            String k = e.getKey(), v = e.getValue().get(0);
            switch (k) {
                case "soeg" -> s.word = v.isBlank() ? null : v;
                case "sort" -> s.sort = v;
                case "side" -> s.page = Math.max(1, parseInt(v, 1));
                case "lat" -> s.deviceLat = parseDouble(v);
                case "long" -> s.deviceLon = parseDouble(v);
                case "radius" -> s.radius = parseInt(v, 0);
                case "geo" -> {
                    String[] ll = v.split(",");
                    if (ll.length == 2) {
                        s.lat = parseDouble(ll[0]);
                        s.lon = parseDouble(ll[1]);
                    }
                }
                default -> {
                    if (s.isRange(k)) {
                        String[] ft = v.split("-", -1);
                        s.ranges.put(k, new Integer[]{ft.length > 0 && !ft[0].isEmpty() ? parseInt(ft[0], 0) : null,
                                ft.length > 1 && !ft[1].isEmpty() ? parseInt(ft[1], 0) : null});
                    } else if (!v.isEmpty()) {
                        s.values.put(k, new ArrayList<>(List.of(v.split(","))));
                    }
                }
            }
        }
        if (s.radius == null) {
            s.lat = null;
            s.lon = null;
        }
        return s;
    }

    static Search fromParameters(Store st, JsonObject p) {
        Search s = new Search(st);
        JsonObject tax = Json.obj(p, "taxonomy");
        for (String level : new String[]{"section", "category", "classification"}) {
            Integer id = Json.integer(Json.obj(tax, level), "id");
            Store.Taxon t = id == null ? null : st.taxon(id);
            if (t != null && t.level > 0) s.taxon = t;
        }
        s.word = Json.str(p, "searchWord");
        if (s.word != null && s.word.isBlank()) s.word = null;
        s.sort = Json.str(p, "sort");
        Integer page = Json.integer(p, "pageNumber"), size = Json.integer(p, "pageSize"), offset = Json.integer(p, "offset");
        if (size != null && size > 0) s.pageSize = Math.min(size, 500);
        if (page != null && page > 0) s.page = page;
        if (offset != null && offset > 0) s.page = offset / s.pageSize + 1;
        JsonObject geo = Json.obj(p, "geoLocation");
        s.radius = Json.integer(p, "radius");
        s.deviceLat = Json.dbl(geo, "latitude");
        s.deviceLon = Json.dbl(geo, "longitude");
        if (s.radius != null) {
            s.lat = s.deviceLat;
            s.lon = s.deviceLon;
        }
        for (JsonObject f : Json.objs(p, "filters")) {
            String key = Json.str(f, "key");
            if (key == null) continue;
            List<JsonObject> rs = Json.objs(f, "ranges");
            if (!rs.isEmpty()) {
                s.ranges.put(key, new Integer[]{Json.integer(rs.get(0), "from"), Json.integer(rs.get(0), "to")});
            } else if (!Json.strs(f, "values").isEmpty()) {
                s.values.put(key, Json.strs(f, "values"));
            } else if (Json.str(f, "value") != null) {
                s.values.put(key, new ArrayList<>(List.of(Json.str(f, "value"))));
            }
        }
        return s;
    }

    boolean isRange(String key) {
        if (PRICE.equals(key)) return true;
        for (Store.Taxon sec : st.sections()) {
            for (Store.Taxon cat : sec.children) {
                for (Store.Attribute a : cat.attributes) if (a.key.equals(key)) return a.numeric;
            }
        }
        return false;
    }

    List<Store.Attribute> attributes() {
        return taxon == null ? List.of() : taxon.categoryAttributes();
    }

    /** The search's web address; the page is left out when it is the first. */
    String url(boolean withPage) {
        StringBuilder path = new StringBuilder(Store.SITE).append('/');
        if (taxon == null) path.append("soeg/");
        else {
            List<String> slugs = new ArrayList<>();
            for (Store.Taxon t = taxon; t != null && t.level > 0; t = t.parent) slugs.add(0, t.slug);
            path.append(String.join("/", slugs)).append('/');
        }
        List<String> q = new ArrayList<>();
        if (word != null) q.add("soeg=" + enc(word));
        values.forEach((k, v) -> q.add(enc(k) + "=" + String.join(",", v.stream().map(Search::enc).toList())));
        ranges.forEach((k, r) -> q.add(enc(k) + "=" + (r[0] == null ? "" : r[0]) + "-" + (r[1] == null ? "" : r[1])));
        if (radius != null && lat != null && lon != null) {
            q.add("geo=" + lat + "," + lon);
            q.add("radius=" + radius);
        }
        if (sort != null && !sort.isEmpty() && !"relevance".equals(sort)) q.add("sort=" + enc(sort));
        if (withPage && page > 1) q.add("side=" + page);
        return q.isEmpty() ? path.toString() : path + "?" + String.join("&", q);
    }

    JsonObject parameters() {
        JsonArray filters = new JsonArray();
        values.forEach((k, v) -> filters.add(v.size() == 1 && !isMulti(k) ? Json.o("key", k, "value", v.get(0)) : Json.o("key", k, "values", v)));
        ranges.forEach((k, r) -> filters.add(Json.o("key", k, "ranges", List.of(Json.o("from", r[0], "to", r[1])))));
        // The whole site is an empty taxonomy, as the app keeps its recent searches under "L0".
        JsonObject tax = new JsonObject();
        if (taxon != null) {
            for (Store.Taxon t = taxon; t != null && t.level > 0; t = t.parent) {
                tax.add(new String[]{"", "section", "category", "classification"}[t.level], Json.o("key", t.slug, "id", t.id));
            }
        }
        Double la = radius != null ? lat : deviceLat, lo = radius != null ? lon : deviceLon;
        return Json.o("taxonomy", tax, "sort", sort == null ? "relevance" : sort, "searchWord", word, "isWildcard", false,
                "pageNumber", page, "pageSize", pageSize, "radius", radius,
                "geoLocation", la == null || lo == null ? null : Json.o("latitude", la, "longitude", lo), "filters", filters);
    }

    boolean isMulti(String key) {
        return REGION.equals(key) || attributes().stream().anyMatch(a -> a.key.equals(key));
    }

    String title() {
        String where = taxon == null ? null : taxon.name;
        if (word != null) return where == null ? "\"" + word + "\"" : "\"" + word + "\" i " + where;
        return where == null ? "Alle annoncer" : where;
    }

    /** The listings that match, leaving out the filter named by skip (for counting its values). */
    List<Store.Listing> matches(Store.Taxon within, String skip) {
        List<Store.Listing> list = new ArrayList<>();
        for (Store.Listing l : st.listings.values()) if (matches(l, within, skip)) list.add(l);
        return list;
    }

    boolean matches(Store.Listing l, Store.Taxon within, String skip) {
        if (l.status != 1) return false;
        if (within != null && !l.classification.within(within)) return false;
        if (word != null) {
            String hay = (l.title + " " + l.description + " " + l.classification.name + " " + l.classification.at(2).name + " "
                    + String.join(" ", l.attributes.values())).toLowerCase(Locale.ROOT);
            for (String w : word.toLowerCase(Locale.ROOT).split("\\s+")) if (!w.isEmpty() && !hay.contains(w)) return false;
        }
        Store.Place p = st.placeOf(l);
        if (radius != null && lat != null && lon != null && !"location".equals(skip) && distance(lat, lon, p) > radius) return false;
        for (Map.Entry<String, Integer[]> r : ranges.entrySet()) {
            if (r.getKey().equals(skip)) continue;
            Integer v = PRICE.equals(r.getKey()) ? Integer.valueOf(l.price) : parseIntOrNull(l.attributes.get(r.getKey()));
            if (v == null || (r.getValue()[0] != null && v < r.getValue()[0]) || (r.getValue()[1] != null && v > r.getValue()[1])) return false;
        }
        for (Map.Entry<String, List<String>> f : values.entrySet()) {
            String k = f.getKey();
            if (k.equals(skip) || f.getValue().isEmpty()) continue;
            String v = switch (k) {
                case SHIPPING -> String.valueOf(l.shipping);
                case REGION -> Views.slug(p.region);
                case SELLER -> st.users.get(l.sellerId).dealer ? "dealer" : "private";
                default -> l.attributes.get(k);
            };
            if (SELLER.equals(k) && f.getValue().contains("all")) continue;
            if (v == null || f.getValue().stream().noneMatch(v::equalsIgnoreCase)) return false;
        }
        return true;
    }

    List<Store.Listing> sorted(List<Store.Listing> list) {
        Comparator<Store.Listing> newest = Comparator.comparingLong((Store.Listing l) -> l.created).reversed();
        Comparator<Store.Listing> order = switch (sort == null ? "" : sort) {
            case "price-asc" -> Comparator.comparingInt((Store.Listing l) -> l.price).thenComparing(newest);
            case "price-desc" -> Comparator.comparingInt((Store.Listing l) -> -l.price).thenComparing(newest);
            case "distance" -> {
                Double la = lat != null ? lat : deviceLat, lo = lon != null ? lon : deviceLon;
                yield la == null || lo == null ? newest : Comparator.comparingDouble((Store.Listing l) -> distance(la, lo, st.placeOf(l))).thenComparing(newest);
            }
            case "created-desc" -> newest;
            default -> word == null ? newest : Comparator.comparingInt((Store.Listing l) -> -titleHits(l)).thenComparing(newest);
        };
        List<Store.Listing> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((Store.Listing l) -> !l.features.contains("TopListing")).thenComparing(order));
        return out;
    }

    private int titleHits(Store.Listing l) {
        int n = 0;
        for (String w : word.toLowerCase(Locale.ROOT).split("\\s+")) if (l.title.toLowerCase(Locale.ROOT).contains(w)) n++;
        return n;
    }

    static double distance(double lat, double lon, Store.Place p) {
        double r = 6371, dLat = Math.toRadians(p.lat - lat), dLon = Math.toRadians(p.lon - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static int parseInt(String s, int def) {
        Integer v = parseIntOrNull(s);
        return v == null ? def : v;
    }

    static Integer parseIntOrNull(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
