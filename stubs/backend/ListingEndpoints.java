/*
 * Stand-in for the marketplace backend: the listing page, the owner's actions on a listing, the
 * user's own listings, favourites, sellers' pages and followed sellers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ListingEndpoints {
    private static final int SOI_PAGE = 20;
    private static final String[][] COMPLAINT_TYPES = {{"1", "Svindel"}, {"2", "Forkert kategori"}, {"3", "Varen er solgt"}, {"4", "Andet"}};
    private final Store st;
    private final Views v;

    ListingEndpoints(BackendServer s, Store st) {
        this.st = st;
        this.v = new Views(st);
        s.route("GET", "api/v3/vip", this::vip);
        s.route("GET", "api/v2/listing/{id}/secondaryinfo", this::secondaryInfo);
        s.route("GET", "api/v3/vip/phonenumberV2/{id}", c -> {
            Store.User seller = st.users.get(listing(c.pi("id")).sellerId);
            if (seller.phone.isEmpty()) throw new BackendServer.Fail(404, "The seller shows no phone number");
            return Json.o("data", List.of(seller.phone));
        });
        s.route("POST", "api/v2/ads/{id}/emailstoowner", c -> {
            Store.Listing l = listing(c.pi("id"));
            String email = c.q("email"), message = c.q("message");
            if (email == null || !email.contains("@") || message == null || message.isBlank()) throw new BackendServer.Fail(400, "E-mail and message are needed");
            st.sent.add(new Store.Sent("mail", Map.of("listingId", String.valueOf(l.id), "to", st.users.get(l.sellerId).email,
                    "from", email, "name", c.q("name") == null ? "" : c.q("name"), "message", message)));
            return null;
        });
        s.route("GET", "api/v2/listing/{id}/complain", c -> complaint(c.pi("id"), null, null, List.of()));
        s.route("PUT", "api/v2/listing/{id}/complain", this::complain);
        s.route("GET", "api/v2/ads/user", this::myListings);
        s.route("POST", "api/v2/ads/{id}/state", c -> {
            Store.Listing l = own(c);
            Integer state = c.qi("state");
            if (state == null || (state != 1 && state != 2)) throw new BackendServer.Fail(400, "state is 1 or 2");
            if (l.status == 4 || l.status == 3 && state == 1 && l.expires < System.currentTimeMillis()) throw new BackendServer.Fail(409, "The listing cannot change state");
            l.status = state;
            return null;
        });
        s.route("POST", "api/v2/ads/{id}/delete", c -> {
            Store.Listing l = own(c);
            l.status = 4;
            l.soldState = c.q("soldState");
            return null;
        });
        s.route("POST", "api/v2/ads/{id}/enable-running-subscription", c -> {
            own(c).runningSubscription = true;
            return null;
        });
        s.route("POST", "api/v2/ads/{id}/disable-running-subscription", c -> {
            own(c).runningSubscription = false;
            return null;
        });
        s.route("GET", "api/v2/syi/externalid/{id}/allowedlistingactions", c -> allowedActions(own(c)));
        s.route("GET", "api/v2/ads/favorites", this::favorites);
        s.route("PUT", "api/v2/ads/favorites/{id}", c -> {
            Store.Listing l = listing(c.pi("id"));
            if (!st.isFavorite(c.me().id, l.id)) st.addFavorite(c.me().id, l.id, 1);
            return Json.o("ad-external-id", String.valueOf(l.id));
        });
        s.route("DELETE", "api/v2/ads/favorites/{id}/delete", c -> {
            int type = c.qi("ft") == null ? 1 : c.qi("ft");
            int id = c.pi("id");
            st.favorites.removeIf(f -> f.userId == c.me().id && f.listingId == id && f.type == type);
            return Json.o("ad-external-id", String.valueOf(id));
        });
        s.route("GET", "api/v3/dba-soi/{tenant}/{userId}/profile", c -> v.profile(c.base, seller(c), c.userId()));
        s.route("GET", "api/v3/dba-soi/{tenant}/{userId}/listings", this::sellerListings);
        s.route("GET", "api/v2/social/followees", this::followees);
        s.route("PUT", "api/v2/social/followees/{id}", c -> {
            Store.User other = st.users.get(c.pi("id"));
            if (other == null) throw new BackendServer.Fail(404, "No user " + c.p("id"));
            if (other.id == c.me().id) throw new BackendServer.Fail(400, "You cannot follow yourself");
            c.me().follows.add(other.id);
            return null;
        });
        s.route("DELETE", "api/v2/social/followees/{id}", c -> {
            c.me().follows.remove(c.pi("id"));
            return null;
        });
    }

    private Store.Listing listing(int id) {
        return v.listing(id);
    }

    private Store.Listing own(BackendServer.Call c) {
        Store.Listing l = listing(c.pi("id"));
        if (l.sellerId != c.me().id) throw new BackendServer.Fail(403, "Not your listing");
        return l;
    }

    private Store.User seller(BackendServer.Call c) {
        Store.User u = st.users.get(c.pi("userId"));
        if (u == null) throw new BackendServer.Fail(404, "No seller " + c.p("userId"));
        return u;
    }

    private JsonObject vip(BackendServer.Call c) {
        String id = c.q("listingId");
        Store.Listing l = listing(Search.parseIntOrNull(id) == null ? -1 : Search.parseIntOrNull(id));
        Store.User seller = st.users.get(l.sellerId);
        boolean mine = c.user != null && c.user.id == l.sellerId;
        if (l.status != 1 && !mine) throw new BackendServer.Fail(404, "The listing is not active");
        if (!mine) l.views++;
        JsonArray sets = new JsonArray();
        for (String format : new String[]{"Small", "Medium", "Large"}) {
            sets.add(Json.o("format", format, "pictures", l.pictures.stream().map(p -> Views.pictureUrl(c.base, p)).toList()));
        }
        JsonArray attributes = new JsonArray();
        for (Store.Attribute a : l.classification.categoryAttributes()) {
            String val = l.attributes.get(a.key);
            if (val != null) attributes.add(Json.o("label", a.label, "value", a.unit == null ? val : val + " " + a.unit));
        }
        Store.Taxon cl = l.classification;
        // The listing page reads an inactive listing as status 11 (the ads API's 2); the other codes are the same.
        JsonObject listing = Json.o("externalId", String.valueOf(l.id), "url", v.vipUrl(l), "status", l.status == 2 ? 11 : l.status, "listingType", l.listingType,
                "taxonomy", Json.o("section", level(cl.at(1)), "category", level(cl.at(2)), "classification", level(cl)),
                "title", l.title, "description", l.description, "displayPrice", Json.kr(l.price), "displayCreatedDate", Json.displayDate(l.created),
                "isFavorite", st.isFavorite(c.userId(), l.id), "isOwnedByUser", mine, "offersShipping", l.shipping,
                "pictureSets", sets, "attributes", attributes);
        List<JsonObject> others = new ArrayList<>();
        for (Store.Listing o : st.listingsOf(seller.id)) if (o.id != l.id && o.status == 1 && others.size() < 6) others.add(v.shortItem(c.base, o));
        List<JsonObject> related = new ArrayList<>();
        st.listings.values().stream().filter(o -> o.id != l.id && o.status == 1 && o.classification.at(2) == cl.at(2))
                .sorted(Comparator.comparingLong((Store.Listing o) -> o.created).reversed()).limit(6)
                .forEach(o -> related.add(Json.o("type", "RelatedListing", "externalId", String.valueOf(o.id), "url", v.vipUrl(o),
                        "externalUrl", v.vipUrl(o), "pictureUrl", o.pictures.isEmpty() ? "" : Views.pictureUrl(c.base, o.pictures.get(0)),
                        "text", o.title, "locationText", v.locationText(o), "displayPrice", Json.kr(o.price))));
        int favoritesCount = (int) st.favorites.stream().filter(f -> f.listingId == l.id && f.type == 1).count();
        return Json.o("listing", listing, "profile", v.profile(c.base, seller, c.userId()),
                "sellersOtherItems", others.isEmpty() ? null : Json.o("title", seller.firstName() + "s andre annoncer", "buttonText", "Se alle", "items", others),
                "relatedListings", related.isEmpty() ? null : Json.o("title", "Lignende annoncer", "items", related),
                "shippingInfo", l.shipping && !mine ? Json.o("title", "Sælger kan sende varen", "landingPageLinkTitle", "Sådan virker forsendelse",
                        "actionTitle", "Bed sælger om at sende", "actionType", "RequestShipping") : null,
                "listingOwnerInfo", mine ? Json.o("listingStatistics", Json.o("favoritesCount", favoritesCount, "viewsCount", l.views)) : null);
    }

    private static JsonObject level(Store.Taxon t) {
        return Json.o("id", String.valueOf(t.id), "name", t.name);
    }

    private JsonObject secondaryInfo(BackendServer.Call c) {
        Store.Listing l = listing(c.pi("id"));
        boolean mine = c.user != null && c.user.id == l.sellerId;
        int messages = 0;
        for (Store.Conversation conv : st.conversations) {
            if (conv.listingId == l.id && (mine || c.user != null && conv.buyerId == c.user.id)) messages += conv.messages.size();
        }
        boolean asked = c.user != null && st.conversation(l.id, c.user.id) != null;
        return Json.o("tracking", Json.o("replyPotential", Json.o("adWithConversation", messages > 0, "firstInteractionReply", !asked,
                        "connectedAd", asked)),
                "allowedListingsActions", mine ? allowedActions(l) : null,
                "conversations", Json.o("totalMessageCount", messages));
    }

    private JsonObject allowedActions(Store.Listing l) {
        return Json.o("edit", l.status == 1 || l.status == 2, "repost", l.status == 3, "showGraph", true, "buyPackageLabel", l.shipping,
                "startRunningSubscription", !l.runningSubscription && l.status == 1, "stopRunningSubscription", l.runningSubscription,
                "delete", true, "activate", l.status == 2, "deactivate", l.status == 1);
    }

    private JsonObject complaint(int id, Integer typeId, String message, List<JsonObject> errors) {
        Store.Listing l = listing(id);
        JsonArray types = new JsonArray();
        JsonObject selected = null;
        for (String[] t : COMPLAINT_TYPES) {
            JsonObject o = Json.o("value", t[1], "valueId", Integer.parseInt(t[0]));
            types.add(o);
            if (typeId != null && typeId == Integer.parseInt(t[0])) selected = o;
        }
        return Json.o("message", Views.text(message, Json.o("available", true, "isRequired", true, "maxLength", 1000)),
                "complaintTypes", Json.o("validationRule", Views.rule(true), "availableComplaintTypes", types, "selectedComplaintType", selected),
                "validationErrors", errors, "listingExternalId", String.valueOf(l.id));
    }

    private JsonObject complain(BackendServer.Call c) {
        JsonObject body = c.json();
        Integer type = Json.integer(body, "complaintTypeId");
        String message = Json.str(body, "message");
        List<JsonObject> errors = new ArrayList<>();
        if (type == null || type < 1 || type > COMPLAINT_TYPES.length) errors.add(Json.o("index", 0, "message", "Vælg en årsag"));
        if (message == null || message.isBlank()) errors.add(Json.o("index", 1, "message", "Skriv en besked"));
        if (errors.isEmpty()) {
            st.sent.add(new Store.Sent("complaint", Map.of("listingId", c.p("id"), "type", String.valueOf(type), "message", message,
                    "by", c.user == null ? "" : String.valueOf(c.user.id))));
        }
        return complaint(c.pi("id"), type, message, errors);
    }

    private JsonArray myListings(BackendServer.Call c) {
        int page = c.qi("page") == null ? 1 : Math.max(1, c.qi("page"));
        int size = c.qi("pageSize") == null ? 20 : Math.max(1, c.qi("pageSize"));
        List<Store.Listing> mine = st.listingsOf(c.me().id);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, mine.size()); i++) {
            // The owner's own list carries each listing's visits, which my listings shows.
            JsonObject ad = v.ad(c.base, mine.get(i), c.user.id);
            ad.add("additional-info", Json.o("data", Json.o("visit-count", mine.get(i).views)));
            out.add(ad);
        }
        return out;
    }

    private JsonObject favorites(BackendServer.Call c) {
        int userId = c.me().id;
        int type = c.qi("ft") == null ? 1 : c.qi("ft");
        int page = c.qi("pn") == null ? 1 : Math.max(1, c.qi("pn"));
        int size = c.qi("ps") == null ? 20 : Math.max(1, c.qi("ps"));
        List<Store.Favorite> list = new ArrayList<>();
        for (Store.Favorite f : st.favoritesOf(userId, type)) {
            Store.Listing l = st.listings.get(f.listingId);
            if (l != null && l.status != 4) list.add(f);
        }
        Comparator<Store.Favorite> newest = Comparator.comparingLong((Store.Favorite f) -> f.created).reversed();
        list.sort("status".equals(c.q("sort")) ? Comparator.comparingInt((Store.Favorite f) -> st.listings.get(f.listingId).status == 1 ? 0 : 1).thenComparing(newest) : newest);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, list.size()); i++) {
            Store.Favorite f = list.get(i);
            out.add(Json.o("type-id", String.valueOf(f.type), "created-date-time", Json.date(f.created), "ad", v.ad(c.base, st.listings.get(f.listingId), userId)));
        }
        return Json.o("total-count", list.size(), "total-pages", (list.size() + size - 1) / size, "favorites", out);
    }

    private JsonObject sellerListings(BackendServer.Call c) {
        Store.User u = seller(c);
        int page = c.qi("page") == null ? 1 : Math.max(1, c.qi("page"));
        List<Store.Listing> active = st.listingsOf(u.id).stream().filter(l -> l.status == 1).toList();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * SOI_PAGE; i < Math.min(page * SOI_PAGE, active.size()); i++) out.add(v.shortItem(c.base, active.get(i)));
        return Json.o("listings", out, "hits", active.size(), "pageSize", SOI_PAGE, "nextPage", page * SOI_PAGE < active.size() ? page + 1 : null);
    }

    private JsonObject followees(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        for (int id : c.me().follows) {
            Store.User u = st.users.get(id);
            if (u == null) continue;
            Store.Place p = st.place(u.zip);
            out.add(Json.o("name", u.name, "zip", u.zip, "city", p == null ? null : p.city, "profilePictureUri", Views.userPicture(c.base, u),
                    "profileLink", v.profileUrl(u),
                    "links", List.of(Views.link("self", v.profileUrl(u), null), Views.link("DELETE", "/api/v2/social/followees/" + u.id, "Følg ikke længere"))));
        }
        return Json.o("followees", out);
    }
}
