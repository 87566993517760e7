package com.obmetra.paisaremit.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend and for its exchange-rate service, which can't be had here: an
 * HTTP server on 127.0.0.1 whose state is seeded from seed.json beside this file and kept in
 * memory. Every reply is computed from the request and that state. Paths are those that AppsUtil
 * builds under baseUrl() (doubled slashes count as one); the rate service answers {key}/latest/{base} under any
 * prefix. Run alone (the port is optional):
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.obmetra.paisaremit.stub.StubServer -Dport=8080
 */
public class StubServer {
    private static final String PREFIX = "/backend";
    private static final Pattern RATES = Pattern.compile(".*/([^/]+)/latest/([^/]+)");
    private static final Pattern DEPOSIT_STATUS = Pattern.compile("/api/deposit_status/(-?\\d+)");
    private final HttpServer server;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private JSONObject db;

    public StubServer(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(Integer.getInteger("port", 8080));
        System.out.println("Backend stand-in at " + stub.baseUrl() + ", rate service at " + stub.rateUrl());
    }

    /**
     * The backend sits under a path prefix: AppsUtil appends some endpoints with a slash of their
     * own, and a request path that starts with two slashes would read as an authority.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX + "/";
    }

    public String rateUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v6/";
    }

    /** Forgets every change and goes back to the seed data. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            db = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            uploads.clear();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The stored rows of a table of the seed, such as "users" or "history". */
    public synchronized JSONArray rows(String table) throws JSONException {
        return db.getJSONArray(table);
    }

