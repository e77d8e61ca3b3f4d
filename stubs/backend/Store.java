/*
 * Stand-in for the marketplace backend: the in-memory data that the stand-in server answers from
 * and that the requests change. SampleData fills it; tests may read it and add to it (hold the
 * store's lock while the server runs).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {
    /** The web site the listing, search and profile links point at. */
    public static final String SITE = "https://www.marketplace.example";
    public static final long DAY = 24L * 60 * 60 * 1000;

    public static class Place {
        public final int zip;
        public final String city;
        public final String region;
        public final double lat;
        public final double lon;

        public Place(int zip, String city, String region, double lat, double lon) {
            this.zip = zip;
            this.city = city;
            this.region = region;
            this.lat = lat;
            this.lon = lon;
        }
    }

    public static class User {
        public int id;
        public String name;
        public String email;
        public String password;
        public String phone = "";
        public String street = "";
        public int zip;
        public boolean dealer;
        public boolean plus;
        /** None, MitId or NemId. */
        public String eid = "None";
        public String description = "";
        public String website = "";
        public String pictureId;
        public long memberSince;
        /** False until the first sign-in, which the post-login call answers with 201. */
        public boolean signedInBefore = true;
        /** A blocked user's signed-in requests are refused with 403. */
        public boolean blocked;
        public boolean serviceMail = true;
        public boolean newsletter;
        public boolean newsletterPush;
        public final Set<Integer> follows = new LinkedHashSet<>();
        public final Set<String> dismissedCtas = new LinkedHashSet<>();
        public final Set<String> pushTokens = new LinkedHashSet<>();

        public String firstName() {
            return dealer ? name : name.split(" ")[0];
        }
    }

    /** A select or number field of a category: a filter in search and a field when selling. */
    public static class Attribute {
        public int id;
        public String key;
        public String label;
        public boolean numeric;
        public String unit;
        public final List<String> values = new ArrayList<>();
        /** For a dependent field: the key it depends on, and its values per value of that field. */
        public String dependsOn;
        public final Map<String, List<String>> valuesByParent = new LinkedHashMap<>();

        public List<String> allValues() {
            if (dependsOn == null) return values;
            List<String> all = new ArrayList<>();
            valuesByParent.values().forEach(all::addAll);
            return all;
        }
    }

    /** A node of the taxonomy: level 0 group, 1 section, 2 category, 3 classification. */
    public static class Taxon {
        public int id;
        public int level;
        public String name;
        public String slug;
        public Taxon parent;
        public final List<Taxon> children = new ArrayList<>();
        /** Set on categories. */
        public final List<Attribute> attributes = new ArrayList<>();
        /** A classification that needs an eID-validated seller. */
        public boolean risky;

        public Taxon at(int lvl) {
            Taxon t = this;
            while (t != null && t.level > lvl) t = t.parent;
            return t != null && t.level == lvl ? t : null;
        }

        public boolean within(Taxon other) {
            for (Taxon t = this; t != null; t = t.parent) if (t == other) return true;
            return false;
        }

        public List<Attribute> categoryAttributes() {
            Taxon c = at(2);
            return c == null ? List.of() : c.attributes;
        }
    }

    public static class Listing {
        public int id;
        public int sellerId;
        public Taxon classification;
        public String title;
        public String description = "";
        public int price;
        /** 1 for sale, 2 wanted. */
        public int listingType = 1;
        /** 1 active, 2 inactive, 3 expired, 4 deleted (the ads API's codes; the listing page's answer gives inactive as 11). */
        public int status = 1;
        public String soldState;
        public long created;
        public long expires;
        public final List<String> pictures = new ArrayList<>();
        public final Map<String, String> attributes = new LinkedHashMap<>();
        public boolean shipping;
        public boolean runningSubscription;
        public boolean qna = true;
        /** Display features bought with the listing, e.g. Bold or TopListing. */
        public final Set<String> features = new LinkedHashSet<>();
        public String street = "";
        public int zip;
        public int views;
        public String vehicle;

        public String statusName() {
            return switch (status) {
                case 1 -> "Active";
                case 2 -> "Inactive";
                case 3 -> "Expired";
                default -> "Deleted";
            };
        }
    }

    public static class Message {
        public String id;
        public int authorId;
        public String text;
        public long created;
        /** A link the message carries, e.g. a shipping request: rel, caption and href. */
        public String linkRel;
        public String linkCaption;
        public String linkHref;
    }

    /** The private chat between one buyer and the seller of one listing. */
    public static class Conversation {
        public int listingId;
        public int buyerId;
        public final List<Message> messages = new ArrayList<>();
        public long buyerReadAt;
        public long sellerReadAt;
    }

    public static class Favorite {
        public int userId;
        public int listingId;
        /** 1 a saved favourite, 2 a listing the user asked about. */
        public int type;
        public long created;
    }

    public static class SavedSearch {
        public String id;
        public int userId;
        public String name;
        public String url;
        public long created;
        public boolean push;
        public boolean email;
    }

    public static class Picture {
        public String id;
        public byte[] data;
        public String contentType;
    }

    /** A listing being written (SYI), new or as an edit of a published listing. */
    public static class Draft {
        public String id;
        public int userId;
        public Integer listingId;
        public Taxon classification;
        public int listingType = 1;
        public Integer price;
        public String text = "";
        public String heading;
        public final Map<String, String> attributes = new LinkedHashMap<>();
        public final List<String> pictures = new ArrayList<>();
        public String email = "";
        public String address = "";
        public String phone1 = "";
        public String phone2 = "";
        public Integer zip;
        public boolean showOnMap = true;
        public boolean qna = true;
        public boolean payPal;
        public boolean shipping;
        public boolean handover = true;
        public final Set<Integer> products = new LinkedHashSet<>();
        /** The bundle type chosen, if any. */
        public Integer bundle;
        public boolean runningSubscription;
        /** The product an upsell of a published listing buys. */
        public Integer upsellProduct;
        /** Draft, Created or Published. */
        public String state = "Draft";
        public long started;
        public Long published;
        public String plate;
        public String vehicleDescription;
        public String variantDescription;
        public boolean drilldown;
    }

    /** A product the seller may buy with a listing. */
    public static class Product {
        public int id;
        public String title;
        public String description;
        public int price;
        /** The display feature it gives the listing. */
        public String feature;
    }

    public static class Payment {
        public String id;
        /** syi or shipping. */
        public String kind;
        /** The draft id or the shipment id. */
        public String ref;
        public int amount;
        public String successUrl;
        public String failureUrl;
        boolean paid;

        public boolean isPaid() {
            return paid;
        }
    }

    /** A buyer's request that the seller sends a listing, with the buyer's address. */
    public static class ShippingRequest {
        public String id;
        public int listingId;
        public int buyerId;
        public String name, address, city, email, mobile;
        public int zip;
    }

    public static class Shipment {
        public String id;
        public int userId;
        public String providerId;
        public String packageSizeId;
        public String deliveryOptionId;
        public String dropPointId;
        public String senderName, senderAddress, senderCity;
        public int senderZip;
        public String recipientName, recipientAddress, recipientCity;
        public int recipientZip;
        public int price;
        public String paymentId;
        public String packageCode;
    }

    public static class Provider {
        public String id;
        public String name;
        /** The logo, a plain picture in the provider's colour. */
        public String pictureId;
        /** Per package size id: the price at a drop point and picked up at home (0: not offered). */
        public final Map<String, int[]> prices = new LinkedHashMap<>();
    }

    public static class Vehicle {
        public String plate;
        public String make;
        public String model;
        public int year;
        /** Variant id to its description. */
        public final Map<String, String> variants = new LinkedHashMap<>();
    }

    public static class Sent {
        public final String kind;
        public final Map<String, String> fields;
        public final long at = System.currentTimeMillis();

        Sent(String kind, Map<String, String> fields) {
            this.kind = kind;
            this.fields = fields;
        }
    }

    public final Map<Integer, Place> places = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final List<Taxon> groups = new ArrayList<>();
    public final Map<Integer, Taxon> taxa = new LinkedHashMap<>();
    public final Map<Integer, Listing> listings = new LinkedHashMap<>();
    public final List<Favorite> favorites = new ArrayList<>();
    public final List<Conversation> conversations = new ArrayList<>();
    public final Map<String, SavedSearch> savedSearches = new LinkedHashMap<>();
    public final Map<String, Picture> pictures = new LinkedHashMap<>();
    public final Map<String, Draft> drafts = new LinkedHashMap<>();
    public final Map<Integer, Product> products = new LinkedHashMap<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    public final Map<String, ShippingRequest> shippingRequests = new LinkedHashMap<>();
    public final Map<String, Shipment> shipments = new LinkedHashMap<>();
    public final Map<String, Provider> providers = new LinkedHashMap<>();
    /** Package size id to title and weight text. */
    public final Map<String, String[]> packageSizes = new LinkedHashMap<>();
    public final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    /** Mails to sellers, complaints, user reports and tracking events the app sent. */
    public final List<Sent> sent = new ArrayList<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** The start-up message (title, text, actionText, actionLink), or null for none. */
    public Map<String, String> startupMessage;
    /** When set, the start-up message call answers 403 (the app is switched off). */
    public boolean appRevoked;
    public String applicationId = "marketplace-android";
    public final Map<String, Object> configuration = new LinkedHashMap<>();
    public final AtomicInteger ids = new AtomicInteger(1000);

    public String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    public Taxon taxon(int id) {
        return taxa.get(id);
    }

    public Taxon taxonBySlug(Taxon parent, String slug) {
        for (Taxon t : parent == null ? sections() : parent.children) if (t.slug.equals(slug)) return t;
        return null;
    }

    public List<Taxon> sections() {
        List<Taxon> list = new ArrayList<>();
        for (Taxon g : groups) list.addAll(g.children);
        return list;
    }

    public Place place(int zip) {
        return places.get(zip);
    }

    public List<Favorite> favoritesOf(int userId, int type) {
        List<Favorite> list = new ArrayList<>();
        for (Favorite f : favorites) if (f.userId == userId && f.type == type) list.add(f);
        return list;
    }

    public Favorite addFavorite(int userId, int listingId, int type) {
        Favorite f = new Favorite();
        f.userId = userId;
        f.listingId = listingId;
        f.type = type;
        f.created = System.currentTimeMillis();
        favorites.add(f);
        return f;
    }

    public boolean isFavorite(Integer userId, int listingId) {
        if (userId == null) return false;
        for (Favorite f : favorites) if (f.userId == userId && f.listingId == listingId && f.type == 1) return true;
        return false;
    }

    public Conversation conversation(int listingId, int buyerId) {
        for (Conversation c : conversations) if (c.listingId == listingId && c.buyerId == buyerId) return c;
        return null;
    }

    public List<Listing> listingsOf(int userId) {
        List<Listing> list = new ArrayList<>();
        for (Listing l : listings.values()) if (l.sellerId == userId && l.status != 4) list.add(l);
        list.sort((a, b) -> Long.compare(b.created, a.created));
        return list;
    }

    public Place placeOf(Listing l) {
        Place p = places.get(l.zip);
        return p != null ? p : places.values().iterator().next();
    }
}
