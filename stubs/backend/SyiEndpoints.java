/*
 * Stand-in for the marketplace backend: selling (SYI) - drafts, classification, fields, pictures,
 * vehicle look-up, creating and publishing listings, products and their payment, and upsells of
 * published listings. Payments stay unpaid until a test calls BackendServer.markPaymentPaid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each draft route loads the draft through draft(), which answers 404 for an unknown id and 403
 * when the signed-in user does not own it, then changes the draft in the Store and answers with
 * response(), which builds the form JSON through syi(), matrix() and Views. The draft's state
 * moves from Draft to Created in the create route, after validate() passes, and to Published in
 * publish(). Publishing needs Created or Published, plus a paid Payment whose ref is the draft id
 * when price() is above zero. publish() copies the draft's fields onto a new or existing Listing,
 * and an upsell only adds a feature to that listing.
 */
final class SyiEndpoints {
    static final int DURATION_DAYS = 60;
    private static final String[][] LISTING_TYPES = {{"1", "Sælges"}, {"2", "Købes"}};
    /** A bundle a listing goes with, free of charge, and the product it includes (if any). */
    private record Bundle(int id, int type, String title, Integer product) {
    }
    private static final List<Bundle> BUNDLES = List.of(new Bundle(0, 1, "Basis", null), new Bundle(1, 2, "Plus", 16001));
    private final Store st;
    private final Views v;

