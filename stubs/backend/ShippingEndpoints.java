/*
 * Stand-in for the marketplace backend: shipping - the landing page, a buyer's request that the
 * seller sends an item, and buying a label (options, offers, delivery, review, create, payment,
 * receipt and the label as PDF). A label's payment stays unpaid until a test marks it paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ShippingEndpoints {
    private final Store st;
    private final Views v;
    private final SyiEndpoints syi;

    ShippingEndpoints(BackendServer s, Store st, SyiEndpoints syi) {
        this.st = st;
        this.v = new Views(st);
        this.syi = syi;
        s.route("GET", "api/v3/dba-shipping-apps/landingpage", c -> landingPage(c, c.q("allProviders") == null || "true".equals(c.q("allProviders"))));
        s.route("GET", "api/v3/dba-shipping-apps/city", c -> {
            Store.Place p = c.qi("zipcode") == null ? null : st.place(c.qi("zipcode"));
            if (p == null) throw new BackendServer.Fail(404, "Unknown zip code");
            return Json.o("city", p.city);
        });
        s.route("GET", "api/v3/dba-shipping-apps/contactInfo", c -> {
            Store.User u = c.me();
            Store.Place p = st.place(u.zip);
            JsonObject required = Views.rule(true);
            return Json.o("receiver", Json.o("name", Views.text(u.name, required), "address", Views.text(u.street, required),
                    "zipCode", Json.o("value", u.zip, "validationRule", Json.o("available", true, "isRequired", true, "minLength", 4, "maxLength", 4)),
                    "email", Views.text(u.email, required), "city", Views.text(p == null ? "" : p.city, required),
                    "mobile", Views.text(u.phone, Json.o("available", true, "isRequired", true, "regex", "^[0-9 +]{8,}$")), "validationErrors", List.of()));
        });
        s.route("POST", "api/v2/shipping/createrequestshipping", this::requestShipping);
        s.route("GET", "api/v3/dba-shipping-apps/options", this::options);
        s.route("GET", "api/v3/dba-shipping-apps/offers", this::offers);
        s.route("GET", "api/v3/dba-shipping-apps/delivery", this::delivery);
        s.route("POST", "api/v3/dba-shipping-apps/review", c -> review(c, shipment(c, c.json())));
        s.route("POST", "api/v3/dba-shipping-apps/create", c -> {
            Store.Shipment sh = shipment(c, c.json());
            sh.id = st.nextId("shp-");
            sh.userId = c.user.id;
            st.shipments.put(sh.id, sh);
            Store.Payment p = syi.payment(c, "shipping", sh.id, sh.price, null, null);
            sh.paymentId = p.id;
            return Json.o("paymentInfo", SyiEndpoints.paymentInfo(c, p), "shippingId", sh.id, "alreadyPaid", false);
        });
        s.route("GET", "api/v3/dba-shipping-apps/receipt", c -> receipt(paidShipment(c)));
        s.route("GET", "api/v3/dba-shipping-apps/receipt/pdf", c -> new BackendServer.Reply(200, "application/pdf", label(paidShipment(c))));
    }

    private JsonObject landingPage(BackendServer.Call c, boolean all) {
        JsonArray providers = new JsonArray();
        for (Store.Provider p : st.providers.values()) {
            JsonArray prices = new JsonArray();
            p.prices.forEach((size, price) -> prices.add(Json.o("weight", st.packageSizes.get(size)[1],
                    "dropPointPrice", Json.kr(price[0]), "deliveryPrice", price[1] > 0 ? Json.kr(price[1]) : "-")));
            providers.add(Json.o("providerId", p.id, "description", p.name, "logoImageUrl", Views.pictureUrl(c.base, p.pictureId),
                    "usps", List.of(Json.o("title", "Spor din pakke", "description", "Følg pakken fra afsendelse til levering.")),
                    "prices", Json.o("titles", List.of("Vægt", "Pakkeshop", "Levering"), "prices", prices)));
            if (!all) break;
        }
        return Json.o("title", "Send med fragt", "description", "Køb et fragtlabel, print det eller vis koden i pakkeshoppen.", "providers", providers);
    }

    /** The buyer's address goes to the seller as a message with a link to buy the label. */
    private Object requestShipping(BackendServer.Call c) {
        Store.User buyer = c.me();
        JsonObject b = c.json();
        Integer listingId = Json.integer(b, "externalId");
        Store.Listing l = v.listing(listingId == null ? -1 : listingId);
        if (!l.shipping) throw new BackendServer.Fail(409, "The seller does not send this item");
        if (l.sellerId == buyer.id) throw new BackendServer.Fail(400, "Your own listing");
        JsonObject r = Json.obj(b, "receiver");
        Store.ShippingRequest req = new Store.ShippingRequest();
        req.id = st.nextId("req-");
        req.listingId = l.id;
        req.buyerId = buyer.id;
        req.name = Json.str(r, "name");
        req.address = Json.str(r, "address");
        req.city = Json.str(r, "city");
        req.email = Json.str(r, "email");
        req.mobile = Json.str(r, "mobile");
        Integer zip = Json.integer(r, "zipCode");
        if (req.name == null || req.address == null || zip == null || st.place(zip) == null) throw new BackendServer.Fail(400, "Name, address and a valid zip code are needed");
        req.zip = zip;
        st.shippingRequests.put(req.id, req);
        Store.Conversation conv = st.conversation(l.id, buyer.id);
        if (conv == null) {
            conv = new Store.Conversation();
            conv.listingId = l.id;
            conv.buyerId = buyer.id;
            st.conversations.add(conv);
        }
        Store.Message m = MessageEndpoints.addMessage(st, conv, buyer.id, "Jeg vil gerne have varen sendt til: " + req.name + ", " + req.address + ", " + req.zip + " " + st.place(zip).city);
        m.linkRel = "shipping";
        m.linkCaption = "Køb fragtlabel";
        m.linkHref = Store.SITE + "/fragt/?listingPostId=" + req.id;
        conv.buyerReadAt = m.created;
        return null;
    }

    private JsonObject person(String title, String name, String email, String mobile, String address, Integer zip) {
        Store.Place p = zip == null ? null : st.place(zip);
        JsonObject required = Views.rule(true);
        return Json.o("title", title, "name", Views.text(name, required), "email", Views.text(email, required),
                "mobile", Views.text(mobile, Json.o("available", true, "isRequired", true, "regex", "^[0-9 +]{8,}$")),
                "address", Views.text(address, required), "zipCode", Views.text(zip == null ? "" : String.valueOf(zip),
                        Json.o("available", true, "isRequired", true, "regex", "^[0-9]{4}$")),
                "city", Views.text(p == null ? "" : p.city, required));
    }

    /** The sender is the signed-in seller; the receiver comes from the buyer's request, if any. */
    private JsonObject options(BackendServer.Call c) {
        Store.User u = c.me();
        String requestId = c.q("listingPostId");
        Store.ShippingRequest req = requestId == null ? null : st.shippingRequests.get(requestId);
        if (requestId != null && req == null) throw new BackendServer.Fail(404, "No shipping request " + requestId);
        JsonArray sizes = new JsonArray();
        st.packageSizes.forEach((id, t) -> sizes.add(Json.o("title", t[0] + " (" + t[1] + ")", "id", id)));
        return Json.o("sender", person("Afsender", u.name, u.email, u.phone, u.street, u.zip),
                "receiver", req == null ? person("Modtager", "", "", "", "", null) : person("Modtager", req.name, req.email, req.mobile, req.address, req.zip),
                "packageSelection", Json.o("title", "Hvor meget vejer pakken?", "weightRanges", Json.o("title", "Vægt", "options", sizes)));
    }

    private JsonObject offers(BackendServer.Call c) {
        c.me();
        String size = c.q("weightRangeId");
        if (size == null || !st.packageSizes.containsKey(size)) throw new BackendServer.Fail(400, "Unknown weight range " + size);
        JsonArray offers = new JsonArray();
        for (Store.Provider p : st.providers.values()) {
            int[] price = p.prices.get(size);
            if (price == null) continue;
            offers.add(Json.o("title", p.name, "providerId", p.id, "packageSizeId", size, "logoImageUrl", Views.pictureUrl(c.base, p.pictureId),
                    "displayPrice", "Fra " + Json.kr(price[0]), "packageImageUrl", "", "packageSizeLines", List.of(st.packageSizes.get(size)[0], st.packageSizes.get(size)[1]),
                    "description", "Aflever pakken i en pakkeshop.", "usps", List.of(Json.o("iconId", "tracking", "description", "Pakken kan spores")),
                    "bullets", List.of("Levering på 1-3 hverdage")));
        }
        return Json.o("title", "Vælg fragtfirma", "offers", offers);
    }

    private JsonObject delivery(BackendServer.Call c) {
        c.me();
        Store.Provider p = st.providers.get(c.q("providerId"));
        int[] price = p == null ? null : p.prices.get(c.q("packageSizeId"));
        if (price == null) throw new BackendServer.Fail(404, "No such offer");
        Integer zip = Search.parseIntOrNull(c.q("zipCode"));
        Store.Place place = zip == null ? null : st.place(zip);
        if (place == null) throw new BackendServer.Fail(400, "Unknown zip code");
        List<JsonObject> options = new ArrayList<>();
        List<JsonObject> points = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            points.add(Json.o("title", p.name + " Pakkeshop " + place.city + " " + i, "address", "Butiksgade " + i + ", " + place.zip + " " + place.city,
                    "id", p.id + "-" + place.zip + "-" + i, "distance", (i * 400) + " m"));
        }
        options.add(Json.o("title", "Aflevering i pakkeshop", "id", "droppoint", "displayPrice", Json.kr(price[0]),
                "dropPoints", Json.o("title", "Vælg pakkeshop", "dropPoints", points)));
        if (price[1] > 0) options.add(Json.o("title", "Afhentning hjemme", "id", "pickup", "displayPrice", Json.kr(price[1])));
        return Json.o("title", "Hvordan vil du aflevere pakken?", "options", options);
    }

    private Store.Shipment shipment(BackendServer.Call c, JsonObject b) {
        c.me();
        Store.Shipment sh = new Store.Shipment();
        sh.providerId = Json.str(b, "providerId");
        sh.packageSizeId = Json.str(b, "packageSizeId");
        sh.deliveryOptionId = Json.str(b, "deliveryOptionsId");
        sh.dropPointId = Json.str(b, "dropPointId");
        Store.Provider p = st.providers.get(sh.providerId);
        int[] price = p == null ? null : p.prices.get(sh.packageSizeId);
        if (price == null) throw new BackendServer.Fail(400, "No such offer");
        sh.price = "pickup".equals(sh.deliveryOptionId) && price[1] > 0 ? price[1] : price[0];
        if ("droppoint".equals(sh.deliveryOptionId) && (sh.dropPointId == null || !sh.dropPointId.startsWith(p.id + "-"))) {
            throw new BackendServer.Fail(400, "Choose a drop point");
        }
        JsonObject from = Json.obj(b, "sender"), to = Json.obj(b, "recipient");
        sh.senderName = Json.str(from, "name");
        sh.senderAddress = Json.str(from, "address");
        sh.senderZip = zip(from);
        sh.senderCity = st.place(sh.senderZip).city;
        sh.recipientName = Json.str(to, "name");
        sh.recipientAddress = Json.str(to, "address");
        sh.recipientZip = zip(to);
        sh.recipientCity = st.place(sh.recipientZip).city;
        return sh;
    }

    private int zip(JsonObject person) {
        Integer zip = Json.integer(person, "zipCode");
        if (zip == null || st.place(zip) == null || Json.str(person, "name") == null || Json.str(person, "address") == null) {
            throw new BackendServer.Fail(400, "Name, address and a valid zip code are needed");
        }
        return zip;
    }

    private JsonObject review(BackendServer.Call c, Store.Shipment sh) {
        Store.Provider p = st.providers.get(sh.providerId);
        String[] size = st.packageSizes.get(sh.packageSizeId);
        return Json.o("title", "Godkend din bestilling",
                "recipientTitle", "Modtager", "recipientLines", List.of(sh.recipientName, sh.recipientAddress, sh.recipientZip + " " + sh.recipientCity),
                "senderTitle", "Afsender", "senderLines", List.of(sh.senderName, sh.senderAddress, sh.senderZip + " " + sh.senderCity),
                "deliveryTitle", p.name, "deliveryLogoImageUrl", Views.pictureUrl(c.base, p.pictureId), "deliveryDescription", "pickup".equals(sh.deliveryOptionId) ? "Afhentes hjemme" : "Afleveres i pakkeshop",
                "deliveryPriceLabel", "Pris", "deliveryDisplayPrice", Json.kr(sh.price),
                "packageSizeTitle", "Pakke", "packageSizeLines", List.of(size[0], size[1]),
                "termsAndConditionsArray", List.of("Jeg accepterer fragtfirmaets betingelser."));
    }

    private Store.Shipment paidShipment(BackendServer.Call c) {
        Store.Shipment sh = st.shipments.get(c.q("shippingId"));
        if (sh == null || sh.userId != c.me().id) throw new BackendServer.Fail(404, "No shipment " + c.q("shippingId"));
        if (!st.payments.get(sh.paymentId).isPaid()) throw new BackendServer.Fail(402, "The label is not paid");
        if (sh.packageCode == null) sh.packageCode = "PK" + sh.id.replaceAll("\\D", "") + (100 + sh.recipientZip % 100);
        return sh;
    }

    private JsonObject receipt(Store.Shipment sh) {
        Store.Provider p = st.providers.get(sh.providerId);
        return Json.o("title", "Dit fragtlabel er klar", "description", "Til " + sh.recipientName + ", " + sh.recipientZip + " " + sh.recipientCity + ". Betalt: " + Json.kr(sh.price),
                "packageCodeTitle", "Pakkekode", "packageCode", sh.packageCode,
                "guideTitle", "Sådan sender du", "guideList", List.of("Pak varen godt ind.", "Skriv pakkekoden på pakken eller print labelen.", "Aflever pakken hos " + p.name + "."),
                "dropPointTitle", "Find nærmeste pakkeshop", "dropPointUrl", Store.SITE + "/fragt/pakkeshops/?provider=" + p.id,
                "labelButtonText", "Hent fragtlabel", "supportText", "Brug for hjælp?", "supportLink", Store.SITE + "/hjaelp/fragt/");
    }

    /** A one-page PDF with the label's addresses and package code. */
    private static byte[] label(Store.Shipment sh) {
        String[] lines = {"Fragtlabel " + sh.packageCode, "Fra: " + sh.senderName + ", " + sh.senderAddress + ", " + sh.senderZip + " " + sh.senderCity,
                "Til: " + sh.recipientName + ", " + sh.recipientAddress + ", " + sh.recipientZip + " " + sh.recipientCity};
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            text.append(" (");
            for (char ch : line.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') text.append('\\').append(ch);
                else if (ch >= 32 && ch < 127) text.append(ch);
                else text.append(String.format("\\%03o", ch < 256 ? (int) ch : (int) '?'));
            }
            text.append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