    /** The stored user with this uid, or null. */
    public synchronized JSONObject user(String uid) {
        return find("users", "uid", uid);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        path = path.startsWith(PREFIX + "/") ? path.substring(PREFIX.length()) : path;
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] reply;
        int code = 200;
        synchronized (this) {
            if (uploads.containsKey(path.substring(1))) {
                reply = uploads.get(path.substring(1));
            } else {
                JSONObject json;
                try {
                    json = route(path, exchange, fields(exchange, body));
                } catch (JSONException | RuntimeException e) {
                    json = error("Bad request: " + e.getMessage());
                    code = 400;
                }
                if (json == null) {
                    json = error("Not found: " + path);
                    code = 404;
                }
                reply = json.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        }
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private JSONObject route(String path, HttpExchange exchange, Map<String, String> f) throws JSONException {
        Matcher rates = RATES.matcher(path);
        if (rates.matches()) {
            return rates(rates.group(1), rates.group(2));
        }
        Matcher status = DEPOSIT_STATUS.matcher(path);
        if (status.matches()) {
            JSONObject deposit = find("deposits", "id", status.group(1));
            if (deposit == null) {
                return error("Deposit not found");
            }
            return success("Deposit found").put("deposit_status", deposit.getString("status"))
                    .put("bankdetails", find("bankdetails", "id", deposit.getString("bankid")));
        }
        switch (path) {
            case "/userdetails": return userDetails(f.get("uid"));
            case "/api/login": return login(f.get("phone"), f.get("password"));
            case "/valid_phone_andEmail": return checkFree(f.get("phone"), f.get("email"));
            case "/uploadImage": return !f.containsKey("image") ? error("The image is missing") : success("Image uploaded")
                    .put("image_url", "http://" + exchange.getRequestHeaders().getFirst("Host") + PREFIX + "/" + f.get("image"));
            case "/Createaccount": return createAccount(f);
            case "/api/change_pin": return change(f, "pin", "PIN");
            case "/api/change_password": return change(f, "password", "password");
            case "/api/deposit": return deposit(f);
            case "/api/upload_deposit": return uploadDeposit(f);
            case "/api/submit_widthrow": return debit(f, "withdraw", f.get("branchName"));
            case "/api/recharge": return debit(f, "recharge", f.get("companyName"));
            case "/api/paybill": return debit(f, "paybill", f.get("companyName"));
            default: return null;
        }
    }

    private JSONObject userDetails(String uid) throws JSONException {
        JSONObject user = user(uid);
        if (user == null) {
            return error("User not found");
        }
        JSONObject reply = success("User found").put("user", user);
        for (String key : new String[]{"banners", "currency_rates", "bankdetails", "service_country", "whatsapp", "bundil"}) {
            reply.put(key, db.getJSONArray(key));
        }
        reply.put("history", mine("history", uid));
        reply.put("notification", mine("notifications", uid));
        JSONArray deposits = new JSONArray();
        JSONArray all = mine("deposits", uid);
        for (int i = 0; i < all.length(); i++) {
            JSONObject deposit = all.getJSONObject(i);
            if (!deposit.getString("trnxID").isEmpty()) {
                deposits.put(deposit);
            }
        }
        return reply.put("depositeHistory", deposits);
    }

    private JSONObject login(String phone, String password) throws JSONException {
        JSONObject user = find("users", "phone", phone);
        if (user == null) {
            return error("No account with this phone number");
        }
        if (!user.getString("password").equals(password)) {
            return error("Wrong password");
        }
        return success("Login successful").put("uid", user.getString("uid")).put("user", user);
    }

    private JSONObject checkFree(String phone, String email) throws JSONException {
        if (find("users", "phone", phone) != null) {
            return error("This phone number is already registered");
        }
        if (find("users", "email", email) != null) {
            return error("This email is already registered");
        }
        return success("Phone number and email are free");
    }

    private JSONObject createAccount(Map<String, String> f) throws JSONException {
        JSONObject taken = checkFree(f.get("phone"), f.get("email"));
        if (!taken.getString("status").equals("success")) {
            return taken;
        }
        String uid = "u" + (1001 + db.getJSONArray("users").length());
        JSONObject user = new JSONObject().put("uid", uid).put("balance", "0").put("refer_code", uid)
                .put("token", "").put("status", "Loading").put("referred_by", f.get("refer_code"));
        for (String key : new String[]{"name", "email", "phone", "password", "pin", "image", "address", "country", "account_type"}) {
            user.put(key, f.get(key));
        }
        db.getJSONArray("users").put(user);
        return success("Account created, waiting for approval").put("uid", uid).put("account_status", "Loading");
    }

    private JSONObject change(Map<String, String> f, String key, String label) throws JSONException {
        JSONObject user = user(f.get("uid"));
        if (user == null) {
            return error("User not found");
        }
        if (!user.getString(key).equals(f.get("old_" + key))) {
            return error("Wrong " + label);
        }
        String fresh = f.get("new_" + key);
        if (fresh == null || fresh.isEmpty()) {
            return error("Enter the new " + label);
        }
        user.put(key, fresh);
        return success(label + " changed");
    }

    private JSONObject deposit(Map<String, String> f) throws JSONException {
        JSONObject user = user(f.get("uid"));
        JSONObject bank = find("bankdetails", "id", f.get("bankId"));
        if (user == null || bank == null) {
            return error(user == null ? "User not found" : "Unknown bank");
        }
        JSONArray deposits = db.getJSONArray("deposits");
        int id = deposits.length() + 1;
        deposits.put(new JSONObject().put("id", id).put("uid", user.getString("uid")).put("country", f.get("country"))
                .put("flag", f.get("flag")).put("amount", f.get("amount")).put("bankid", f.get("bankId"))
                .put("status", "BankAssigned").put("trnxID", "").put("imagePath", "").put("timeat", now()).put("massages", ""));
        db.getJSONArray("notifications").put(new JSONObject().put("uid", user.getString("uid")).put("title", "Bank assigned")
                .put("message", "Send " + f.get("amount") + " to " + bank.getString("bankName") + ", then upload the payment proof")
                .put("time", now()).put("activity", "BankAssigned"));
        return success("Deposit requested").put("deposit_id", id);
    }

    private JSONObject uploadDeposit(Map<String, String> f) throws JSONException {
        JSONObject deposit = find("deposits", "id", f.get("depositId"));
        if (deposit == null || !deposit.getString("uid").equals(f.get("uid"))) {
            return error("Deposit not found");
        }
        if (f.get("image") == null) {
            return error("The payment proof is missing");
        }
        deposit.put("trnxID", f.get("trnxID")).put("amount", f.get("amount")).put("imagePath", f.get("image"))
                .put("status", "Pending").put("massages", "Waiting for confirmation").put("timeat", now());
        return success("Deposit submitted");
    }

    /** Takes the amount off the user's balance, after checking the PIN. */
    private JSONObject debit(Map<String, String> f, String type, String to) throws JSONException {
        JSONObject user = user(f.get("uid"));
        if (user == null) {
            return error("User not found");
        }
        if (!user.getString("pin").equals(f.get("pinNumber"))) {
            return error("Wrong PIN");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.get("amount"));
        } catch (RuntimeException e) {
            return error("Invalid amount");
        }
        BigDecimal balance = new BigDecimal(user.getString("balance"));
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            return error(amount.signum() <= 0 ? "Invalid amount" : "Insufficient balance");
        }
        String left = balance.subtract(amount).stripTrailingZeros().toPlainString();
        user.put("balance", left);
        db.getJSONArray("history").put(new JSONObject().put("uid", user.getString("uid")).put("type", type).put("to", to)
                .put("account", f.containsKey("accountNumber") ? f.get("accountNumber") : f.get("phone"))
                .put("amount", f.get("amount")).put("time", now()));
        return success("Your " + type + " of " + f.get("amount") + " is done").put("balance", left);
    }

    private JSONObject rates(String key, String base) throws JSONException {
        JSONObject table = db.getJSONObject("rates");
        // Unlike the live rate service, which checks the key against its own accounts, this
        // accepts only the `convartApIkey` of the first seeded `whatsapp` row.
        if (!key.equals(db.getJSONArray("whatsapp").getJSONObject(0).getString("convartApIkey"))) {
            return new JSONObject().put("result", "error").put("error-type", "invalid-key");
        }
        if (!table.has(base)) {
            return new JSONObject().put("result", "error").put("error-type", "unsupported-code");
        }
        JSONObject conversion = new JSONObject();
        for (Iterator<String> codes = table.keys(); codes.hasNext(); ) {
            String code = codes.next();
            // Rates never move here, unlike the live service: each one is the seeded value for the
            // code divided by the seeded value for the base. For example, seeded USD 1 and EUR 0.9
            // with base EUR give USD 1 / 0.9 ≈ 1.11 and EUR 1.
            conversion.put(code, table.getDouble(code) / table.getDouble(base));
        }
        return new JSONObject().put("result", "success").put("base_code", base).put("conversion_rates", conversion);
    }

    private JSONObject find(String table, String key, String value) {
        JSONArray rows = db.optJSONArray(table);
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row.optString(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private JSONArray mine(String table, String uid) throws JSONException {
        JSONArray rows = db.getJSONArray(table);
        JSONArray result = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("uid").equals(uid)) {
                result.put(rows.getJSONObject(i));
            }
        }
        return result;
    }

    private static JSONObject success(String message) throws JSONException {
        return new JSONObject().put("status", "success").put("message", message);
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("status", "error").put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * The request's fields: a JSON object, a urlencoded form, or multipart parts, where a file part
     * is kept under uploads/ and its field holds that path.
     */
    private Map<String, String> fields(HttpExchange exchange, byte[] body) throws JSONException {
        Map<String, String> fields = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fields.put(key, json.getString(key));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : raw.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find()) {
                    continue;
                }
                String content = part.substring(split + 4, part.length() - 2);
                if (part.substring(0, split).contains("filename=")) {
                    String file = "uploads/" + (uploads.size() + 1) + ".jpg";
                    uploads.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                    fields.put(name.group(1), file);
                } else {
                    fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }
}
