/*
 * Stand-in for the marketplace backend: taxonomy, search (results, filters with counts, sorting,
 * paging, map results), type-ahead suggestions and the front page feed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchEndpoints {
    private static final int FEED_PAGE = 20;
    private final Store st;
    private final Views v;

    SearchEndpoints(BackendServer s, Store st) {
        this.st = st;
        this.v = new Views(st);
        s.route("GET", "api/v2/taxonomy", c -> taxonomy());
        s.route("GET", "api/v2/taxonomy/search", c -> classifications(c.q("q")));
        s.route("GET", "api/v2/taxonomy/predict", c -> predict(c.q("Query"), c.qi("SectionId"), c.qi("CategoryId")));
        s.route("GET", "api/v3/srp/searchsuggestions", c -> suggestions(c.q("SearchTerm")));
        s.route("POST", "api/v3/srp/search", c -> search(c, true));
        s.route("POST", "api/v3/srp/filters/search", c -> search(c, false));
        s.route("POST", "api/v3/srp/filters/browse", c -> search(c, false));
        s.route("GET", "api/v3/homepage/feed", this::feed);
        s.route("POST", "api/v3/homepage/cta/{id}/dismiss", c -> {
            c.me().dismissedCtas.add(c.p("id"));
            return null;
        });
    }

    private JsonArray taxonomy() {
        JsonArray groups = new JsonArray();
        for (Store.Taxon g : st.groups) {
            JsonArray sections = new JsonArray();
            for (Store.Taxon sec : g.children) {
                JsonArray cats = new JsonArray();
                for (Store.Taxon cat : sec.children) {
                    JsonArray cls = new JsonArray();
                    for (Store.Taxon cl : cat.children) cls.add(Json.o("id", cl.id, "localized-name", cl.name));
                    cats.add(Json.o("id", cat.id, "localized-name", cat.name, "classifications", cls));
                }
                sections.add(Json.o("id", sec.id, "localized-name", sec.name, "categories", cats));
            }
            groups.add(Json.o("id", g.id, "localized-name", g.name, "sections", sections));
        }
        return groups;
    }

    /** Classifications whose own, category or section name holds the query (selling). */
    private JsonArray classifications(String q) {
        JsonArray out = new JsonArray();
        if (q == null || q.isBlank()) return out;
        String needle = q.trim().toLowerCase(Locale.ROOT);
        for (Store.Taxon t : st.taxa.values()) {
            if (t.level != 3) continue;
            String names = (t.name + " " + t.at(2).name + " " + t.at(1).name).toLowerCase(Locale.ROOT);
            if (!names.contains(needle)) continue;
            long hits = st.listings.values().stream().filter(l -> l.status == 1 && l.classification == t).count();
            JsonObject c = v.classification(t);
            c.addProperty("allowInSyi", true);
            c.addProperty("hits", hits);
            c.addProperty("priority", t.name.toLowerCase(Locale.ROOT).startsWith(needle) ? 1 : 2);
            out.add(c);
        }
        return out;
    }

    /** Classifications where listings match the query, most hits first. */
    private JsonObject predict(String query, Integer sectionId, Integer categoryId) {
        Search s = new Search(st);
        s.word = query == null || query.isBlank() ? null : query.trim();
        Store.Taxon within = categoryId != null ? st.taxon(categoryId) : sectionId != null ? st.taxon(sectionId) : null;
        List<Store.Listing> all = s.word == null ? List.of() : s.matches(within, null);
        Map<Store.Taxon, Integer> counts = new LinkedHashMap<>();
        for (Store.Listing l : all) counts.merge(l.classification, 1, Integer::sum);
        JsonArray results = new JsonArray();
        counts.entrySet().stream().sorted(Map.Entry.<Store.Taxon, Integer>comparingByValue().reversed()).forEach(e -> {
            Store.Taxon t = e.getKey();
            s.taxon = t;
            results.add(Json.o("classificationId", t.id, "url", s.url(false), "hits", e.getValue(), "name", t.name,
                    "placementDisplayText", t.at(1).name + " > " + t.at(2).name));
        });
        return Json.o("query", query, "totalResultCount", all.size(), "results", results);
    }

    private JsonObject suggestions(String term) {
        JsonArray out = new JsonArray();
        Search s = new Search(st);
        s.word = term == null || term.isBlank() ? null : term.trim();
        if (s.word != null) {
            List<Store.Listing> all = s.matches(null, null);
            if (!all.isEmpty()) out.add(Json.o("suggestedSearchTerm", s.word, "searchUrl", s.url(false), "hits", all.size()));
            Map<Store.Taxon, Integer> counts = new LinkedHashMap<>();
            for (Store.Listing l : all) counts.merge(l.classification.at(2), 1, Integer::sum);
            counts.entrySet().stream().sorted(Map.Entry.<Store.Taxon, Integer>comparingByValue().reversed()).limit(5).forEach(e -> {
                s.taxon = e.getKey();
                out.add(Json.o("suggestedSearchTerm", s.word, "descriptionText", "i " + e.getKey().name, "searchUrl", s.url(false), "hits", e.getValue()));
            });
        }
        return Json.o("suggestions", out);
    }

    private JsonObject search(BackendServer.Call c, boolean results) {
        JsonObject body = c.json();
        JsonObject params = Json.obj(body, "searchParameters");
        String url = Json.str(body, "searchUrl");
        Search s = params != null ? Search.fromParameters(st, params) : url != null ? Search.fromUrl(st, url) : new Search(st);
        List<Store.Listing> hits = s.sorted(s.matches(s.taxon, null));
        int from = Math.min((s.page - 1) * s.pageSize, hits.size());
        int to = Math.min(from + s.pageSize, hits.size());
        JsonArray items = new JsonArray();
        for (Store.Listing l : hits.subList(from, to)) {
            items.add(Json.o("type", "Listing", "listing", v.srpListing(c.base, l, c.userId())));
        }
        if (hits.isEmpty() && results) {
            Search wide = new Search(st);
            wide.word = s.word;
            boolean narrowed = s.taxon != null || !s.values.isEmpty() || !s.ranges.isEmpty() || s.radius != null;
            items.add(Json.o("type", "NoResultsMessage", "noResultsMessage", Json.o("title", "Ingen resultater",
                    "text", narrowed ? "Prøv at fjerne nogle af filtrene." : "Prøv med et andet søgeord.",
                    "buttonText", narrowed ? "Søg i alle kategorier" : null, "buttonSearchUrl", narrowed ? wide.url(false) : null)));
        }
        JsonObject pagination = null;
        if (to < hits.size()) {
            int page = s.page;
            s.page = page + 1;
            pagination = Json.o("nextPage", Json.o("location", s.url(true), "pageNumber", s.page));
            s.page = page;
        }
        JsonArray sortings = new JsonArray();
        String current = s.sort == null || s.sort.isEmpty() ? "relevance" : s.sort;
        for (String[] so : Search.SORTINGS) {
            if ("distance".equals(so[0]) && s.deviceLat == null && s.lat == null) continue;
            sortings.add(Json.o("name", so[1], "key", so[0], "isSelected", so[0].equals(current)));
        }
        JsonArray toolbar = new JsonArray();
        for (String k : new String[]{"taxonomy", Search.PRICE, "location"}) toolbar.add(Json.o("scope", "", "key", k));
        for (Store.Attribute a : s.attributes()) toolbar.add(Json.o("scope", "", "key", a.key));
        return Json.o(
                "location", s.url(false),
                "hits", hits.size(),
                "pageTitle", s.title(),
                "items", items,
                "pagination", pagination,
                "searchParameters", s.parameters(),
                "filterOptions", filters(s),
                "toolbarFilters", toolbar,
                "sortings", sortings,
                "searchAgent", Json.o("url", s.url(false), "title", s.title()));
    }

    private JsonArray filters(Search s) {
        JsonArray out = new JsonArray();
        out.add(taxonomyFilter(s));
        List<Store.Listing> forPrice = s.matches(s.taxon, Search.PRICE);
        Integer[] price = s.ranges.get(Search.PRICE);
        int max = forPrice.stream().mapToInt(l -> l.price).max().orElse(0);
        out.add(Json.o("title", "Pris", "key", Search.PRICE, "type", "Range", "rangeMin", 0.0, "rangeMax", (double) Math.max(max, 100),
                "rangeFormatting", "Number", "rangeUnit", "kr.", "values", List.of(),
                "selectedRanges", price == null ? null : List.of(Json.o("from", price[0], "to", price[1]))));
        JsonObject regions = valuesFilter(s, "Landsdel", Search.REGION, "MultiSelection",
                st.places.values().stream().map(p -> p.region).distinct().toList(), l -> Views.slug(st.placeOf(l).region), true);
        out.add(Json.o("title", "Område", "key", "location", "type", "Location", "values", List.of(),
                "selectedRadius", s.radius, "selectedGeoLocation", s.radius == null ? null : Json.o("latitude", s.lat, "longitude", s.lon),
                "nestedFilterOptions", List.of(regions)));
        out.add(valuesFilter(s, "Kan sendes", Search.SHIPPING, "Boolean", List.of("true"), l -> String.valueOf(l.shipping), false));
        JsonObject seller = valuesFilter(s, "Sælger", Search.SELLER, "SingleSelection", List.of("all", "private", "dealer"),
                l -> st.users.get(l.sellerId).dealer ? "dealer" : "private", false);
        out.add(seller);
        for (Store.Attribute a : s.attributes()) {
            if (a.numeric) {
                Integer[] r = s.ranges.get(a.key);
                int top = s.matches(s.taxon, a.key).stream().mapToInt(l -> {
                    Integer n = Search.parseIntOrNull(l.attributes.get(a.key));
                    return n == null ? 0 : n;
                }).max().orElse(0);
                out.add(Json.o("title", a.label, "key", a.key, "type", "Range", "rangeMin", 0.0, "rangeMax", (double) top,
                        "rangeFormatting", "None", "rangeUnit", a.unit, "values", List.of(),
                        "selectedRanges", r == null ? null : List.of(Json.o("from", r[0], "to", r[1]))));
            } else {
                out.add(valuesFilter(s, a.label, a.key, "MultiSelection", a.allValues(), l -> l.attributes.get(a.key), false));
            }
        }
        return out;
    }

    private JsonObject valuesFilter(Search s, String title, String key, String type, List<String> values,
                                    java.util.function.Function<Store.Listing, String> valueOf, boolean slugged) {
        List<Store.Listing> base = s.matches(s.taxon, key);
        List<String> selected = s.values.getOrDefault(key, List.of());
        JsonArray vals = new JsonArray();
        for (String val : values) {
            String value = slugged ? Views.slug(val) : val;
            long hits = base.stream().filter(l -> "all".equals(value) || value.equalsIgnoreCase(valueOf.apply(l))).count();
            String name = switch (value) {
                case "true" -> title;
                case "all" -> "Alle";
                case "private" -> "Privat";
                case "dealer" -> "Forhandler";
                default -> val;
            };
            boolean isDefault = "all".equals(value);
            boolean isSelected = selected.stream().anyMatch(value::equalsIgnoreCase) || (isDefault && selected.isEmpty());
            vals.add(Json.o("name", name, "value", value, "hits", hits, "isSelected", isSelected, "isDefault", isDefault));
        }
        return Json.o("title", title, "key", key, "type", type, "values", vals);
    }

    /** The taxonomy filter: the current choice and the next level below it, with counts. */
    private JsonObject taxonomyFilter(Search s) {
        JsonArray vals = new JsonArray();
        List<Store.Taxon> options = new ArrayList<>();
        if (s.taxon != null) options.add(s.taxon);
        options.addAll(s.taxon == null ? st.sections() : s.taxon.children);
        List<Store.Listing> base = s.matches(null, null);
        for (Store.Taxon t : options) {
            long hits = base.stream().filter(l -> l.classification.within(t)).count();
            JsonObject tax = new JsonObject();
            for (Store.Taxon x = t; x != null && x.level > 0; x = x.parent) {
                tax.add(new String[]{"", "section", "category", "classification"}[x.level], Json.o("key", x.slug, "id", x.id));
            }
            vals.add(Json.o("name", t.name, "value", String.valueOf(t.id), "taxonomy", tax, "hits", hits, "isSelected", t == s.taxon));
        }
        return Json.o("title", "Kategori", "key", "taxonomy", "type", "Taxonomy", "values", vals);
    }

    /** The front page: newest listings, or those nearest or in one section, 20 a page. */
    private JsonObject feed(BackendServer.Call c) {
        String asked = c.q("feedKey");
        Integer page = c.qi("page");
        Double lat = c.qd("latitude"), lon = c.qd("longitude");
        List<JsonObject> feeds = new ArrayList<>();
        feeds.add(Json.o("key", "forYou", "name", "Til dig"));
        if (lat != null && lon != null) feeds.add(Json.o("key", "nearby", "name", "Nær dig"));
        for (Store.Taxon sec : st.sections()) feeds.add(Json.o("key", "section-" + sec.id, "name", sec.name));
        String feedKey = asked != null && feeds.stream().anyMatch(f -> asked.equals(Json.str(f, "key"))) ? asked : "forYou";
        List<Store.Listing> list = new ArrayList<>();
        for (Store.Listing l : st.listings.values()) {
            if (l.status != 1) continue;
            if (feedKey.startsWith("section-") && !l.classification.within(st.taxon(Integer.parseInt(feedKey.substring(8))))) continue;
            list.add(l);
        }
        Comparator<Store.Listing> newest = Comparator.comparingLong((Store.Listing l) -> l.created).reversed();
        list.sort("nearby".equals(feedKey) ? Comparator.comparingDouble((Store.Listing l) -> Search.distance(lat, lon, st.placeOf(l))).thenComparing(newest) : newest);
        int p = page == null || page < 1 ? 1 : page;
        JsonArray items = new JsonArray();
        if (p == 1) {
            JsonObject cta = cta(c);
            if (cta != null) items.add(cta);
        }
        int from = Math.min((p - 1) * FEED_PAGE, list.size()), to = Math.min(from + FEED_PAGE, list.size());
        for (Store.Listing l : list.subList(from, to)) {
            List<JsonObject> links = new ArrayList<>();
            links.add(Views.link("self", v.vipUrl(l), null));
            String pic = v.firstPicture(c.base, l);
            if (pic != null) links.add(Views.link("image", pic, null));
            items.add(Json.o("title", l.title, "text", l.title, "type", "Gallery", "locationText", v.locationText(l),
                    "price", Json.o("text", Json.kr(l.price), "value", l.price), "links", links,
                    "isFavorite", st.isFavorite(c.userId(), l.id), "displayFeatures", v.displayFeatures(l), "externalId", String.valueOf(l.id)));
        }
        return Json.o("feedKey", feedKey, "nextPage", to < list.size() ? p + 1 : null, "displayCustomizationOptions", false,
                "feeds", feeds, "items", items);
    }

    /** A call to action: sign in when signed out, else save a search until dismissed. */
    private JsonObject cta(BackendServer.Call c) {
        if (c.user == null) {
            return Json.o("title", "Log ind", "text", "Log ind for at gemme favoritter og skrive med sælgere.", "type", "CallToAction",
                    "links", List.of(Json.o("type", "button", "caption", "Log ind", "href", "https://www.lorraria.dk/log-ind")),
                    "displayFeatures", List.of());
        }
        String id = "savedsearch";
        boolean hasSearch = st.savedSearches.values().stream().anyMatch(a -> a.userId == c.user.id);
        if (hasSearch || c.user.dismissedCtas.contains(id)) return null;
        return Json.o("title", "Få besked om nye annoncer", "text", "Gem en søgning, så giver vi besked, når der kommer nye annoncer.",
                "type", "CallToAction", "displayFeatures", List.of(),
                "links", List.of(Json.o("type", "button", "caption", "Søg", "href", Store.SITE + "/soeg/"),
                        Json.o("type", "dismiss", "caption", "Nej tak", "href", "/api/v3/homepage/cta/" + id + "/dismiss")));
    }
}