    SyiEndpoints(BackendServer s, Store st) {
        this.st = st;
        this.v = new Views(st);
        s.route("POST", "api/v2/syi/start", c -> {
            Store.Draft d = newDraft(c.me());
            return response(c, d, null);
        });
        s.route("GET", "api/v2/syi/syiid/{id}", c -> response(c, draft(c, c.p("id")), null));
        s.route("GET", "api/v2/syi/externalid/{id}", c -> response(c, draftForListing(c), null));
        s.route("POST", "api/v2/syi/classification", c -> {
            JsonObject b = c.json();
            Store.Draft d = draft(c, Json.str(b, "syiId"));
            Integer classification = Json.integer(b, "classificationId"), type = Json.integer(b, "listingType");
            if (classification != null) {
                Store.Taxon t = st.taxon(classification);
                if (t == null || t.level != 3) throw new BackendServer.Fail(404, "No classification " + classification);
                if (d.classification != t) {
                    if (d.classification == null || d.classification.at(2) != t.at(2)) d.attributes.clear();
                    d.classification = t;
                }
            }
            if (type != null) {
                if (type < 1 || type > LISTING_TYPES.length) throw new BackendServer.Fail(400, "No listing type " + type);
                d.listingType = type;
            }
            return response(c, d, null);
        });
        s.route("POST", "api/v2/syi/edit/{id}", c -> {
            Store.Draft d = draft(c, c.p("id"));
            apply(d, c.json());
            return response(c, d, null);
        });
        s.route("POST", "api/v2/syi/setdependentmatrixdata/{id}", c -> {
            Store.Draft d = draft(c, c.p("id"));
            applyMatrix(d, Json.objs(c.json(), "matrixData"));
            return matrix(d);
        });
        s.route("POST", "api/v2/syi/pictures/upload", c -> {
            c.me();
            if (c.body.length == 0) throw new BackendServer.Fail(400, "No picture");
            Store.Picture p = new Store.Picture();
            p.id = st.nextId("p");
            p.data = c.body;
            p.contentType = c.contentType == null || c.contentType.contains("*") ? "image/jpeg" : c.contentType;
            st.pictures.put(p.id, p);
            return Json.o("pictureIds", List.of(p.id), "epsIds", List.of(p.id));
        });
        s.route("POST", "api/v2/syi/pictures/set", c -> {
            JsonObject b = c.json();
            Store.Draft d = draft(c, Json.str(b, "syiId"));
            List<String> ids = Json.strs(b, "pictures");
            if (ids.isEmpty()) ids = Json.strs(b, "epsIds");
            for (String id : ids) if (!st.pictures.containsKey(id)) throw new BackendServer.Fail(404, "No picture " + id);
            d.pictures.clear();
            d.pictures.addAll(ids);
            return response(c, d, null);
        });
        s.route("POST", "api/v2/syi/{id}/vehicle/licenseplate/{plate}", c -> {
            draft(c, c.p("id"));
            String plate = c.p("plate").replaceAll("\\s", "").toUpperCase(Locale.ROOT);
            Store.Vehicle veh = st.vehicles.get(plate);
            List<JsonObject> variants = new ArrayList<>();
            if (veh != null) veh.variants.forEach((id, text) -> variants.add(Json.o("id", id, "text", text)));
            return Json.o("registrationNumber", plate, "carDescription", veh == null ? null : veh.make + " " + veh.model + " (" + veh.year + ")",
                    "isDrilldown", false, "variants", variants);
        });
        s.route("POST", "api/v2/syi/{id}/vehicle/variant/{variant}", c -> {
            Store.Draft d = draft(c, c.p("id"));
            for (Store.Vehicle veh : st.vehicles.values()) {
                String text = veh.variants.get(c.p("variant"));
                if (text == null) continue;
                d.plate = veh.plate;
                d.vehicleDescription = veh.make + " " + veh.model + " (" + veh.year + ")";
                d.variantDescription = text;
                d.drilldown = false;
                d.attributes.put("maerke", veh.make);
                d.attributes.put("model", veh.model);
                d.attributes.put("modelaar", String.valueOf(veh.year));
                if (d.text.isEmpty()) d.text = veh.make + " " + text;
                return response(c, d, null);
            }
            throw new BackendServer.Fail(404, "No variant " + c.p("variant"));
        });
        s.route("POST", "api/v2/syi/{id}/vehicle/initializedrilldown", c -> {
            Store.Draft d = draft(c, c.p("id"));
            d.drilldown = true;
            d.plate = null;
            d.vehicleDescription = null;
            d.variantDescription = null;
            if ("true".equals(c.q("useSelectedClassificationAsMake")) && d.classification != null) {
                for (Store.Attribute a : d.classification.categoryAttributes()) {
                    if ("maerke".equals(a.key) && a.values.contains(d.classification.name)) d.attributes.put(a.key, d.classification.name);
                }
            }
            return response(c, d, null);
        });
        s.route("POST", "api/v2/syi/create/{id}", c -> {
            Store.Draft d = draft(c, c.p("id"));
            JsonObject b = c.json();
            apply(d, b);
            JsonObject products = Json.obj(b, "bundlesAndProducts");
            if (products != null) {
                d.products.clear();
                for (String id : Json.strs(products, "productIds")) {
                    Integer pid = Search.parseIntOrNull(id);
                    if (pid != null && st.products.containsKey(pid)) d.products.add(pid);
                }
                d.heading = Json.str(products, "heading");
                d.bundle = Json.integer(products, "bundleTypeId");
            }
            validate(d);
            d.state = "Created";
            return confirmation(d);
        });
        s.route("POST", "api/v2/syi/publish/{id}", c -> {
            Store.Draft d = draft(c, c.p("id"));
            if (!"Created".equals(d.state) && !"Published".equals(d.state)) throw new BackendServer.Fail(409, "Create the listing before publishing it");
            if (price(d) > 0 && paidPayment(d) == null) throw new BackendServer.Fail(402, "The listing's products are not paid");
            boolean upsell = d.upsellProduct != null;
            publish(d);
            return response(c, d, receipt(d, paidPayment(d), upsell));
        });
        s.route("POST", "api/v2/syi/edit/{id}/runningSubscription", c -> {
            Store.Draft d = draft(c, c.p("id"));
            Boolean on = Json.bool(c.json(), "selected");
            d.runningSubscription = on != null && on;
            if (d.listingId != null && "Published".equals(d.state)) st.listings.get(d.listingId).runningSubscription = d.runningSubscription;
            return null;
        });
        s.route("POST", "api/v2/syi/edit/{id}/products/upsell", c -> {
            Store.Draft d = draft(c, c.p("id"));
            if (d.listingId == null) throw new BackendServer.Fail(409, "Only a published listing can be upsold");
            Integer product = Json.integer(c.json(), "upsellProductId");
            if (product == null || !st.products.containsKey(product)) throw new BackendServer.Fail(404, "No product " + product);
            d.upsellProduct = product;
            d.state = "Created";
            return Json.o("syi", syi(c, d), "confirmation", confirmation(d));
        });
        s.route("POST", "api/v2/paymentprovider/syi/{id}", c -> {
            Store.Draft d = draft(c, c.p("id"));
            if (!"Created".equals(d.state)) throw new BackendServer.Fail(409, "Nothing to pay");
            int amount = price(d);
            if (amount <= 0) throw new BackendServer.Fail(409, "Nothing to pay");
            JsonObject b = c.json();
            Store.Payment p = payment(c, "syi", d.id, amount, Json.str(b, "successUrl"), Json.str(b, "failureUrl"));
            return paymentInfo(c, p);
        });
        s.route("GET", "api/v2/paymentprovider/receipt/{id}/{paymentId}", c -> {
            Store.Draft d = draft(c, c.p("id"));
            Store.Payment p = st.payments.get(c.p("paymentId"));
            if (p == null || !p.ref.equals(d.id)) throw new BackendServer.Fail(404, "No payment " + c.p("paymentId"));
            if (!p.paid) throw new BackendServer.Fail(402, "The payment is not paid");
            boolean upsell = d.upsellProduct != null;
            Store.Listing l = publish(d);
            return Json.o("externalId", String.valueOf(l.id), "receipt", receipt(d, p, upsell));
        });
        s.route("GET", "stub/payment/{id}", c -> {
            Store.Payment p = st.payments.get(c.p("id"));
            if (p == null) throw new BackendServer.Fail(404, "No payment");
            String next = p.paid ? "<a href=\"" + p.successUrl + "\">Fortsæt</a>" : "<a href=\"" + p.failureUrl + "?reason=aborted_by_user\">Annuller</a>";
            String html = "<html><body><h1>Betaling</h1><p>" + Json.kr(p.amount) + "</p><p>" + (p.paid ? "Betalt" : "Afventer betaling") + "</p>"
                    + "<p>" + next + "</p></body></html>";
            return new BackendServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private Store.Draft newDraft(Store.User u) {
        Store.Draft d = new Store.Draft();
        d.id = st.nextId("syi-");
        d.userId = u.id;
        d.started = System.currentTimeMillis();
        d.email = u.email;
        d.address = u.street;
        d.phone1 = u.phone;
        d.zip = u.zip;
        st.drafts.put(d.id, d);
        return d;
    }

    private Store.Draft draft(BackendServer.Call c, String id) {
        Store.Draft d = id == null ? null : st.drafts.get(id);
        if (d == null) throw new BackendServer.Fail(404, "No draft " + id);
        if (d.userId != c.me().id) throw new BackendServer.Fail(403, "Not your draft");
        return d;
    }

    /** A draft holding a published listing's fields, for editing, reposting or upselling it. */
    private Store.Draft draftForListing(BackendServer.Call c) {
        Store.Listing l = v.listing(c.pi("id"));
        if (l.sellerId != c.me().id) throw new BackendServer.Fail(403, "Not your listing");
        Store.Draft d = newDraft(c.user);
        d.listingId = l.id;
        d.classification = l.classification;
        d.listingType = l.listingType;
        d.price = l.price;
        d.text = l.description;
        d.attributes.putAll(l.attributes);
        d.pictures.addAll(l.pictures);
        d.address = l.street;
        d.zip = l.zip;
        d.shipping = l.shipping;
        d.qna = l.qna;
        d.runningSubscription = l.runningSubscription;
        d.state = "Published";
        return d;
    }

    private void apply(Store.Draft d, JsonObject b) {
        JsonObject price = Json.obj(b, "price");
        if (price != null) d.price = Json.integer(price, "price");
        JsonObject info = Json.obj(b, "listingInfo");
        if (info != null && Json.str(info, "additionalText") != null) d.text = Json.str(info, "additionalText");
        JsonObject qna = Json.obj(b, "questionAndAnswers");
        if (qna != null && Json.bool(qna, "enabled") != null) d.qna = Json.bool(qna, "enabled");
        JsonObject pay = Json.obj(b, "paymentMethods");
        if (pay != null && Json.bool(pay, "payPalEnabled") != null) d.payPal = Json.bool(pay, "payPalEnabled");
        JsonObject contact = Json.obj(b, "contactInformation");
        if (contact != null) {
            if (Json.str(contact, "address") != null) d.address = Json.str(contact, "address");
            if (Json.str(contact, "phone1") != null) d.phone1 = Json.str(contact, "phone1");
            if (Json.str(contact, "phone2") != null) d.phone2 = Json.str(contact, "phone2");
            if (Json.integer(contact, "zipCode") != null) d.zip = Json.integer(contact, "zipCode");
            if (Json.bool(contact, "showOnMap") != null) d.showOnMap = Json.bool(contact, "showOnMap");
        }
        JsonObject delivery = Json.obj(b, "delivery");
        if (delivery != null) {
            if (Json.bool(delivery, "shippingEnabled") != null) d.shipping = Json.bool(delivery, "shippingEnabled");
            if (Json.bool(delivery, "physicalExchangeEnabled") != null) d.handover = Json.bool(delivery, "physicalExchangeEnabled");
        }
        if (b.has("matrixData")) applyMatrix(d, Json.objs(b, "matrixData"));
    }

    private void applyMatrix(Store.Draft d, List<JsonObject> elements) {
        if (d.classification == null) return;
        for (JsonObject e : elements) {
            Integer id = Json.integer(e, "id");
            Store.Attribute a = d.classification.categoryAttributes().stream().filter(x -> id != null && x.id == id).findFirst().orElse(null);
            if (a == null) continue;
            Integer valueId = Json.integer(e, "valueId");
            String value = Json.str(e, "value");
            if (!a.numeric && valueId != null && valueId > 0 && valueId <= a.allValues().size()) value = a.allValues().get(valueId - 1);
            if (value == null || value.isBlank()) d.attributes.remove(a.key);
            else d.attributes.put(a.key, value.trim());
        }
        // A dependent field loses a value that its parent's new value does not allow.
        for (Store.Attribute a : d.classification.categoryAttributes()) {
            if (a.dependsOn == null || !d.attributes.containsKey(a.key)) continue;
            List<String> allowed = a.valuesByParent.getOrDefault(d.attributes.get(a.dependsOn), List.of());
            if (!allowed.contains(d.attributes.get(a.key))) d.attributes.remove(a.key);
        }
    }

    private void validate(Store.Draft d) {
        List<String> errors = new ArrayList<>();
        if (d.classification == null) errors.add("Vælg en kategori");
        if (d.text == null || d.text.isBlank()) errors.add("Skriv en annoncetekst");
        if (d.listingType == 1 && (d.price == null || d.price <= 0)) errors.add("Angiv en pris");
        if (d.zip == null || st.place(d.zip) == null) errors.add("Angiv et gyldigt postnummer");
        Store.User u = st.users.get(d.userId);
        if (d.classification != null && d.classification.risky && "None".equals(u.eid)) errors.add("Bekræft din identitet med MitID for at sælge i denne kategori");
        if (!errors.isEmpty()) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < errors.size(); i++) list.add(Json.o("index", i, "message", errors.get(i)));
            throw new BackendServer.Fail(500, errors.get(0), Json.o("syi", Json.o("syiId", d.id, "validationErrors", list)));
        }
    }

    /** What the draft costs: its products, or the upsell product of a published listing. */
    private int price(Store.Draft d) {
        if (d.upsellProduct != null) return st.products.get(d.upsellProduct).price;
        int sum = 0;
        for (int id : d.products) sum += st.products.get(id).price;
        return sum;
    }

    private Store.Payment paidPayment(Store.Draft d) {
        for (Store.Payment p : st.payments.values()) if (p.ref.equals(d.id) && p.paid) return p;
        return null;
    }

    private Store.Payment openPayment(Store.Draft d) {
        for (Store.Payment p : st.payments.values()) if (p.ref.equals(d.id) && !p.paid) return p;
        return null;
    }

    Store.Payment payment(BackendServer.Call c, String kind, String ref, int amount, String successUrl, String failureUrl) {
        Store.Payment p = new Store.Payment();
        p.id = st.nextId("pay-");
        p.kind = kind;
        p.ref = ref;
        p.amount = amount;
        p.successUrl = successUrl != null ? successUrl : c.base + "stub/payment/" + p.id + "/success";
        p.failureUrl = failureUrl != null ? failureUrl : c.base + "stub/payment/" + p.id + "/failure";
        st.payments.put(p.id, p);
        return p;
    }

    static JsonObject paymentInfo(BackendServer.Call c, Store.Payment p) {
        return Json.o("paymentUrl", c.base + "stub/payment/" + p.id, "paymentId", p.id, "successUrl", p.successUrl, "failureUrl", p.failureUrl);
    }

    private JsonObject confirmation(Store.Draft d) {
        JsonArray items = new JsonArray();
        if (d.upsellProduct == null) {
            items.add(Json.o("id", 1, "display", Json.o("title", "Annonce i " + DURATION_DAYS + " dage", "description", "Gratis"),
                    "price", Json.o("text", Json.kr(0), "value", 0.0)));
        }
        List<Integer> bought = d.upsellProduct != null ? List.of(d.upsellProduct) : new ArrayList<>(d.products);
        for (int id : bought) {
            Store.Product p = st.products.get(id);
            items.add(Json.o("id", p.id, "display", Json.o("title", p.title, "description", p.description), "price", Json.o("text", Json.kr(p.price), "value", (double) p.price)));
        }
        Store.Payment open = openPayment(d);
        return Json.o("syiId", d.id, "state", state(d), "items", items, "runningSubscription", runningSubscription(d),
                "currentPaymentId", open == null ? null : open.id);
    }

    /** Publishes the draft: a new listing, or the edited or upsold one. */
    private Store.Listing publish(Store.Draft d) {
        Store.Listing l = d.listingId == null ? null : st.listings.get(d.listingId);
        long now = System.currentTimeMillis();
        if (d.upsellProduct != null && l != null) {
            l.features.add(st.products.get(d.upsellProduct).feature);
            d.upsellProduct = null;
            d.state = "Published";
            return l;
        }
        if (l == null) {
            l = new Store.Listing();
            l.id = st.listings.keySet().stream().mapToInt(Integer::intValue).max().orElse(1000000) + 1;
            l.sellerId = d.userId;
            l.created = now;
            st.listings.put(l.id, l);
            d.listingId = l.id;
        }
        if ("Published".equals(d.state) && d.published != null) return l;
        String text = d.text.trim();
        // A heading bought with the listing is its title; otherwise a new listing, or one whose title came
        // from its text, takes the text's first line, and an edited listing keeps a title of its own.
        if (d.heading != null && !d.heading.isBlank()) l.title = d.heading;
        else if (l.title == null || l.title.equals(titleOf(l.description))) l.title = titleOf(text);
        l.description = text;
        l.classification = d.classification;
        l.listingType = d.listingType;
        l.price = d.price == null ? 0 : d.price;
        l.attributes.clear();
        l.attributes.putAll(d.attributes);
        l.pictures.clear();
        l.pictures.addAll(d.pictures);
        l.street = d.address;
        l.zip = d.zip;
        l.shipping = d.shipping;
        l.qna = d.qna;
        l.runningSubscription = d.runningSubscription;
        l.vehicle = d.plate;
        for (int id : d.products) l.features.add(st.products.get(id).feature);
        for (Bundle b : BUNDLES) if (d.bundle != null && b.type() == d.bundle && b.product() != null) l.features.add(st.products.get(b.product()).feature);
        if (l.status != 1 && l.status != 2) l.status = 1;
        l.expires = now + DURATION_DAYS * Store.DAY;
        d.state = "Published";
        d.published = now;
        return l;
    }

    private static String titleOf(String text) {
        String firstLine = text.split("\\R", 2)[0];
        return firstLine.length() > 60 ? firstLine.substring(0, 57) + "..." : firstLine;
    }

    private JsonObject receipt(Store.Draft d, Store.Payment paid, boolean upsell) {
        return Json.o("syiId", d.id, "receiptText", paid == null ? "Din annonce er nu online." : "Tak for din betaling. Din annonce er nu online.",
                "isUpsell", upsell, "receiptType", paid == null ? "Free" : "Paid",
                "amount", Json.o("amount", paid == null ? 0.0 : (double) paid.amount, "currency", Json.o("code", "DKK")));
    }

    private JsonObject response(BackendServer.Call c, Store.Draft d, JsonObject receipt) {
        Store.Listing l = "Published".equals(d.state) && d.listingId != null ? st.listings.get(d.listingId) : null;
        return Json.o("syi", syi(c, d), "ad", receipt != null && l != null ? v.ad(c.base, l, d.userId) : null, "receipt", receipt);
    }

    private JsonObject state(Store.Draft d) {
        boolean published = "Published".equals(d.state);
        return Json.o("name", d.state, "screenName", "PostAdForm", "canPublish", "Created".equals(d.state), "canEdit", true,
                "canDelete", published, "canActivate", false, "canDeactivate", published, "hasBeenEdited", d.listingId != null);
    }

    private JsonObject runningSubscription(Store.Draft d) {
        return Json.o("hasRunningSubscription", d.runningSubscription, "canRunningSubscriptionBeChanged", true,
                "renewalText", "Forny annoncen automatisk hver " + DURATION_DAYS + ". dag",
                "termsOfRenewalText", "Du kan slå fornyelsen fra, når du vil.", "renewalPrice", Json.o("text", Json.kr(0), "value", 0.0));
    }

    private JsonObject syi(BackendServer.Call c, Store.Draft d) {
        Store.User u = st.users.get(d.userId);
        JsonArray types = new JsonArray();
        JsonObject selectedType = null;
        for (String[] t : LISTING_TYPES) {
            JsonObject o = Json.o("id", Integer.parseInt(t[0]), "description", t[1]);
            types.add(o);
            if (Integer.parseInt(t[0]) == d.listingType) selectedType = o;
        }
        JsonArray pictures = new JsonArray();
        for (String id : d.pictures) {
            String url = Views.pictureUrl(c.base, id);
            pictures.add(Json.o("pictureId", id, "epsId", id, "formats", List.of(Json.o("rel", "ZoomSmall", "url", url),
                    Json.o("rel", "ZoomMedium", "url", url), Json.o("rel", "IphoneFullscreen", "url", url))));
        }
        JsonArray products = new JsonArray();
        for (Store.Product p : st.products.values()) {
            boolean heading = p.id == 16007;
            JsonObject state = Json.o("selected", d.products.contains(p.id), "enabled", true,
                    "text", heading ? Views.text(d.heading, Json.o("available", true, "isRequired", false, "maxLength", 60)) : null);
            products.add(Json.o("productId", p.id, "type", Json.o("id", heading ? 2 : 1, "name", heading ? "Text" : "Selection"),
                    "display", Json.o("headline", p.title, "title", p.title, "description", p.description),
                    "state", state, "price", Json.o("text", Json.kr(p.price), "value", (double) p.price)));
        }
        JsonArray bundles = new JsonArray();
        for (Bundle b : BUNDLES) {
            Store.Product p = b.product() == null ? null : st.products.get(b.product());
            List<JsonObject> items = p == null ? List.of() : List.of(Json.o("title", p.title, "description", p.description));
            bundles.add(Json.o("bundleId", b.id(), "title", b.title(), "description", p == null ? "Annoncen som den er" : p.title + " med i købet",
                    "details", Json.o("pageTitle", b.title(), "text", "Med " + b.title() + " får du", "items", items, "footerTitle", "Pris", "footerText", Json.kr(0)),
                    "bundleType", Json.o("id", b.type(), "name", b.title()), "price", Json.o("text", Json.kr(0), "value", 0.0), "enabled", true,
                    "selected", b.type() == (d.bundle == null ? 1 : d.bundle)));
        }
        Store.Taxon cl = d.classification;
        // Only a seller who has not confirmed their identity is asked to before selling in a risky classification.
        JsonObject risk = cl != null && cl.risky && "None".equals(u.eid) ? Json.o("isRiskClassification", true, "type", "EidRequired",
                "message", "Du skal bekræfte din identitet med MitID for at sælge i kategorien " + cl.name + ".") : null;
        JsonObject vehicle = d.plate != null || d.drilldown ? Json.o("registrationNumber", d.plate, "carDescription", d.vehicleDescription,
                "variantDescription", d.variantDescription, "isDrilldown", d.drilldown, "variants", List.of()) : null;
        return Json.o(
                "syiId", d.id,
                "externalId", d.listingId,
                "userId", u.id,
                "warnOnClassificationChange", cl != null && !d.attributes.isEmpty(),
                "classification", Json.o("selectedClassification", cl == null ? null : v.classification(cl), "validationRule", Views.rule(true), "risk", risk),
                "listingType", Json.o("selectedListingType", selectedType, "availableListingTypes", types),
                "duration", Json.o("value", String.valueOf(DURATION_DAYS), "text", DURATION_DAYS + " dage"),
                "price", Json.o("hasValue", d.price != null, "price", d.price,
                        "validationRule", Json.o("available", true, "isRequired", d.listingType == 1, "mustBePositiveNumber", true, "maxLength", 9)),
                "listingInfo", Json.o("additionalText", Views.text(d.text, Json.o("available", true, "isRequired", true, "minLength", 2, "maxLength", 4000))),
                "contactInformation", Json.o("email", Views.text(d.email, Json.o("available", true, "isRequired", true)),
                        "address", Views.text(d.address, Views.rule(false)),
                        "phone1", Views.text(d.phone1, Json.o("available", true, "isRequired", false, "regex", "^[0-9 +]*$")),
                        "phone2", Views.text(d.phone2, Json.o("available", true, "isRequired", false, "regex", "^[0-9 +]*$")),
                        "zipCode", Json.o("value", d.zip, "validationRule", Json.o("available", true, "isRequired", true, "minLength", 4, "maxLength", 4)),
                        "showOnMap", d.showOnMap),
                "paymentMethods", Json.o("allowEnablePayPal", true, "payPalEnabled", d.payPal),
                "questionAndAnswers", Json.o("allowEnableQuestionAndAnswers", true, "enabled", d.qna),
                "matrixData", cl == null ? null : matrix(d),
                "started", Json.date(d.started),
                "published", d.published == null ? null : Json.date(d.published),
                "validationErrors", List.of(),
                "partnerships", List.of(),
                "pictures", pictures,
                "state", state(d),
                "bundlesAndProducts", Json.o("bundlesTitle", "Synlighed", "bundles", bundles, "products", products,
                        "currentPaymentId", openPayment(d) == null ? null : openPayment(d).id),
                "runningSubscription", runningSubscription(d),
                "delivery", Json.o("shippingAllowed", true, "shippingEnabled", d.shipping, "physicalExchangeEnabled", d.handover),
                "vehicle", vehicle);
    }

    /** The category's fields, each in its own group, with the draft's values. */
    private JsonObject matrix(Store.Draft d) {
        JsonArray groups = new JsonArray();
        if (d.classification == null) return Json.o("matrixGroups", groups);
        List<Store.Attribute> attributes = d.classification.categoryAttributes();
        int priority = 1;
        for (Store.Attribute a : attributes) {
            String value = d.attributes.get(a.key);
            JsonArray allowed = new JsonArray();
            List<String> all = a.allValues();
            List<String> shown = a.dependsOn == null ? all : a.valuesByParent.getOrDefault(d.attributes.get(a.dependsOn), List.of());
            for (String val : shown) allowed.add(Json.o("valueId", all.indexOf(val) + 1, "value", val));
            Integer parentId = null;
            for (Store.Attribute p : attributes) if (p.key.equals(a.dependsOn)) parentId = p.id;
            boolean parentOfOther = attributes.stream().anyMatch(o -> a.key.equals(o.dependsOn));
            JsonObject element = Json.o("id", a.id, "label", a.label, "placeholderText", a.numeric ? (a.unit == null ? "" : a.unit) : "Vælg",
                    "priority", priority++, "selectedValue", !a.numeric && value != null ? all.indexOf(value) + 1 : null, "value", value,
                    "presentationType", Json.o("id", a.numeric ? 2 : 4, "name", a.numeric ? "Number" : "Select"),
                    "allowedValues", allowed,
                    "validationRule", Json.o("available", a.dependsOn == null || d.attributes.containsKey(a.dependsOn), "isRequired", false,
                            "mustBePositiveNumber", a.numeric ? true : null),
                    "isDependantNavigator", a.dependsOn != null || parentOfOther, "dependsOnElement", parentId,
                    "isDependantNavigatorParent", parentOfOther, "isDependantNavigatorSelectable", a.dependsOn == null || d.attributes.containsKey(a.dependsOn));
            groups.add(Json.o("label", a.label, "hasMultipleMatrixElements", false, "matrixElements", List.of(element)));
        }
        return Json.o("matrixGroups", groups);
    }
}
