// Stand-in for the voucher app's server ("voucher server"): keeps all state in memory
// and computes every answer from that state. Run: java stubs/server/VoucherServer.java [port]
package voucherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class VoucherServer {
    private static final int PARENT_CODE_POINT = 50;
    private static final String WAPP_SUPPORT = "9000000000";
    private static final String APP_UPDATE_LINK = "market://details?id=com.galtevel.buster_voucher";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FLAG_KEYS = {"spin", "video_show", "quiz", "vocuballary", "click_ad",
            "daily_check_in", "rating_done", "fb_share", "whats_app_share", "parent_code_verify",
            "app_install_verify", "todays_task", "you_tube_subscriber"};
    private static final List<String> LIST_PATHS = List.of("/credit_history", "/gift_card_history", "/friends");

    /** credits: fixed credits, or credits per score point for quiz. */
    private record Task(String label, int credits) {}

    private static final Map<String, Task> TASKS = Map.ofEntries(
            Map.entry("daily_check_in", new Task("Daily Check In", 10)),
            Map.entry("todays_task", new Task("Today's Task", 20)),
            Map.entry("coin_flip", new Task("Coin Flip", 10)),
            Map.entry("math_quiz", new Task("Math Quiz", 10)),
            Map.entry("rating_done", new Task("App Rating", 20)),
            Map.entry("fb_share", new Task("Facebook Share", 15)),
            Map.entry("whats_app_share", new Task("WhatsApp Share", 15)),
            Map.entry("you_tube_subscriber", new Task("YouTube Subscribe", 20)),
            Map.entry("fb_like", new Task("Facebook Like", 10)),
            Map.entry("quiz", new Task("Quiz", 10)));

    private record Card(String id, String cardType, String name, String price, int point) {}

    private static final List<Card> CARDS = List.of(
            new Card("1", "0", "Paytm Cash", "10", 100),
            new Card("2", "1", "PayPal", "1", 150),
            new Card("3", "2", "Email Gift Card", "5", 500));

    private static final class User {
        String uniqueId, token, mobileNo, deviceId, invitationCode;
        long net, total, redeem;
        boolean parentVerified;
        final Map<String, LocalDate> taskDays = new HashMap<>();
        final List<Object> credits = new ArrayList<>(), giftCards = new ArrayList<>(), friends = new ArrayList<>();
    }

    private record Reply(int status, Map<String, Object> body) {}

    private final int requestedPort;
    private final Random random;
    private final Map<String, User> byMobile = new HashMap<>(), byId = new HashMap<>(), byCode = new HashMap<>();
    private int nextUserNo = 1001;
    private int nextTicket = 1;
    private HttpServer server;

    public VoucherServer(int port) {
        this(port, new Random());
    }

    public VoucherServer(int port, Random random) {
        this.requestedPort = port;
        this.random = random;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public static void main(String[] args) throws IOException {
        VoucherServer s = new VoucherServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("VoucherServer listening on http://localhost:" + s.getPort() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Reply reply;
            String json;
            synchronized (this) { // state is read and serialized under the same lock it is changed under
                try {
                    reply = dispatch(ex.getRequestMethod(), ex.getRequestURI().getPath(), body);
                } catch (RuntimeException e) {
                    reply = new Reply(500, answer(false, "Server error", Map.of()));
                }
                json = Json.write(reply.body());
            }
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status(), out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private Reply dispatch(String method, String path, String body) {
        Object empty = LIST_PATHS.contains(path) ? List.of() : Map.of();
        boolean get = method.equalsIgnoreCase("GET"), post = method.equalsIgnoreCase("POST");
        if (get && path.equals("/gift_cards")) return ok("Gift cards", giftCards());
        if (get && path.equals("/more_apps")) return ok("More apps", moreApps());
        if (!post || !List.of("/login", "/parent_code_verify", "/task", "/credit_history", "/redeem",
                "/gift_card_history", "/friends", "/ticket").contains(path)) {
            return new Reply(404, answer(false, "Not found", Map.of()));
        }
        Map<String, String> req;
        try {
            req = Json.readFlat(body);
        } catch (IllegalArgumentException e) {
            return fail("Malformed JSON: " + e.getMessage(), empty);
        }
        if (path.equals("/login")) return login(req);
        User u = byId.get(str(req, "uniqueId"));
        if (u == null || !u.token.equals(str(req, "token"))) return fail("Invalid session, please login again", empty);
        return switch (path) {
            case "/parent_code_verify" -> parentCodeVerify(u, req);
            case "/task" -> task(u, req);
            case "/credit_history" -> ok("Credit history", u.credits);
            case "/redeem" -> redeem(u, req);
            case "/gift_card_history" -> ok("Gift card history", u.giftCards);
            case "/friends" -> ok("Friends", u.friends);
            default -> ticket(req);
        };
    }

    /** An ordered JSON object from alternating keys and values. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static Map<String, Object> answer(boolean response, String message, Object data) {
        return obj("response", response, "message", message, "data", data);
    }

    private static Reply ok(String message, Object data) {
        return new Reply(200, answer(true, message, data));
    }

    private static Reply fail(String message, Object data) {
        return new Reply(200, answer(false, message, data));
    }

    private static String str(Map<String, String> req, String key) {
        String v = req.get(key);
        return v == null ? "" : v.trim();
    }

    // ---------------------------------------------------------------- calls

    private Reply login(Map<String, String> req) {
        String mobile = str(req, "mobileNo");
        if (mobile.isEmpty()) return fail("Enter your mobile number", Map.of());
        User u = byMobile.get(mobile);
        boolean isNew = u == null;
        if (isNew) {
            u = new User();
            int no = nextUserNo++;
            u.uniqueId = "U" + no;
            u.token = UUID.randomUUID().toString();
            u.mobileNo = mobile;
            u.invitationCode = "BV" + (100000 + no);
            byMobile.put(mobile, u);
            byId.put(u.uniqueId, u);
            byCode.put(u.invitationCode, u);
        }
        u.deviceId = str(req, "deviceId");
        return ok(isNew ? "Account created" : "Welcome back", obj("uniqueId", u.uniqueId, "token", u.token,
                "invitationCode", u.invitationCode, "photoUrl", "", "wappSupport", WAPP_SUPPORT,
                "appUpdateLink", APP_UPDATE_LINK, "parentCodePoint", String.valueOf(PARENT_CODE_POINT),
                "balance", balance(u), "flag", flags(u)));
    }

    private Reply parentCodeVerify(User u, Map<String, String> req) {
        if (u.parentVerified) return fail("You have already verified a friend's code", Map.of());
        String code = str(req, "parentCode").toUpperCase(Locale.ROOT);
        User owner = byCode.get(code);
        if (owner == null) return fail("Invalid code, no user has this code", Map.of());
        if (owner == u) return fail("You cannot use your own code", Map.of());
        u.parentVerified = true;
        credit(u, "Friend Code", PARENT_CODE_POINT);
        owner.friends.add(obj("mobileNo", u.mobileNo, "date", now()));
        return ok("Code verified, " + PARENT_CODE_POINT + " credits added", balanceAndFlags(u));
    }

    private Reply task(User u, Map<String, String> req) {
        String name = str(req, "task");
        Task t = TASKS.get(name);
        if (t == null) return fail("Unknown task", Map.of());
        LocalDate today = LocalDate.now();
        if (today.equals(u.taskDays.get(name))) return fail(t.label() + " already done today", Map.of());
        int credits = t.credits();
        String message;
        if (name.equals("quiz")) {
            int score;
            try {
                score = Integer.parseInt(str(req, "score"));
            } catch (NumberFormatException e) {
                return fail("Invalid quiz score", Map.of());
            }
            if (score < 0 || score > 10) return fail("Invalid quiz score", Map.of());
            credits = score * t.credits();
            message = "Quiz: score " + score + ", " + credits + " credits added";
        } else if (name.equals("coin_flip")) {
            boolean heads = random.nextBoolean();
            if (!heads) credits = 0;
            message = heads ? "Heads! You won " + credits + " credits" : "Tails! Better luck tomorrow";
        } else {
            message = t.label() + ": " + credits + " credits added";
        }
        u.taskDays.put(name, today);
        if (credits > 0) credit(u, t.label(), credits);
        return ok(message, balanceAndFlags(u));
    }

    private Reply redeem(User u, Map<String, String> req) {
        Card card = null;
        for (Card c : CARDS) if (c.id().equals(str(req, "giftcardId"))) card = c;
        if (card == null) return fail("Unknown gift card", Map.of());
        String contact = str(req, "mobileOrEmail");
        if (str(req, "firstName").isEmpty() || str(req, "lastName").isEmpty()) return fail("Enter your first and last name", Map.of());
        if (contact.isEmpty()) return fail(card.cardType().equals("0") ? "Enter your mobile number" : "Enter your email", Map.of());
        if (u.net < card.point()) return fail("Not enough credits", Map.of());
        u.net -= card.point();
        u.redeem += card.point();
        String now = now();
        boolean wallet = card.cardType().equals("0");
        u.credits.add(obj("tagName", "Redeem " + card.name(), "tagCredit", "-" + card.point(), "date", now));
        u.giftCards.add(obj("cardType", card.cardType(), "price", card.price(), "payPal", wallet ? "" : contact,
                "payTM", wallet ? contact : "", "status", "0", "brandName", "", "date", now,
                "point", String.valueOf(card.point()), "resion", "Your request is being processed"));
        return ok("Redeem request placed", Map.of("balance", balance(u)));
    }

    private Reply ticket(Map<String, String> req) {
        if (str(req, "message").isEmpty()) return fail("Enter your message", Map.of());
        return ok("Ticket #" + nextTicket++ + " raised, we will reply soon", Map.of());
    }

    private static List<Object> giftCards() {
        List<Object> list = new ArrayList<>();
        for (Card c : CARDS) {
            list.add(obj("id", c.id(), "cardType", c.cardType(), "brandName", "", "point", String.valueOf(c.point())));
        }
        return list;
    }

    private static List<Object> moreApps() {
        List<Object> list = new ArrayList<>();
        String[] names = {"Quiz Master", "Daily Puzzles", "Word Hunt"};
        for (int i = 1; i <= names.length; i++) {
            list.add(obj("id", i, "appName", names[i - 1], "bannerAdd_1", "", "bannerAdd_2", "",
                    "fullScreen_1", "", "fullScreen_2", "", "appLink", "market://details?id=com.example.app" + i,
                    "appVersion", "1.0", "appRate", i < 3 ? "1" : "0", "moreApps", "",
                    "appOther1", "Try " + names[i - 1] + " and share it with friends!", "appOther2", ""));
        }
        return list;
    }

    // ---------------------------------------------------------------- state helpers

    private static void credit(User u, String label, int credits) {
        u.net += credits;
        u.total += credits;
        u.credits.add(obj("tagName", label, "tagCredit", "+" + credits, "date", now()));
    }

    private static String now() {
        return LocalDateTime.now().format(DATE);
    }

    private static Map<String, Object> balance(User u) {
        return obj("net_balance", String.valueOf(u.net), "totalbalance", String.valueOf(u.total),
                "redeem_balance", String.valueOf(u.redeem));
    }

    private static Map<String, Object> flags(User u) {
        LocalDate today = LocalDate.now();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : FLAG_KEYS) {
            boolean set = k.equals("parent_code_verify") ? u.parentVerified : today.equals(u.taskDays.get(k));
            m.put(k, set ? "1" : "0");
        }
        return m;
    }

    private static Map<String, Object> balanceAndFlags(User u) {
        return obj("balance", balance(u), "flag", flags(u));
    }

    // ---------------------------------------------------------------- JSON

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        /** Reads a flat object; string, number, true/false values become strings, null values are dropped. */
        static Map<String, String> readFlat(String text) {
            Json p = new Json(text);
            Map<String, String> m = new HashMap<>();
            p.expect('{');
            if (p.peek() == '}') {
                p.i++;
            } else {
                while (true) {
                    String key = p.string();
                    p.expect(':');
                    String value = p.peek() == '"' ? p.string() : p.literal();
                    if (value != null) m.put(key, value);
                    char c = p.next();
                    if (c == '}') break;
                    if (c != ',') throw new IllegalArgumentException("expected , or } at " + (p.i - 1));
                }
            }
            if (p.peek() != 0) throw new IllegalArgumentException("trailing characters");
            return m;
        }

        private char peek() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            return i < s.length() ? s.charAt(i) : 0;
        }

        private char next() {
            char c = peek();
            if (c == 0) throw new IllegalArgumentException("unexpected end");
            i++;
            return c;
        }

        private void expect(char c) {
            if (next() != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c < 0x20) throw new IllegalArgumentException("control character in string");
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = i < s.length() ? s.charAt(i++) : 0;
                int x = "\"\\/bfnrt".indexOf(e);
                if (x >= 0) {
                    b.append("\"\\/\b\f\n\r\t".charAt(x));
                } else if (e == 'u' && i + 4 <= s.length() && s.substring(i, i + 4).matches("[0-9a-fA-F]{4}")) {
                    b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                    i += 4;
                } else {
                    throw new IllegalArgumentException("bad escape at " + (i - 1));
                }
            }
        }

        /** A number, true, false or null (null returns null); objects and arrays are rejected. */
        private String literal() {
            peek();
            int start = i;
            while (i < s.length() && "+-.0123456789eEtruefalsn".indexOf(s.charAt(i)) >= 0) i++;
            String t = s.substring(start, i);
            if (t.equals("null")) return null;
            if (t.equals("true") || t.equals("false") || t.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) return t;
            throw new IllegalArgumentException("unsupported value at " + start);
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        private static void write(Object o, StringBuilder b) {
            if (o == null) {
                b.append("null");
            } else if (o instanceof Boolean || o instanceof Number) {
                b.append(o);
            } else if (o instanceof Map<?, ?> m) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) b.append(',');
                    write(l.get(k), b);
                }
                b.append(']');
            } else {
                quote(o.toString(), b);
            }
        }

        private static void quote(String s, StringBuilder b) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                int x = "\"\\\b\f\n\r\t".indexOf(c);
                if (x >= 0) b.append('\\').append("\"\\bfnrt".charAt(x));
                else if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
