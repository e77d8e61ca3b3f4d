/*
 * Stand-in for the marketplace backend: buyer-seller conversations about a listing, the message
 * centre with its unread count, and reports of users.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MessageEndpoints {
    private static final String[] CANNED = {"Er den stadig til salg?", "Hvor kan varen afhentes?", "Kan du sende varen?"};
    private final Store st;
    private final Views v;

    MessageEndpoints(BackendServer s, Store st) {
        this.st = st;
        this.v = new Views(st);
        s.route("GET", "api/v2/listing/{id}/conversation/buyer", c -> buyerConversation(c, listing(c)));
        s.route("GET", "api/v2/listing/{id}/conversation/seller", c -> sellerConversation(c, ownListing(c)));
        s.route("POST", "api/v2/listing/{id}/conversation/messages", c -> post(c, c.me().id));
        s.route("POST", "api/v2/listing/{id}/conversation/messages/{buyerId}", c -> post(c, c.pi("buyerId")));
        s.route("DELETE", "api/v2/listing/{id}/conversation/chats/{buyerId}", c -> {
            Store.Listing l = listing(c);
            int buyer = c.pi("buyerId");
            if (c.me().id != l.sellerId && c.me().id != buyer) throw new BackendServer.Fail(403, "Not your conversation");
            st.conversations.remove(st.conversation(l.id, buyer));
            return null;
        });
        s.route("DELETE", "api/v2/listing/{id}/conversation/messages/{buyerId}/{messageId}", c -> {
            Store.Conversation conv = st.conversation(listing(c).id, c.pi("buyerId"));
            if (conv == null || !conv.messages.removeIf(m -> m.id.equals(c.p("messageId")) && m.authorId == c.me().id)) {
                throw new BackendServer.Fail(404, "No message of yours " + c.p("messageId"));
            }
            return null;
        });
        s.route("POST", "api/v2/listing/{id}/conversation/viewed", c -> {
            Store.Listing l = listing(c);
            long now = System.currentTimeMillis();
            for (Store.Conversation conv : st.conversations) {
                if (conv.listingId != l.id) continue;
                if (conv.buyerId == c.me().id) conv.buyerReadAt = now;
                if (l.sellerId == c.me().id) conv.sellerReadAt = now;
            }
            return null;
        });
        s.route("GET", "api/v2/messagecenter/items", c -> Json.o("items", items(c)));
        s.route("GET", "api/v2/messagecenter/state", c -> {
            int unread = 0;
            for (Store.Conversation conv : st.conversations) if (unread(conv, c.me().id)) unread++;
            return Json.o("unreadItemsCount", unread);
        });
        s.route("POST", "api/v2/messagecenter/markallread", c -> {
            long now = System.currentTimeMillis();
            for (Store.Conversation conv : st.conversations) {
                if (conv.buyerId == c.me().id) conv.buyerReadAt = now;
                if (st.listings.get(conv.listingId).sellerId == c.me().id) conv.sellerReadAt = now;
            }
            return null;
        });
        s.route("GET", "api/v3/vip/reportuser/{id}", c -> Json.o("inputLabel", "Hvad er der galt?",
                "inputPlaceholder", "Beskriv problemet (højst 500 tegn)", "articleUrl", Store.SITE + "/hjaelp/sikker-handel/"));
        s.route("POST", "api/v3/vip/reportuser/{id}", c -> {
            JsonObject b = c.json();
            String userId = Json.str(b, "userId"), message = Json.str(b, "message");
            if (userId == null || message == null || message.isBlank() || message.length() > 500) throw new BackendServer.Fail(400, "A message of at most 500 characters is needed");
            st.sent.add(new Store.Sent("report", Map.of("listingId", c.p("id"), "userId", userId, "message", message, "by", String.valueOf(c.me().id))));
            return null;
        });
    }

    private Store.Listing listing(BackendServer.Call c) {
        return v.listing(c.pi("id"));
    }

    private Store.Listing ownListing(BackendServer.Call c) {
        Store.Listing l = listing(c);
        if (l.sellerId != c.me().id) throw new BackendServer.Fail(403, "Not your listing");
        return l;
    }

    private String base(Store.Listing l) {
        return "/api/v2/listing/" + l.id + "/conversation/";
    }

    private JsonObject listingInfo(String base, Store.Listing l, Store.User other) {
        return Json.o("externalId", String.valueOf(l.id), "price", Json.kr(l.price), "created", Json.displayDate(l.created),
                "pictureUri", v.firstPicture(base, l), "title", l.title, "location", v.locationText(l),
                "userName", other == null ? null : other.name);
    }

    private JsonArray messages(BackendServer.Call c, Store.Listing l, Store.Conversation conv) {
        JsonArray out = new JsonArray();
        if (conv == null) return out;
        for (Store.Message m : conv.messages) {
            Store.User author = st.users.get(m.authorId);
            List<JsonObject> links = new ArrayList<>();
            links.add(Views.link("profile", v.profileUrl(author), author.name));
            if (author.pictureId != null) links.add(Views.link("image", Views.userPicture(c.base, author), null));
            if (m.authorId == c.user.id) links.add(Views.link("delete", base(l) + "messages/" + conv.buyerId + "/" + m.id, "Slet"));
            if (m.linkRel != null) links.add(Views.link(m.linkRel, m.linkHref, m.linkCaption));
            out.add(Json.o("id", m.id, "userName", author.name, "text", m.text, "created", Json.displayTime(m.created),
                    "isSeller", m.authorId == l.sellerId, "isFromMe", m.authorId == c.user.id, "links", links));
        }
        return out;
    }

    private JsonObject buyerConversation(BackendServer.Call c, Store.Listing l) {
        Store.User seller = st.users.get(l.sellerId);
        JsonObject chat;
        if (c.user == null) {
            chat = Json.o("title", "Skriv til " + seller.firstName(), "list", List.of(), "links", List.of(),
                    "disabledReason", Json.o("text", "Log ind for at skrive til sælger."));
        } else {
            Store.Conversation conv = st.conversation(l.id, c.user.id);
            List<JsonObject> links = new ArrayList<>();
            JsonObject disabled = null;
            if (c.user.id == l.sellerId) disabled = Json.o("text", "Det er din egen annonce.");
            else if (l.status != 1) disabled = Json.o("text", "Annoncen er ikke længere aktiv.");
            else {
                links.add(Views.link("new", base(l) + "messages", "Send"));
                for (int i = 0; i < CANNED.length; i++) {
                    links.add(Json.o("rel", "canned", "caption", CANNED[i], "href", base(l) + "messages",
                            "body", Json.o("type", "canned", "externalId", String.valueOf(l.id), "text", CANNED[i], "cannedType", i + 1)));
                }
            }
            chat = Json.o("title", "Skriv til " + seller.firstName(), "list", messages(c, l, conv), "links", links,
                    "emptyReason", conv == null ? "Stil sælger et spørgsmål om varen." : null, "disabledReason", disabled);
        }
        return Json.o("listingInfo", listingInfo(c.base, l, seller), "chat", chat);
    }

    private JsonObject sellerConversation(BackendServer.Call c, Store.Listing l) {
        JsonArray chats = new JsonArray();
        List<Store.Conversation> convs = new ArrayList<>();
        for (Store.Conversation conv : st.conversations) if (conv.listingId == l.id && !conv.messages.isEmpty()) convs.add(conv);
        convs.sort(Comparator.comparingLong((Store.Conversation conv) -> last(conv).created).reversed());
        for (Store.Conversation conv : convs) {
            Store.User buyer = st.users.get(conv.buyerId);
            JsonArray msgs = messages(c, l, conv);
            List<JsonObject> links = new ArrayList<>();
            links.add(Views.link("new", base(l) + "messages/" + buyer.id, "Send"));
            JsonObject delete = Views.link("delete", base(l) + "chats/" + buyer.id, "Slet samtale");
            delete.add("confirmation", Json.o("title", "Slet samtale", "message", "Samtalen med " + buyer.name + " slettes for jer begge.",
                    "confirmText", "Slet", "dismissText", "Fortryd"));
            links.add(delete);
            links.add(Views.link("report", "/api/v3/vip/reportuser/" + l.id + "?userId=" + buyer.id, "Anmeld bruger"));
            if (buyer.pictureId != null) links.add(Views.link("image", Views.userPicture(c.base, buyer), null));
            chats.add(Json.o("id", String.valueOf(buyer.id), "info", Json.o("userName", buyer.name, "lastMessage", msgs.get(msgs.size() - 1)),
                    "messages", msgs, "links", links));
        }
        return Json.o("listingInfo", listingInfo(c.base, l, null),
                "chats", Json.o("title", "Beskeder", "list", chats, "emptyReason", chats.isEmpty() ? "Ingen har skrevet til dig om annoncen endnu." : null));
    }

    /** Adds a message from the signed-in user to the conversation with the given buyer. */
    private JsonObject post(BackendServer.Call c, int buyerId) {
        Store.Listing l = listing(c);
        Store.User me = c.me();
        boolean seller = me.id == l.sellerId;
        if (!seller && buyerId != me.id) throw new BackendServer.Fail(403, "Not your conversation");
        if (seller && buyerId == me.id) throw new BackendServer.Fail(400, "You cannot write to yourself");
        if (l.status != 1) throw new BackendServer.Fail(409, "The listing is not active");
        JsonObject body = c.json();
        String text = Json.str(body, "comment", "text", "message", "body");
        Integer canned = Json.integer(body, "cannedType");
        if (canned == null) canned = Json.integer(body, "value");
        if ((text == null || text.isBlank()) && canned != null && canned >= 1 && canned <= CANNED.length) text = CANNED[canned - 1];
        if (text == null || text.isBlank()) throw new BackendServer.Fail(400, "The message is empty");
        Store.Conversation conv = st.conversation(l.id, buyerId);
        if (conv == null) {
            if (seller) throw new BackendServer.Fail(404, "No conversation with " + buyerId);
            conv = new Store.Conversation();
            conv.listingId = l.id;
            conv.buyerId = buyerId;
            st.conversations.add(conv);
            if (st.favoritesOf(me.id, 2).stream().noneMatch(f -> f.listingId == l.id)) st.addFavorite(me.id, l.id, 2);
        }
        addMessage(st, conv, me.id, text.trim());
        if (seller) conv.sellerReadAt = System.currentTimeMillis();
        else conv.buyerReadAt = System.currentTimeMillis();
        return seller ? sellerConversation(c, l) : buyerConversation(c, l);
    }

    static Store.Message addMessage(Store st, Store.Conversation conv, int authorId, String text) {
        Store.Message m = new Store.Message();
        m.id = st.nextId("m");
        m.authorId = authorId;
        m.text = text;
        m.created = Math.max(System.currentTimeMillis(), conv.messages.isEmpty() ? 0 : last(conv).created + 1);
        conv.messages.add(m);
        return m;
    }

    private static Store.Message last(Store.Conversation conv) {
        return conv.messages.get(conv.messages.size() - 1);
    }

    /** True when the last message came from the other party after the user last read it. */
    private boolean unread(Store.Conversation conv, int userId) {
        if (conv.messages.isEmpty()) return false;
        Store.Message m = last(conv);
        int sellerId = st.listings.get(conv.listingId).sellerId;
        if (userId == conv.buyerId) return m.authorId != userId && m.created > conv.buyerReadAt;
        if (userId == sellerId) return m.authorId != userId && m.created > conv.sellerReadAt;
        return false;
    }

    private JsonArray items(BackendServer.Call c) {
        int me = c.me().id;
        List<Store.Conversation> mine = new ArrayList<>();
        for (Store.Conversation conv : st.conversations) {
            Store.Listing l = st.listings.get(conv.listingId);
            if (!conv.messages.isEmpty() && (conv.buyerId == me || l.sellerId == me)) mine.add(conv);
        }
        mine.sort(Comparator.comparingLong((Store.Conversation conv) -> last(conv).created).reversed());
        JsonArray out = new JsonArray();
        for (Store.Conversation conv : mine) {
            Store.Listing l = st.listings.get(conv.listingId);
            Store.Message m = last(conv);
            Store.User author = st.users.get(m.authorId);
            String who = m.authorId == me ? "Du" : author.name;
            // The type picks the row's picture: another's message is a question to me, my own an answer.
            out.add(Json.o("message", who + " om \"" + l.title + "\": " + m.text, "type", m.authorId == me ? "answer" : "question", "timeText", Json.displayTime(m.created),
                    "read", !unread(conv, me), "url", v.vipUrl(l) + "spoerg-og-svar/"));
        }
        return out;
    }
}
