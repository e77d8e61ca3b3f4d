/*
 * Stand-in for the marketplace backend: the starting data that the start command and the tests
 * share - places, taxonomy with fields, users, listings with pictures, favourites, follows, a saved
 * search, a conversation, selling products, shipping providers and a small vehicle register.
 * create() builds it; the add methods let a test add more.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class SampleData {
    private final Store st = new Store();
    private final long now = System.currentTimeMillis();
    private int attributeIds;

    private SampleData() {
    }

    public static Store create() {
        return new SampleData().build();
    }

    private Store build() {
        place(1000, "København K", "Hovedstaden", 55.6761, 12.5683);
        place(2100, "København Ø", "Hovedstaden", 55.7061, 12.5773);
        place(2800, "Kongens Lyngby", "Hovedstaden", 55.7704, 12.5038);
        place(4000, "Roskilde", "Sjælland", 55.6419, 12.0878);
        place(5000, "Odense C", "Syddanmark", 55.3959, 10.3883);
        place(6700, "Esbjerg", "Syddanmark", 55.4765, 8.4594);
        place(8000, "Aarhus C", "Midtjylland", 56.1567, 10.2108);
        place(9000, "Aalborg", "Nordjylland", 57.0488, 9.9217);
        // The map thumbnail that each seller's profile links (mapLink): a plain picture in a map's green.
        picture(st, "map", 0xB5D99C);

        Store.Taxon home = taxon(null, 1, "Til hjemmet");
        Store.Taxon furniture = taxon(home, 10, "Møbler og boligudstyr");
        Store.Taxon sofas = taxon(furniture, 100, "Sofaer og lænestole");
        select(sofas, "materiale", "Materiale", "Læder", "Stof", "Velour");
        select(sofas, "stand", "Stand", "Ny", "Som ny", "Brugt");
        taxon(sofas, 1001, "Sofaer");
        taxon(sofas, 1002, "Lænestole");
        Store.Taxon tables = taxon(furniture, 101, "Borde");
        select(tables, "materiale", "Materiale", "Egetræ", "Fyrretræ", "Glas");
        select(tables, "stand", "Stand", "Ny", "Som ny", "Brugt");
        taxon(tables, 1011, "Spiseborde");
        taxon(tables, 1012, "Sofaborde");
        Store.Taxon leisure = taxon(null, 2, "Fritid og hobby");
        Store.Taxon bikes = taxon(leisure, 20, "Cykler");
        Store.Taxon mensBikes = taxon(bikes, 200, "Herrecykler");
        select(mensBikes, "maerke", "Mærke", "Trek", "Kildemoes", "Centurion", "Specialized");
        number(mensBikes, "stel", "Stelstørrelse", "cm");
        select(mensBikes, "stand", "Stand", "Ny", "Som ny", "Brugt");
        taxon(mensBikes, 2001, "Racercykler");
        taxon(mensBikes, 2002, "Citybikes");
        Store.Taxon ladiesBikes = taxon(bikes, 201, "Damecykler");
        select(ladiesBikes, "maerke", "Mærke", "Trek", "Kildemoes", "Centurion", "Specialized");
        number(ladiesBikes, "stel", "Stelstørrelse", "cm");
        select(ladiesBikes, "stand", "Stand", "Ny", "Som ny", "Brugt");
        taxon(ladiesBikes, 2011, "Damecykler");
        Store.Taxon electronics = taxon(null, 3, "Elektronik");
        Store.Taxon computers = taxon(electronics, 30, "Computere og spillekonsoller");
        Store.Taxon laptops = taxon(computers, 300, "Bærbare computere");
        select(laptops, "maerke", "Mærke", "Apple", "Lenovo", "Dell");
        select(laptops, "stand", "Stand", "Ny", "Som ny", "Brugt");
        taxon(laptops, 3001, "Bærbar computer").risky = true;
        Store.Taxon consoles = taxon(computers, 301, "Spillekonsoller");
        select(consoles, "maerke", "Mærke", "Sony", "Nintendo", "Microsoft");
        select(consoles, "stand", "Stand", "Ny", "Som ny", "Brugt");
        taxon(consoles, 3011, "PlayStation");
        taxon(consoles, 3012, "Nintendo");
        Store.Taxon vehicles = taxon(null, 4, "Køretøjer");
        Store.Taxon carsSection = taxon(vehicles, 40, "Biler, både og MC");
        Store.Taxon cars = taxon(carsSection, 400, "Biler");
        select(cars, "maerke", "Mærke", "Volkswagen", "Toyota", "Tesla");
        Store.Attribute model = select(cars, "model", "Model");
        model.dependsOn = "maerke";
        model.valuesByParent.put("Volkswagen", List.of("Golf", "Polo"));
        model.valuesByParent.put("Toyota", List.of("Yaris", "Corolla"));
        model.valuesByParent.put("Tesla", List.of("Model 3", "Model Y"));
        number(cars, "modelaar", "Modelår", null);
        number(cars, "km", "Kilometer", "km");
        taxon(cars, 4001, "Personbiler");

        Store.User anna = user(1001, "Anna Jensen", "anna@example.dk", "20304050", "Østerbrogade 10", 2100, 9);
        anna.eid = "MitId";
        anna.description = "Sælger ud af hjemmet inden flytning.";
        Store.User bo = user(1002, "Bo Nielsen", "bo@example.dk", "30405060", "Vestergade 3", 8000, 4);
        Store.User shop = user(1003, "Cykelhuset ApS", "salg@cykelhuset.example", "66112233", "Cykelvej 1", 5000, 12);
        shop.dealer = true;
        shop.eid = "MitId";
        shop.website = "https://cykelhuset.example";
        shop.description = "Nye og brugte cykler med garanti.";
        Store.User dorte = user(1004, "Dorte Hansen", "dorte@example.dk", "40506070", "Boulevarden 7", 9000, 0);
        dorte.signedInBefore = false;

        Store.Listing sofa = listing(1000001, anna, 1001, "Grå 3-personers sofa", "Velholdt sofa i gråt stof, 210 cm bred. Skal afhentes.", 1500, 3,
                Map.of("materiale", "Stof", "stand", "Som ny"), false, 0x9E9E9E);
        listing(1000002, anna, 1011, "Spisebord i eg med 6 stole", "Massivt egetræsbord, 200 x 90 cm, med seks stole.", 3200, 6,
                Map.of("materiale", "Egetræ", "stand", "Brugt"), false, 0x8D6E63);
        Store.Listing racer = listing(1000003, bo, 2001, "Trek racercykel 56 cm", "Trek Domane i carbon, Shimano 105, nyligt serviceret.", 6500, 1,
                Map.of("maerke", "Trek", "stel", "56", "stand", "Som ny"), true, 0x1E88E5);
        listing(1000004, bo, 3011, "PlayStation 5 med to controllere", "PS5 disc-udgave, som ny, med to controllere og tre spil.", 3000, 2,
                Map.of("maerke", "Sony", "stand", "Som ny"), true, 0x212121);
        listing(1000005, shop, 2002, "Kildemoes citybike 7 gear", "Ny citybike med 7 indvendige gear, lys og lås. 2 års garanti.", 4999, 0,
                Map.of("maerke", "Kildemoes", "stel", "54", "stand", "Ny"), true, 0x43A047);
        listing(1000006, shop, 2011, "Centurion damecykel 3 gear", "Brugt damecykel, 3 gear, ny kæde og nye dæk.", 1200, 5,
                Map.of("maerke", "Centurion", "stel", "50", "stand", "Brugt"), true, 0xE53935);
        listing(1000007, shop, 2001, "Specialized Allez racercykel", "Aluminium racer, 58 cm stel, Shimano Tiagra.", 5500, 8,
                Map.of("maerke", "Specialized", "stel", "58", "stand", "Brugt"), true, 0xFDD835);
        listing(1000008, dorte, 3001, "MacBook Air M1 13\"", "MacBook Air M1, 8 GB, 256 GB, få opladninger.", 4500, 2,
                Map.of("maerke", "Apple", "stand", "Som ny"), true, 0xB0BEC5);
        listing(1000009, dorte, 1002, "Lænestol i cognac læder", "Klassisk lænestol i cognacfarvet læder.", 2200, 10,
                Map.of("materiale", "Læder", "stand", "Brugt"), false, 0xA1662F);
        listing(1000010, bo, 3012, "Nintendo Switch OLED", "Hvid Switch OLED, ingen ridser, kasse medfølger.", 1900, 7,
                Map.of("maerke", "Nintendo", "stand", "Som ny"), true, 0xF4511E);
        Store.Listing golf = listing(1000011, bo, 4001, "VW Golf 1.5 TSI 2018", "Velholdt Golf, fuld servicehistorik, nysynet.", 139000, 4,
                Map.of("maerke", "Volkswagen", "model", "Golf", "modelaar", "2018", "km", "82000"), false, 0x546E7A);
        golf.vehicle = "AB12345";
        Store.Listing expired = listing(1000012, anna, 1012, "Sofabord i glas", "Rundt sofabord med glasplade, 80 cm.", 400, 70,
                Map.of("materiale", "Glas", "stand", "Brugt"), false, 0x80DEEA);
        expired.status = 3;

        st.addFavorite(anna.id, racer.id, 1).created = now - Store.DAY;
        anna.follows.add(shop.id);
        Store.SavedSearch search = new Store.SavedSearch();
        search.id = "500";
        search.userId = anna.id;
        search.name = "Racercykler";
        search.url = Store.SITE + "/cykler/herrecykler/racercykler/";
        search.created = now - 20 * Store.DAY;
        search.push = true;
        st.savedSearches.put(search.id, search);
        Store.Conversation conv = new Store.Conversation();
        conv.listingId = sofa.id;
        conv.buyerId = bo.id;
        st.conversations.add(conv);
        message(conv, bo.id, "Hej! Er sofaen stadig til salg?", 2 * 60);
        message(conv, anna.id, "Ja, den er. Du er velkommen til at se den.", 90);
        message(conv, bo.id, "Super, kan jeg komme i morgen kl. 17?", 30);
        conv.buyerReadAt = now - 30 * 60 * 1000L;
        st.addFavorite(bo.id, sofa.id, 2).created = now - 2 * 60 * 60 * 1000L;

        product(16001, "Fremhævet", "Din annonce vises med fed skrift i søgeresultater.", 39, "Bold");
        product(16007, "Overskrift", "Giv annoncen en overskrift på op til 60 tegn.", 25, "Headline");
        product(16010, "Topplacering", "Din annonce vises øverst i søgeresultater i 7 dage.", 79, "TopListing");

        st.packageSizes.put("small", new String[]{"Lille pakke", "0-5 kg"});
        st.packageSizes.put("medium", new String[]{"Mellem pakke", "5-10 kg"});
        st.packageSizes.put("large", new String[]{"Stor pakke", "10-20 kg"});
        provider("postnord", "PostNord", 0x00A0D6, new int[]{49, 89}, new int[]{69, 109}, new int[]{99, 139});
        provider("gls", "GLS", 0xF2C300, new int[]{45, 0}, new int[]{65, 0}, new int[]{95, 0});

        vehicle("AB12345", "Volkswagen", "Golf", 2018, Map.of("vw-golf-1", "Golf 1.5 TSI 150 hk", "vw-golf-2", "Golf 1.5 TSI 130 hk Comfortline"));
        vehicle("CD67890", "Tesla", "Model 3", 2021, Map.of("tesla-m3-1", "Model 3 Long Range AWD"));

        st.configuration.put("bannerSettings", Map.of("android", Map.of("showBanners", false, "numberOfListingsPerBanner", 10, "enablePreBid", false)));
        return st;
    }

    private void place(int zip, String city, String region, double lat, double lon) {
        st.places.put(zip, new Store.Place(zip, city, region, lat, lon));
    }

    private Store.Taxon taxon(Store.Taxon parent, int id, String name) {
        Store.Taxon t = new Store.Taxon();
        t.id = id;
        t.name = name;
        t.slug = Views.slug(name);
        t.parent = parent;
        t.level = parent == null ? 0 : parent.level + 1;
        if (parent == null) st.groups.add(t);
        else parent.children.add(t);
        st.taxa.put(id, t);
        return t;
    }

    private Store.Attribute select(Store.Taxon category, String key, String label, String... values) {
        Store.Attribute a = new Store.Attribute();
        a.id = ++attributeIds;
        a.key = key;
        a.label = label;
        a.values.addAll(List.of(values));
        category.attributes.add(a);
        return a;
    }

    private void number(Store.Taxon category, String key, String label, String unit) {
        select(category, key, label).numeric = true;
        category.attributes.get(category.attributes.size() - 1).unit = unit;
    }

    /** Adds a user who joined the given number of years ago; every sample user's password is "hemmelig". */
    public static Store.User addUser(Store st, int id, String name, String email, String phone, String street, int zip, int yearsMember) {
        Store.User u = new Store.User();
        u.id = id;
        u.name = name;
        u.email = email;
        u.password = "hemmelig";
        u.phone = phone;
        u.street = street;
        u.zip = zip;
        u.memberSince = System.currentTimeMillis() - yearsMember * 365L * Store.DAY - Store.DAY;
        st.users.put(id, u);
        return u;
    }

    private Store.User user(int id, String name, String email, String phone, String street, int zip, int yearsMember) {
        return addUser(st, id, name, email, phone, street, zip, yearsMember);
    }

    /** Adds an active listing with one plain picture in the given colour. */
    public static Store.Listing addListing(Store st, int id, Store.User seller, int classificationId, String title, String description,
                                           int price, int daysOld, Map<String, String> attributes, boolean shipping, int colour) {
        Store.Listing l = new Store.Listing();
        l.id = id;
        l.sellerId = seller.id;
        l.classification = st.taxon(classificationId);
        l.title = title;
        l.description = description;
        l.price = price;
        l.created = System.currentTimeMillis() - daysOld * Store.DAY - id % 1000 * 60_000L;
        l.expires = l.created + SyiEndpoints.DURATION_DAYS * Store.DAY;
        l.attributes.putAll(attributes);
        l.shipping = shipping;
        l.street = seller.street;
        l.zip = seller.zip;
        l.pictures.add(picture(st, "p" + id, colour));
        st.listings.put(id, l);
        return l;
    }

    private Store.Listing listing(int id, Store.User seller, int classificationId, String title, String description, int price, int daysOld,
                                  Map<String, String> attributes, boolean shipping, int colour) {
        return addListing(st, id, seller, classificationId, title, description, price, daysOld, attributes, shipping, colour);
    }

    private void message(Store.Conversation conv, int authorId, String text, int minutesAgo) {
        Store.Message m = new Store.Message();
        m.id = st.nextId("m");
        m.authorId = authorId;
        m.text = text;
        m.created = now - minutesAgo * 60_000L;
        conv.messages.add(m);
    }

    private void product(int id, String title, String description, int price, String feature) {
        Store.Product p = new Store.Product();
        p.id = id;
        p.title = title;
        p.description = description;
        p.price = price;
        p.feature = feature;
        st.products.put(id, p);
    }

    /** A logo in the given colour; prices per package size (small, medium, large): at a drop point and picked up at home (0: not offered). */
    private void provider(String id, String name, int colour, int[]... prices) {
        Store.Provider p = new Store.Provider();
        p.id = id;
        p.name = name;
        p.pictureId = picture(st, "logo-" + id, colour);
        int i = 0;
        for (String size : st.packageSizes.keySet()) p.prices.put(size, prices[i++]);
        st.providers.put(id, p);
    }

    private void vehicle(String plate, String make, String model, int year, Map<String, String> variants) {
        Store.Vehicle v = new Store.Vehicle();
        v.plate = plate;
        v.make = make;
        v.model = model;
        v.year = year;
        v.variants.putAll(new java.util.TreeMap<>(variants));
        st.vehicles.put(plate, v);
    }

    /** Stores a plain picture in one colour under the id; returns the id. */
    private static String picture(Store st, String id, int colour) {
        Store.Picture p = new Store.Picture();
        p.id = id;
        p.data = png(colour);
        p.contentType = "image/png";
        st.pictures.put(p.id, p);
        return p.id;
    }

    /** A 64x64 PNG in one colour. */
    static byte[] png(int rgb) {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        try {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
                raw.writeTo(z);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
