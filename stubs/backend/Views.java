/*
 * Stand-in for the marketplace backend: the JSON forms of listings, sellers and taxonomy that
 * several of the stand-in's endpoints share, in the shapes of the app's models.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Views {
    private final Store st;

    Views(Store st) {
        this.st = st;
    }

    /** A listing that is not deleted; 404 otherwise. */
    Store.Listing listing(int id) {
        Store.Listing l = st.listings.get(id);
        if (l == null || l.status == 4) throw new BackendServer.Fail(404, "No listing " + id);
        return l;
    }

    static String slug(String text) {
        String s = text.toLowerCase(Locale.ROOT).replace("æ", "ae").replace("ø", "oe").replace("å", "aa");
        s = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return s.replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** The listing's link: the app reads the id from the second path part ("/cykler/id-7/"). */
    String vipUrl(Store.Listing l) {
        return Store.SITE + "/" + l.classification.at(1).slug + "/id-" + l.id + "/";
    }

    /** The seller's profile page; its last path part is the user id. */
    String profileUrl(Store.User u) {
        return Store.SITE + "/saelger/" + slug(u.name) + "/dba/" + u.id;
    }

    static String pictureUrl(String base, String pictureId) {
        return base + "stub/pictures/" + pictureId;
    }

    static String userPicture(String base, Store.User u) {
        return u.pictureId == null ? null : pictureUrl(base, u.pictureId);
    }

    String firstPicture(String base, Store.Listing l) {
        return l.pictures.isEmpty() ? null : pictureUrl(base, l.pictures.get(0));
    }

    String locationText(Store.Listing l) {
        Store.Place p = st.placeOf(l);
        return p.zip + " " + p.city;
    }

    List<String> displayFeatures(Store.Listing l) {
        List<String> f = new ArrayList<>(l.features);
        if (l.shipping) f.add("Shipping");
        Store.User seller = st.users.get(l.sellerId);
        if (seller != null && !"None".equals(seller.eid)) f.add(seller.eid);
        return f;
    }

    /** Link of the app's shared model: rel, href and optional caption. */
    static JsonObject link(String rel, String href, String caption) {
        return Json.o("rel", rel, "href", href, "caption", caption);
    }

    static JsonObject rule(boolean required) {
        return Json.o("available", true, "isRequired", required);
    }

    static JsonObject text(String value, JsonObject rule) {
        return Json.o("value", value == null ? "" : value, "validationRule", rule);
    }

    /** Classification as the generated models read it, with its category and section. */
    JsonObject classification(Store.Taxon c) {
        Store.Taxon cat = c.at(2), sec = c.at(1), grp = c.at(0);
        JsonObject section = Json.o("id", sec.id, "localized-name", sec.name, "sectiongroup", Json.o("id", grp.id, "localized-name", grp.name));
        return Json.o("id", c.id, "localized-name", c.name, "default-ad-type", 1,
                "category", Json.o("id", cat.id, "localized-name", cat.name, "section", section));
    }

    JsonObject address(Store.Listing l) {
        Store.Place p = st.placeOf(l);
        return Json.o("street", l.street, "zip-code", p.zip, "city", p.city, "latitude", p.lat, "longitude", p.lon);
    }

    /** A listing in the generated "Ad" form: favourites, my listings and published drafts. */
    JsonObject ad(String base, Store.Listing l, Integer viewerId) {
        Store.User seller = st.users.get(l.sellerId);
        JsonArray pictures = new JsonArray();
        for (String rel : new String[]{"ZoomSmall", "IphoneGallerySquare", "Thumbnail"}) {
            JsonArray links = new JsonArray();
            for (String id : l.pictures) links.add(Json.o("href", pictureUrl(base, id), "rel", rel));
            pictures.add(Json.o("rel", rel, "link", links));
        }
        JsonArray matrix = new JsonArray();
        for (Store.Attribute a : l.classification.categoryAttributes()) {
            String v = l.attributes.get(a.key);
            if (v != null) matrix.add(Json.o("label", a.label, "value", a.unit == null ? v : v + " " + a.unit));
        }
        JsonArray features = new JsonArray();
        List<String> names = displayFeatures(l);
        if (l.runningSubscription) names.add("RunningSubscription");
        for (String f : names) features.add(Json.o("id", f, "name", "Bold".equals(f) ? "BoldText" : f));
        return Json.o(
                "ad-external-id", String.valueOf(l.id),
                "ad-owner", Json.o("ad-sellerid", String.valueOf(seller.id), "ad-ownerid", String.valueOf(seller.id),
                        "ad-ownertype", seller.dealer ? 2 : 1, "ad-owner-displayname", seller.name, "type", seller.dealer ? "Dealer" : "Private",
                        "profile-image-url", userPicture(base, seller)),
                "creation-date-time", Json.date(l.created),
                "insertion-date-time", Json.date(l.created),
                "expiry-date-time", Json.date(l.expires),
                "title", l.title,
                "vip-title", l.title,
                "description", l.description,
                "ad-status", Json.o("status-id", l.status, "status-name", l.statusName()),
                "is-call-for-price", false,
                "price", (double) l.price,
                "ad-url", link("self", vipUrl(l), null),
                "ad-address", address(l),
                "classification", classification(l.classification),
                "pictures", pictures,
                "matrixdata", matrix,
                "hasQuestionsAndAnswers", l.qna,
                "is-favorite", st.isFavorite(viewerId, l.id),
                "is-user-nemid-validated", !"None".equals(seller.eid),
                "ad-features", features);
    }

    /** The seller profile (ProfileDto) as the listing page and the seller's page show it. */
    JsonObject profile(String base, Store.User u, Integer viewerId) {
        Store.Place p = st.place(u.zip);
        int followers = 0;
        for (Store.User other : st.users.values()) if (other.follows.contains(u.id)) followers++;
        int active = 0;
        for (Store.Listing l : st.listingsOf(u.id)) if (l.status == 1) active++;
        JsonArray contact = new JsonArray();
        // A dealer takes e-mails and its own lead form instead of the chat.
        if (u.dealer) {
            contact.add(Json.o("type", "Email", "title", "Send e-mail", "data", List.of(u.email)));
            contact.add(Json.o("type", "Lead", "title", "Få et tilbud", "data", List.of(Store.SITE + "/forhandler/" + u.id + "/tilbud")));
        } else {
            contact.add(Json.o("type", "QnA", "title", "Skriv til " + u.firstName(), "data", List.of()));
        }
        if (!u.phone.isEmpty()) {
            contact.add(Json.o("type", "Phone", "title", "Ring", "data", List.of(u.phone)));
            contact.add(Json.o("type", "SMS", "title", "Send SMS", "data", List.of(u.phone)));
        }
        if (!u.website.isEmpty()) contact.add(Json.o("type", "Website", "title", "Hjemmeside", "data", List.of(u.website)));
        String type = u.dealer ? "Admanager" : u.plus ? "DbaPlus" : "Dba";
        Store.User viewer = viewerId == null ? null : st.users.get(viewerId);
        return Json.o(
                "ownerId", String.valueOf(u.id),
                "type", type,
                "typeText", u.dealer ? "Forhandler" : "Privat sælger",
                "name", u.name,
                "address", Json.o("address", u.dealer ? u.street : "", "zip", p == null ? "" : String.valueOf(p.zip), "city", p == null ? "" : p.city,
                        "country", "Danmark", "geoLocation", p == null ? null : Json.o("latitude", p.lat, "longitude", p.lon)),
                "mapLink", p == null ? "" : pictureUrl(base, "map"),
                "eidValidation", u.eid,
                // None for the seller's own profile: the app then offers no follow button.
                "isFollowedByUser", viewer == u ? null : viewer != null && viewer.follows.contains(u.id),
                "followersCount", followers,
                "website", u.website,
                "registrationDate", "Medlem siden " + Json.displayDate(u.memberSince) + " " + java.time.Instant.ofEpochMilli(u.memberSince).toString().substring(0, 4),
                "profilePicture", u.pictureId == null ? "" : pictureUrl(base, u.pictureId),
                "coverPicture", "",
                "description", u.description,
                "listingsTitle", "Annoncer (" + active + ")",
                "cvr", "",
                "usPs", List.of(),
                "descriptionBullets", List.of(),
                "soiLink", profileUrl(u),
                "contactOptions", contact);
    }

    /** One listing as a search result (SrpListingDto). */
    JsonObject srpListing(String base, Store.Listing l, Integer viewerId) {
        Store.Place p = st.placeOf(l);
        String text = l.description.length() > 120 ? l.description.substring(0, 117) + "..." : l.description;
        return Json.o(
                "externalId", String.valueOf(l.id),
                "vipUrl", vipUrl(l),
                "title", l.title,
                "pictureUrl", firstPicture(base, l),
                "isFavorite", st.isFavorite(viewerId, l.id),
                "text", text,
                "price", Json.o("displayPrice", Json.kr(l.price), "price", (double) l.price),
                "location", p.zip + " " + p.city,
                "geoLocation", Json.o("latitude", p.lat, "longitude", p.lon),
                "displayCreatedDate", Json.displayDate(l.created),
                "displayFeatures", displayFeatures(l),
                "displayOwnerName", st.users.get(l.sellerId).name);
    }

    /** A short item (SellersOtherItemDto) for the seller's other listings. */
    JsonObject shortItem(String base, Store.Listing l) {
        return Json.o("externalId", String.valueOf(l.id), "text", l.title, "displayPrice", Json.kr(l.price),
                "pictureUrl", firstPicture(base, l), "url", vipUrl(l));
    }
}
