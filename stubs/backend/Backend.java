// Stand-in for the app's PHP backend under /easy_earn_money/ (not to be had here): a small working server
// on the JDK's HttpServer, data in memory. It takes the form POSTs that the app's requests send and answers
// JSON in which "error" is true for success, as the app's listeners read it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    // Settings: the size of a round per screen, the bonus for a full round, how long a screen then stays
    // closed, the points a scratch or spin may add, the points of one video, the prices without one in their id.
    public static final int ROUND_SIZE = 5;
    public static final int BONUS = 10;
    public static final long WAIT_MILLIS = 60 * 60 * 1000;
    public static final int SCRATCH_MAX = 11;
    public static final int SPIN_MAX = 8;
    public static final int WATCH_AMOUNT = 5;
    public static final Map<String, Integer> PRICES = new HashMap<>();

    static {
        PRICES.put("google10", 1000);
        PRICES.put("google50", 10000);
        PRICES.put("google200", 50000);
        PRICES.put("pubg16", 2000);
        PRICES.put("pubg32", 4000);
        PRICES.put("pubg63", 8000);
        PRICES.put("freefire50", 1000);
        PRICES.put("freefire100", 2000);
        PRICES.put("freefire200", 4000);
    }

    public static class User {
        public final String id, deviceId, name, email, imei;
        public int points;
        public boolean blocked;
        final Map<String, Integer> done = new HashMap<>();
        final Map<String, Long> closedUntil = new HashMap<>();

        User(String id, String deviceId, String name, String email, String imei) {
            this.id = id;
            this.deviceId = deviceId;
            this.name = name;
            this.email = email;
            this.imei = imei;
        }

        int done(String screen) {
            return done.getOrDefault(screen, 0);
        }

        long minutesClosed(String screen) {
            Long until = closedUntil.get(screen);
            long left = until == null ? 0 : until - System.currentTimeMillis();
            return left <= 0 ? 0 : (left + 59999) / 60000;
        }
    }

    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByEmail = new HashMap<>();
    public final List<String> withdrawals = new ArrayList<>();
    private HttpServer server;

    /** Starts on 127.0.0.1 at the port (0: any free one) and returns the address that backend.url takes. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/easy_earn_money/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized User user(String email) {
        return usersByEmail.get(email);
    }

    public synchronized void block(String email) {
        usersByEmail.get(email).blocked = true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] answer;
        try {
            JSONObject json = answer(page, form(body));
            answer = json == null ? null : json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
        if (answer != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JSONObject reply(boolean success, String message) throws JSONException {
        return new JSONObject().put("error", success).put("message", message);
    }

    public synchronized JSONObject answer(String page, Map<String, String> form) throws JSONException {
        if (page.equals("register.php")) {
            return register(form);
        }
        if (page.equals("check_user.php")) {
            User user = usersByEmail.get(form.get("android_email"));
            if (user == null) {
                return reply(false, "not_access");
            }
            if (user.blocked) {
                return reply(false, "BLOCK");
            }
            return reply(true, "active").put("android_id", user.id)
                    .put("android_name", user.name).put("android_email", user.email);
        }
        User user = usersById.get(form.get("android_id"));
        if (user == null) {
            return reply(false, "Unknown user");
        }
        switch (page) {
            case "scratchpage_data_get.php":
                return pageData(user, "scratch");
            case "spinpage_data_get.php":
                return pageData(user, "spin");
            case "watchpage_data_get.php":
                return pageData(user, "watch").put("android_watch_imp_amount", String.valueOf(WATCH_AMOUNT));
            case "scratch_imp_amount_add.php":
                return addPoints(user, "scratch", form.get("android_amount"), SCRATCH_MAX);
            case "spin_imp_amount_add.php":
                return addPoints(user, "spin", form.get("android_amount"), SPIN_MAX);
            case "watch_imp_amount_add.php":
                return addPoints(user, "watch", String.valueOf(WATCH_AMOUNT), WATCH_AMOUNT);
            case "scratch_click_amount_add.php":
                return bonus(user, "scratch");
            case "spin_click_amount_add.php":
                return bonus(user, "spin");
            case "watch_click_amount_add.php":
                return bonus(user, "watch");
            case "withdrawpage_data_get.php":
                return reply(true, "").put("android_points", String.valueOf(user.points));
            case "withdraw_data_store.php":
                return withdraw(user, form.get("android_method"), form.get("android_method_no"));
            default:
                return null;
        }
    }

    private JSONObject register(Map<String, String> form) throws JSONException {
        String name = form.getOrDefault("android_name", "");
        String email = form.getOrDefault("android_email", "");
        if (name.isEmpty()) {
            return reply(false, "Please enter your name");
        }
        if (email.isEmpty()) {
            return reply(false, "Please enter your email");
        }
        if (usersByEmail.containsKey(email)) {
            return reply(true, "User email Already Registered !!");
        }
        User user = new User(String.valueOf(usersById.size() + 1), form.get("android_id"), name, email,
                form.get("android_imie"));
        usersById.put(user.id, user);
        usersByEmail.put(email, user);
        return reply(true, "Successfully Registered");
    }

    private static JSONObject pageData(User user, String screen) throws JSONException {
        long minutes = user.minutesClosed(screen);
        JSONObject answer = minutes > 0
                ? reply(false, "Come back in " + minutes + " minutes")
                : reply(true, "open");
        return answer.put("android_" + screen + "_imp", String.valueOf(ROUND_SIZE))
                .put("android_" + screen + "_own_imp", String.valueOf(user.done(screen)));
    }

    private static JSONObject addPoints(User user, String screen, String amount, int max) throws JSONException {
        if (user.minutesClosed(screen) > 0) {
            return reply(false, "This page is closed for " + user.minutesClosed(screen) + " minutes");
        }
        if (user.done(screen) >= ROUND_SIZE) {
            return reply(false, "This round is full: collect your bonus");
        }
        int points;
        try {
            points = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            points = 0;
        }
        if (points < 1 || points > max) {
            return reply(false, "Invalid amount: " + amount);
        }
        user.points += points;
        user.done.put(screen, user.done(screen) + 1);
        return reply(true, points + " points added");
    }

    private static JSONObject bonus(User user, String screen) throws JSONException {
        if (user.minutesClosed(screen) > 0) {
            return reply(false, "This page is closed for " + user.minutesClosed(screen) + " minutes");
        }
        if (user.done(screen) < ROUND_SIZE) {
            return reply(false, "Finish this round first");
        }
        user.points += BONUS;
        user.done.put(screen, 0);
        user.closedUntil.put(screen, System.currentTimeMillis() + WAIT_MILLIS);
        return reply(true, "Bonus of " + BONUS + " points added");
    }

    /** The number before '_' in the product id where it has one (paytm1000_10 costs 1000), else the table's. */
    static Integer price(String productId) {
        int underscore = productId == null ? -1 : productId.indexOf('_');
        if (underscore < 0) {
            return PRICES.get(productId);
        }
        int start = underscore;
        while (start > 0 && Character.isDigit(productId.charAt(start - 1))) {
            start--;
        }
        return start == underscore ? null : Integer.valueOf(productId.substring(start, underscore));
    }

    private JSONObject withdraw(User user, String productId, String account) throws JSONException {
        Integer price = price(productId);
        if (price == null) {
            return reply(false, "Unknown product: " + productId);
        }
        if (user.points < price) {
            return reply(false, "Not enough points: " + productId + " costs " + price + ", you have " + user.points);
        }
        user.points -= price;
        withdrawals.add(user.email + " " + productId + " " + account);
        return reply(true, "Your request for " + productId + " is received; it is paid within 24 hours");
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
