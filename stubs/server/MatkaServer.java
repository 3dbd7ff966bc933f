/*
 * A stand-in for the app's server: it answers the requests in api.ApiService (and app_version.php)
 * from in-memory state, for the tests and the start command. It is not the real server.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MatkaServer {
    public int version = 1;
    public String updateLink = "https://updates.example/app.apk";
    public String marquee = "Welcome", whatsapp = "9000000000", telegram = "https://t.me/example",
            mobile = "9000000001", email = "help@example.com";

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> HISTORY = Set.of("history_of_wins", "history_of_bids", "sl_bid_history",
            "sl_win_history", "desawar_bid_history", "desawar_win_history");
    private static final Set<String> TOKEN_PATHS = Set.of("user_details.php", "user_status.php", "app_data.php",
            "update_profile.php", "new_password.php", "verify_transfer.php", "transfer_coin.php",
            "wallet_statement.php", "main_tournament_list.php", "sl_tournament.php");

    private static class User {
        String name, phone, password, email = "", code;
        int balance;
        boolean verified;
        final List<String[]> statement = new ArrayList<>(); // {date, remark, amount, balance}, newest first
    }

    private record Market(String name, String result, String open, String close, boolean starLine) { }

    private record Entry(String phone, String kind, String game, String number, int amount, String date) { }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> phone
    private final List<Market> markets = new ArrayList<>();
    private final List<Entry> history = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;

    public MatkaServer() { }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized String addUser(String name, String phone, String password, int balance) {
        User u = new User();
        u.name = name;
        u.phone = phone;
        u.password = password;
        u.balance = balance;
        u.verified = true;
        users.put(phone, u);
        return newToken(phone);
    }

    public synchronized String codeFor(String phone) {
        User u = users.get(phone);
        return u == null ? null : u.code;
    }

    public synchronized int balance(String phone) {
        return users.get(phone).balance;
    }

    public synchronized void expireTokens(String phone) {
        tokens.values().removeIf(phone::equals);
    }

    public synchronized void addMarket(String name, String result, String openTime, String closeTime, boolean starLine) {
        markets.add(new Market(name, result, openTime, closeTime, starLine));
    }

    public synchronized void addHistory(String phone, String kind, String game, String number, int amount, String date) {
        history.add(new Entry(phone, kind, game, number, amount, date));
    }

    private String newToken(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String reply = route(ex.getRequestURI().getPath().substring("/api/".length()), form);
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String route(String path, Map<String, String> f) {
        String phone = f.getOrDefault("phone", "");
        switch (path) {
            case "app_version.php":
                return GSON.toJson(obj("status", "success", "version", version, "link", updateLink));
            case "register.php": {
                if (phone.isEmpty() || f.getOrDefault("name", "").isEmpty() || f.getOrDefault("password", "").isEmpty()) {
                    return fail("Name, phone and password are required");
                }
                User old = users.get(phone);
                if (old != null && old.verified) return fail("Number already registered");
                User u = new User();
                u.name = f.getOrDefault("name", "");
                u.phone = phone;
                u.password = f.getOrDefault("password", "");
                u.code = String.format("%06d", random.nextInt(1_000_000));
                users.put(phone, u);
                return ok("Verification code sent", null);
            }
            case "verify_user.php": {
                User u = users.get(phone);
                if (u == null || u.verified || u.code == null || !u.code.equals(f.get("code"))) return fail("Invalid code");
                u.verified = true;
                u.balance = 0;
                return ok("Verified", login(u, newToken(phone)));
            }
            case "sign_in.php": {
                User u = users.get(phone);
                if (u == null || !u.verified || !u.password.equals(f.get("password"))) return fail("Wrong phone or password");
                return ok("Signed in", login(u, newToken(phone)));
            }
            default:
                break;
        }
        String kind = path.endsWith(".php") ? path.substring(0, path.length() - 4) : path;
        if (!TOKEN_PATHS.contains(path) && !HISTORY.contains(kind)) return null;
        String owner = tokens.get(f.get("token"));
        User u = owner == null ? null : users.get(owner);
        if (u == null || (path.equals("new_password.php") && !u.phone.equals(phone))) {
            return reply("failed", "505", "Session expired", null);
        }
        if (HISTORY.contains(kind)) {
            String start = f.getOrDefault("start", ""), end = f.getOrDefault("end", "");
            List<Object> rows = new ArrayList<>();
            for (Entry e : history) {
                if (e.phone.equals(u.phone) && e.kind.equals(kind) && e.date.compareTo(start) >= 0
                        && (end.isEmpty() || e.date.compareTo(end) <= 0)) {
                    rows.add(obj("game_name", e.game, "number", e.number, "amount", String.valueOf(e.amount), "date", e.date));
                }
            }
            return ok(rows.isEmpty() ? "No history" : "History", rows);
        }
        switch (path) {
            case "user_details.php":
            case "user_status.php":
                return ok("User", profile(u));
            case "app_data.php": {
                String base = updateLink.replaceFirst("^(https?://[^/]+).*$", "$1");
                return ok("App data", obj("banner_marquee", marquee,
                        "contact_details", obj("mobile_no_1", mobile, "telegram_channel_link", telegram,
                                "whatsapp_no", whatsapp, "email_1", email),
                        "banner_image", obj("banner_img_1", base + "/banner1.png", "banner_img_2", base + "/banner2.png",
                                "banner_img_3", base + "/banner3.png")));
            }
            case "update_profile.php": {
                String name = f.getOrDefault("name", "").trim();
                if (name.isEmpty()) return fail("Name required");
                u.name = name;
                u.email = f.getOrDefault("email", "");
                return ok("Profile updated", profile(u));
            }
            case "new_password.php": {
                String password = f.getOrDefault("password", "");
                if (password.length() < 4) return fail("Password too short");
                u.password = password;
                return ok("Password changed", null);
            }
            case "verify_transfer.php":
            case "transfer_coin.php": {
                User to = users.get(phone);
                if (to == null || !to.verified) return fail("User not found");
                if (to == u) return fail("Cannot transfer to yourself");
                if (path.equals("verify_transfer.php")) return ok("User found", obj("name", to.name));
                int amount;
                try {
                    amount = Integer.parseInt(f.getOrDefault("amount", "").trim());
                } catch (NumberFormatException e) {
                    return fail("Invalid amount");
                }
                if (amount <= 0) return fail("Invalid amount");
                if (amount > u.balance) return fail("Insufficient balance");
                String now = LocalDateTime.now().format(DATE);
                u.balance -= amount;
                to.balance += amount;
                u.statement.add(0, new String[] {now, "Transfer to " + to.phone, "-" + amount, String.valueOf(u.balance)});
                to.statement.add(0, new String[] {now, "Transfer from " + u.phone, String.valueOf(amount), String.valueOf(to.balance)});
                return ok("Transferred " + amount + " coins", null);
            }
            case "wallet_statement.php": {
                List<Object> rows = new ArrayList<>();
                for (String[] s : u.statement) rows.add(obj("date", s[0], "remark", s[1], "amount", s[2], "balance", s[3]));
                return ok(rows.isEmpty() ? "No statement yet" : "Statement", obj("statement", rows));
            }
            default: { // main_tournament_list.php, sl_tournament.php
                boolean star = path.equals("sl_tournament.php");
                String search = f.getOrDefault("search", "").toLowerCase(Locale.ROOT);
                List<Object> rows = new ArrayList<>();
                for (Market m : markets) {
                    if (m.starLine == star && m.name.toLowerCase(Locale.ROOT).contains(search)) {
                        rows.add(obj("name", m.name, "result", m.result, "open_time", m.open, "close_time", m.close));
                    }
                }
                return ok(rows.isEmpty() ? "No markets" : "Markets", rows);
            }
        }
    }

    private Map<String, Object> login(User u, String token) {
        return obj("token", token, "username", u.name, "email", u.email, "mobile", u.phone);
    }

    private Map<String, Object> profile(User u) {
        return obj("username", u.name, "email", u.email, "mobile", u.phone);
    }

    private String ok(String message, Object data) {
        return reply("success", "200", message, data);
    }

    private String fail(String message) {
        return reply("failed", "200", message, null);
    }

    private String reply(String status, String code, String message, Object data) {
        return GSON.toJson(obj("status", status, "code", code, "message", message, "data", data));
    }

    /** A JSON object from alternating keys and values (a null value is left out). */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
