/*
 * Stand-in for the marketplace backend: sign-in follow-up, the user's profile, account settings and
 * e-mail subscriptions, saved searches, push subscriptions, tracking, the app configuration and the
 * start-up message.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers one handler per method and path on the given BackendServer in the constructor, and
 * each handler reads the caller from the Call, mostly through me() where a signed-in user is
 * needed. The handlers change the shared Store records in place and answer with objects built
 * through Json.o, an explicit Reply, or null. Saved searches are created and edited through apply,
 * which rewrites the given address with Search's url(false) and is the same form agentForUrl
 * matches against. Tracking routes only append their body and any extra fields to the Store's sent
 * list.
 */
final class UserEndpoints {
    private final Store st;
    private final Views v;

    UserEndpoints(BackendServer s, Store st) {
        this.st = st;
        this.v = new Views(st);
        s.route("GET", "api/v3/auth/postlogin/dba", c -> {
            // Answers a blocked user too: the app finds the block when it fetches the profile.
            Store.User u = c.user;
            if (u == null) throw new BackendServer.Fail(401, "Sign-in required");
            boolean first = !u.signedInBefore;
            u.signedInBefore = true;
            return new BackendServer.Reply(first ? 201 : 200, null, new byte[0]);
        });
        s.route("GET", "api/v2/user/userprofile", this::profile);
        s.route("GET", "api/v2/user/advertising", c -> {
            Store.User u = c.me();
            return Json.o("tracking", Json.o("gtm", Json.o("dataLayer", Json.o("u", Json.o("uid", String.valueOf(u.id), "zip", String.valueOf(u.zip))))));
        });
        s.route("GET", "api/v2/user/accountsettings", this::accountSettings);
        s.route("GET", "api/v2/user/email/subscriptions", c -> subscriptions(c.me()));
        s.route("PUT", "api/v2/user/email/subscriptions", c -> {
            JsonObject b = c.json();
            Store.User u = c.me();
            if (Json.bool(b, "Service") != null) u.serviceMail = Json.bool(b, "Service");
            if (Json.bool(b, "Newsletter") != null) u.newsletter = Json.bool(b, "Newsletter");
            if (Json.bool(b, "NewsletterPush") != null) u.newsletterPush = Json.bool(b, "NewsletterPush");
            return null;
        });
        s.route("PUT", "api/v2/user/profile/description", c -> {
            String text = Json.str(c.json(), "text", "description");
            c.me().description = text == null ? "" : text;
            return null;
        });
        s.route("PUT", "api/v2/user/subscription/cancel", c -> {
            Store.User u = c.me();
            if (!u.plus) throw new BackendServer.Fail(409, "No subscription to cancel");
            u.plus = false;
            return Json.o("message", "Dit abonnement er opsagt.");
        });
        s.route("POST", "api/v2/users/profile-picture", c -> {
            if (c.body.length == 0) throw new BackendServer.Fail(400, "No picture");
            Store.Picture p = new Store.Picture();
            p.id = st.nextId("p");
            p.data = c.body;
            p.contentType = c.contentType == null || c.contentType.contains("*") ? "image/jpeg" : c.contentType;
            st.pictures.put(p.id, p);
            c.me().pictureId = p.id;
            return Json.o("image-url", Views.pictureUrl(c.base, p.id));
        });
        s.route("POST", "api/v2/user/updatelistingaddress", c -> {
            Store.User u = c.me();
            for (Store.Listing l : st.listingsOf(u.id)) {
                l.street = u.street;
                l.zip = u.zip;
            }
            return null;
        });
        s.route("GET", "api/v3/srp/telletix", c -> {
            JsonArray out = new JsonArray();
            st.savedSearches.values().stream().filter(a -> a.userId == c.me().id).sorted(Comparator.comparing(a -> a.name.toLowerCase()))
                    .forEach(a -> out.add(agent(a)));
            return out;
        });
        s.route("GET", "api/v3/srp/searchagent", this::agentForUrl);
        s.route("POST", "api/v3/srp/searchagent", c -> {
            Store.SavedSearch a = new Store.SavedSearch();
            a.id = st.nextId("");
            a.userId = c.me().id;
            a.created = System.currentTimeMillis();
            apply(a, c.json());
            st.savedSearches.put(a.id, a);
            return agent(a);
        });
        s.route("PUT", "api/v3/srp/searchagent/{id}", c -> {
            Store.SavedSearch a = ownAgent(c);
            apply(a, c.json());
            return agent(a);
        });
        s.route("DELETE", "api/v3/srp/searchagent/{id}", c -> {
            st.savedSearches.remove(ownAgent(c).id);
            return null;
        });
        s.route("PUT", "api/v2/notifications/subscription", c -> {
            String token = c.q("token");
            if (token == null || token.isBlank()) throw new BackendServer.Fail(400, "No token");
            if (c.user != null) c.user.pushTokens.add(token);
            return new BackendServer.Reply(200, "text/plain", token.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("DELETE", "api/v2/notifications/subscription", c -> {
            for (Store.User u : st.users.values()) u.pushTokens.remove(c.q("token"));
            return null;
        });
        s.route("GET", "api/v2/notifications/resolve-location", this::resolveLocation);
        s.route("GET", "api/v2/tracking/global", c -> Json.o("trackingData", Json.o("gtm", Json.o("dataLayer",
                Json.o("u", Json.o("li", c.user != null ? "1" : "0", "uid", c.user == null ? null : String.valueOf(c.user.id)))))));
        s.route("PUT", "api/v2/tracking/ga/{id}", c -> track(c, "ga", Json.o("batchId", c.p("id"))));
        s.route("POST", "api/v2/tracking/ctr/{id}", c -> track(c, "ctr", null));
        s.route("POST", "api/v3/sda-publicapi/track", c -> track(c, "ads", null));
        s.route("GET", "api/v2/app/configuration", c -> Json.o("applicationId", st.applicationId, "configuration", st.configuration));
        s.route("GET", "api/v2/common/startup-message", c -> {
            if (st.appRevoked) throw new BackendServer.Fail(403, "This version of the app is switched off");
            if (st.startupMessage == null) throw new BackendServer.Fail(404, "No start-up message");
            return Json.o("userMessage", st.startupMessage);
        });
    }

    private JsonObject profile(BackendServer.Call c) {
        Store.User u = c.me();
        Store.Place p = st.place(u.zip);
        String[] names = u.name.split(" ", 2);
        return Json.o("userId", u.id, "profileImageUrl", Views.userPicture(c.base, u), "displayName", u.name,
                "firstName", u.dealer ? u.name : names[0], "lastName", u.dealer || names.length < 2 ? "" : names[1], "email", u.email,
                "address", Json.o("address", u.street, "zipCode", u.zip, "city", p == null ? null : p.city),
                "phoneNumber", u.phone, "gender", "None", "memberSince", Json.date(u.memberSince), "eidValidation", u.eid,
                "isEmailValidated", true, "isDbaPlus", u.plus);
    }

    private JsonObject accountSettings(BackendServer.Call c) {
        Store.User u = c.me();
        JsonObject subscription = Json.o("landingPageUrl", Store.SITE + "/plus/", "signupPageUrl", Store.SITE + "/plus/tilmeld/",
                "banner", u.plus
                        ? Json.o("title", "Du har Plus", "text", "Ret din profiltekst eller opsig dit abonnement.", "actionType", "Edit")
                        : Json.o("title", "Prøv Plus", "text", "Få din egen profilside med beskrivelse.", "actionType", "Signup"),
                "editDescriptionAction", u.plus ? Json.o("title", "Profiltekst", "description", u.description, "buttonText", "Gem") : null,
                "cancelSubscriptionAction", u.plus ? Json.o("title", "Opsig abonnement", "description", "Abonnementet stopper ved periodens udløb.",
                        "buttonText", "Opsig") : null);
        JsonObject verification = "None".equals(u.eid) ? Json.o("title", "Bekræft din identitet",
                "description", "Vis andre, at du er til at stole på, ved at bekræfte din identitet med MitID.",
                "verificationUrl", Store.SITE + "/min-konto/mitid/") : null;
        return Json.o("subscription", subscription, "verification", verification);
    }

    private JsonObject subscriptions(Store.User u) {
        return Json.o("emailSubscriptionGroup", List.of(
                Json.o("title", "Generelle opdateringer", "subscriptions", List.of(
                        Json.o("title", "E-mails", "description", "Nyheder om favoritter, annoncestatistik og ændringer af dine annoncer.",
                                "type", "Service", "isSubscribed", u.serviceMail),
                        Json.o("title", "Push-notifikationer", "description", "Nyheder om favoritter og ændringer af dine annoncer.",
                                "type", "NewsletterPush", "isSubscribed", u.newsletterPush))),
                Json.o("title", "Nyhedsbrev", "subscriptions", List.of(
                        Json.o("title", "E-mails", "description", "Inspiration, tips og tilbud.", "type", "Newsletter", "isSubscribed", u.newsletter)))));
    }

    private static JsonObject agent(Store.SavedSearch a) {
        return Json.o("searchAgentId", a.id, "searchUrl", a.url, "name", a.name, "created", Json.displayDate(a.created),
                "pushNotification", a.push, "emailNotification", a.email, "notificationsAllowed", true);
    }

    private void apply(Store.SavedSearch a, JsonObject body) {
        String url = Json.str(body, "searchUrl"), name = Json.str(body, "name");
        if (a.url == null && (url == null || url.isBlank())) throw new BackendServer.Fail(400, "searchUrl is needed");
        if (url != null && !url.isBlank()) a.url = Search.fromUrl(st, url).url(false);
        if (name != null && !name.isBlank()) a.name = name;
        if (a.name == null) a.name = Search.fromUrl(st, a.url).title();
        if (Json.bool(body, "pushNotification") != null) a.push = Json.bool(body, "pushNotification");
        if (Json.bool(body, "emailNotification") != null) a.email = Json.bool(body, "emailNotification");
    }

    private Store.SavedSearch ownAgent(BackendServer.Call c) {
        Store.SavedSearch a = st.savedSearches.get(c.p("id"));
        if (a == null || a.userId != c.me().id) throw new BackendServer.Fail(404, "No saved search " + c.p("id"));
        return a;
    }

    /** The user's saved search for this address, or a new one (without id) to save. */
    private JsonObject agentForUrl(BackendServer.Call c) {
        Store.User u = c.me();
        String url = c.q("searchUrl");
        if (url == null || url.isBlank()) throw new BackendServer.Fail(400, "searchUrl is needed");
        Search s = Search.fromUrl(st, url);
        String canonical = s.url(false);
        for (Store.SavedSearch a : st.savedSearches.values()) if (a.userId == u.id && a.url.equals(canonical)) return agent(a);
        return Json.o("searchUrl", canonical, "name", s.title(), "pushNotification", true, "emailNotification", false, "notificationsAllowed", true);
    }

    /** A push's data ("listing:ID", "conversation:LISTING" or "search:ID") to the page it opens. */
    private JsonObject resolveLocation(BackendServer.Call c) {
        String data = c.q("Data");
        String[] parts = data == null ? new String[0] : data.split(":", 2);
        if (parts.length == 2) {
            Integer id = Search.parseIntOrNull(parts[1]);
            Store.Listing l = id == null ? null : st.listings.get(id);
            if ("listing".equals(parts[0]) && l != null) return Json.o("location", v.vipUrl(l));
            if ("conversation".equals(parts[0]) && l != null) return Json.o("location", v.vipUrl(l) + "spoerg-og-svar/");
            Store.SavedSearch a = st.savedSearches.get(parts[1]);
            if ("search".equals(parts[0]) && a != null) return Json.o("location", a.url);
        }
        throw new BackendServer.Fail(404, "Nothing to open for " + data);
    }

    private Object track(BackendServer.Call c, String kind, JsonObject extra) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("body", new String(c.body, java.nio.charset.StandardCharsets.UTF_8));
        if (extra != null) extra.entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().getAsString()));
        st.sent.add(new Store.Sent(kind, fields));
        return "ga".equals(kind) ? extra : null;
    }
}
