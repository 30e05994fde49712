/*
 * Stand-in for the utility's customer portal API (/anon/... and /api/customer/...), which can't be
 * had. Holds the data loaded from data.json in memory (writes change memory, never the file), checks
 * tokens, and answers the 53 method+path endpoints the app calls with the app's JSON field names,
 * in the envelope {"data": ..., "meta": {...}}. Dates in the data are offsets ("@day-18",
 * "@hour+2:ms") rendered at request time, so the data never goes stale.
 */
package com.garnorel.portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Portal {

    // ---------------------------------------------------------------- plumbing

    public static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request as the endpoints see it. */
    final class Req {
        final String method;
        final JsonElement body;
        final List<String> params;
        JsonObject customer;

        Req(String method, JsonElement body, List<String> params) {
            this.method = method;
            this.body = body;
            this.params = params;
        }

        String p(int i) {
            return params.get(i);
        }

        /** The request payload: the "data" of an envelope, or the body itself. */
        JsonObject data() {
            if (body != null && body.isJsonObject()) {
                JsonObject o = body.getAsJsonObject();
                if (o.has("data") && o.get("data").isJsonObject()) return o.getAsJsonObject("data");
                return o;
            }
            return new JsonObject();
        }
    }

    private interface Handler {
        Response handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }
    }

    private static final class Token {
        final String customerId; // null for an anonymous token
        final long expiresAt;

        Token(String customerId, long expiresAt) {
            this.customerId = customerId;
            this.expiresAt = expiresAt;
        }
    }

    private static final Pattern DATE_TOKEN = Pattern.compile("^@(day|hour)([+-]\\d+)(?::(\\w+))?$");
    private static final DateTimeFormatter ISO_Z = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final DateTimeFormatter ISO_LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter ISO_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final JsonObject root;
    private final JsonObject templates;
    private final JsonObject accounts;
    private final JsonArray customers;
    private final long tokenSeconds;
    private final Map<String, Token> tokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    public Portal(Path dataFile, long tokenSeconds) throws Exception {
        this.root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.templates = root.getAsJsonObject("templates");
        this.accounts = root.getAsJsonObject("accounts");
        this.customers = root.getAsJsonArray("customers");
        this.tokenSeconds = tokenSeconds;
        for (Map.Entry<String, JsonElement> e : accounts.entrySet()) prepareAccount(e.getKey(), e.getValue().getAsJsonObject());
        for (JsonElement c : customers) {
            for (JsonElement b : arr(c.getAsJsonObject(), "bankAccounts")) {
                JsonObject bank = b.getAsJsonObject();
                JsonObject full = merged(templates.getAsJsonObject("bankAccount"), bank);
                for (Map.Entry<String, JsonElement> f : full.entrySet()) bank.add(f.getKey(), f.getValue());
                if (!bank.has("autopayFor")) bank.add("autopayFor", new JsonArray());
            }
        }
        routes();
    }

    public synchronized Response dispatch(String method, String path, String authorization, byte[] rawBody) {
        String[] parts = split(path);
        for (Route route : routes) {
            List<String> params = match(route.parts, parts);
            if (params == null) continue;
            if (!route.method.equals(method)) continue;
            Req r = new Req(method, parseBody(rawBody), params);
            if (!path.equals("/anon/authenticate")) {
                Token t = token(authorization);
                if (t == null) return error(401, "invalid_token", "The access token is missing, invalid or expired.");
                if (path.startsWith("/api/")) {
                    if (t.customerId == null) return error(401, "invalid_token", "Sign in to use this service.");
                    r.customer = customerById(t.customerId);
                    if (r.customer == null) return error(401, "invalid_token", "The access token is not valid.");
                }
            }
            try {
                return route.handler.handle(r);
            } catch (NotFound e) {
                return error(404, "not_found", e.getMessage());
            } catch (BadRequest e) {
                return error(400, "invalid_request", e.getMessage());
            }
        }
        for (Route route : routes) {
            if (match(route.parts, parts) != null) return error(405, "method_not_allowed", "Method not allowed.");
        }
        return error(404, "not_found", "No such resource: " + path);
    }

    public synchronized Response maintenance() {
        JsonObject m = (JsonObject) render(root.getAsJsonObject("maintenance"));
        JsonObject o = new JsonObject();
        o.add("message", m.get("message"));
        o.add("modalMessage", m.get("modalMessage"));
        JsonObject meta = new JsonObject();
        meta.add("StartTime", m.get("StartTime"));
        meta.add("EndTime", m.get("EndTime"));
        o.add("meta", meta);
        return json(503, o);
    }

    static Response error(int status, String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", description);
        return json(status, o);
    }

    private static Response json(int status, JsonElement e) {
        return new Response(status, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Response ok(JsonElement data) {
        return ok(data, null);
    }

    private Response ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.add("data", render(data));
        JsonObject meta = new JsonObject();
        if (message != null) meta.addProperty("message", message);
        o.add("meta", meta);
        return json(200, o);
    }

    private Response done(String message) {
        return ok(new JsonObject(), message);
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String m) {
            super(m);
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String m) {
            super(m);
        }
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private static List<String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        List<String> params = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("{}")) params.add(parts[i]);
            else if (!pattern[i].equals(parts[i])) return null;
        }
        return params;
    }

    private static JsonElement parseBody(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return new JsonPrimitive(s);
        }
    }

    private Token token(String authorization) {
        if (authorization == null) return null;
        String a = authorization.trim();
        if (!a.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Token t = tokens.get(a.substring(7).trim());
        if (t == null) return null;
        if (System.currentTimeMillis() >= t.expiresAt) {
            tokens.remove(a.substring(7).trim());
            return null;
        }
        return t;
    }

    private String issue(String customerId) {
        String t = randomHex(32);
        tokens.put(t, new Token(customerId, System.currentTimeMillis() + tokenSeconds * 1000));
        return t;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- json helpers

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o != null && o.has(k) && !o.get(k).isJsonNull()) {
                JsonElement e = o.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    private static String strOr(JsonObject o, String def, String... keys) {
        String s = str(o, keys);
        return s == null ? def : s;
    }

    private static BigDecimal num(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return BigDecimal.ZERO.setScale(2);
        return new BigDecimal(o.get(key).getAsString().trim()).setScale(2, RoundingMode.HALF_UP);
    }

    private static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A deep copy of base with every key of over laid on top (objects merge, anything else replaces). */
    private static JsonObject merged(JsonObject base, JsonObject over) {
        JsonObject out = base == null ? new JsonObject() : base.deepCopy();
        if (over == null) return out;
        for (Map.Entry<String, JsonElement> e : over.entrySet()) {
            JsonElement cur = out.get(e.getKey());
            if (cur != null && cur.isJsonObject() && e.getValue().isJsonObject()) {
                out.add(e.getKey(), merged(cur.getAsJsonObject(), e.getValue().getAsJsonObject()));
            } else {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    /** Deep copy with every "@day±N[:fmt]" / "@hour±N[:fmt]" string rendered as a date string. */
    private static JsonElement render(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), render(f.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(render(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE_TOKEN.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(renderDate(m.group(1), Integer.parseInt(m.group(2)), m.group(3)));
        }
        return e.deepCopy();
    }

    private static String renderDate(String unit, int offset, String fmt) {
        ZonedDateTime t = unit.equals("day")
                ? LocalDate.now(ZoneId.systemDefault()).plusDays(offset).atTime(12, 0).atZone(ZoneOffset.UTC)
                : ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).plusHours(offset);
        if (fmt == null) return ISO_Z.format(t);
        switch (fmt) {
            case "local": return ISO_LOCAL.format(t);
            case "ms": return ISO_MS.format(t);
            case "date": return DAY.format(t);
            default: return ISO_Z.format(t);
        }
    }

    private static String dayToken(int offset, String fmt) {
        return "@day" + (offset < 0 ? "" : "+") + offset + (fmt == null ? "" : ":" + fmt);
    }

    private static String nowLocal() {
        return ISO_LOCAL.format(ZonedDateTime.now(ZoneOffset.UTC));
    }

    // ---------------------------------------------------------------- data model

    private void prepareAccount(String id, JsonObject a) {
        JsonObject svc = obj(a, "service");
        String house = strOr(svc, "", "houseNum");
        String street = String.join(" ", List.of(strOr(svc, "", "streetPrefix"), strOr(svc, "", "streetName"),
                strOr(svc, "", "streetSuffix")).stream().filter(s -> !s.isEmpty()).toArray(String[]::new));
        JsonObject company = obj(a, "company");

        JsonObject sa = merged(templates.getAsJsonObject("serviceAccount"), a.getAsJsonObject("serviceAccount"));
        sa.addProperty("id", id);
        sa.addProperty("eAccount", id);
        sa.addProperty("ePrimaryBP", str(a, "owner"));
        sa.addProperty("eBPName", str(a, "holderName"));
        sa.addProperty("eCAName", strOr(a, "", "accountName"));
        sa.addProperty("eAccountStatus", strOr(a, "ACTIVE", "status"));
        sa.addProperty("eHouseNum", house);
        sa.addProperty("eStreet", street);
        sa.addProperty("eApartment", strOr(svc, "", "apt"));
        sa.addProperty("eCity", strOr(svc, "", "city"));
        sa.addProperty("eState", strOr(svc, "", "state"));
        sa.addProperty("eZip", strOr(svc, "", "zip"));
        sa.addProperty("eCompCode", strOr(company, "", "code"));
        sa.addProperty("eCompName", strOr(company, "", "name"));
        sa.addProperty("ePasscodeOnAccount", str(a, "passcode") != null);
        a.add("serviceAccount", sa);

        JsonObject info = merged(templates.getAsJsonObject("information"), a.getAsJsonObject("information"));
        info.addProperty("id", id);
        info.addProperty("eName", str(a, "holderName"));
        info.addProperty("eContractAccount", id);
        info.addProperty("eContractAccountName", strOr(a, "", "accountName"));
        info.addProperty("eBusinessPartner", str(a, "owner"));
        info.addProperty("eStatus", strOr(a, "ACTIVE", "status"));
        info.addProperty("eComCode", strOr(company, "", "code"));
        info.addProperty("eHouseNum", house);
        info.addProperty("eStreetPrefix", strOr(svc, "", "streetPrefix"));
        info.addProperty("eStreetName", strOr(svc, "", "streetName"));
        info.addProperty("eStreetSuffix", strOr(svc, "", "streetSuffix"));
        info.addProperty("eAptNum", strOr(svc, "", "apt"));
        info.addProperty("eStreet", street);
        info.addProperty("eCity", strOr(svc, "", "city"));
        info.addProperty("eState", strOr(svc, "", "state"));
        info.addProperty("eZipCode", strOr(svc, "", "zip"));
        JsonObject service = obj(obj(info, "addresses"), "serviceAddress");
        service.addProperty("eHouseNum", house);
        service.addProperty("eAptNum", strOr(svc, "", "apt"));
        service.addProperty("eStreet", street);
        service.addProperty("eCity", strOr(svc, "", "city"));
        service.addProperty("eState", strOr(svc, "", "state"));
        service.addProperty("eZipCode", strOr(svc, "", "zip"));
        a.add("information", info);

        a.add("balance", merged(templates.getAsJsonObject("balance"), a.getAsJsonObject("balance")));
        a.getAsJsonObject("balance").addProperty("id", id);
        a.add("outage", merged(templates.getAsJsonObject("outage"), a.getAsJsonObject("outage")));
        JsonArray items = new JsonArray();
        for (JsonElement i : arr(a, "arrangement")) items.add(merged(templates.getAsJsonObject("arrangement"), i.getAsJsonObject()));
        if (items.size() == 0) items.add(templates.getAsJsonObject("arrangement").deepCopy());
        a.add("arrangement", items);
        JsonArray pays = new JsonArray();
        for (JsonElement p : arr(a, "payments")) pays.add(merged(templates.getAsJsonObject("payment"), p.getAsJsonObject()));
        a.add("payments", pays);
        if (!a.has("paperless")) a.addProperty("paperless", 0);
        a.addProperty("passcodeFailures", 0);
        if (!a.has("passcodeLocked")) a.addProperty("passcodeLocked", false);
    }

    private JsonObject customerById(String id) {
        for (JsonElement c : customers) if (id.equals(str(c.getAsJsonObject(), "id"))) return c.getAsJsonObject();
        return null;
    }

    private JsonObject customerByUserName(String userName) {
        if (userName == null) return null;
        for (JsonElement c : customers) {
            if (userName.trim().equalsIgnoreCase(str(c.getAsJsonObject(), "userName"))) return c.getAsJsonObject();
        }
        return null;
    }

    private JsonObject account(String id) {
        if (id == null || !accounts.has(id)) throw new NotFound("Account " + id + " was not found.");
        return accounts.getAsJsonObject(id);
    }

    /** An account the signed-in customer may use. */
    private JsonObject own(Req r, String id) {
        for (JsonElement e : arr(r.customer, "accounts")) {
            if (e.getAsString().equals(id)) return account(id);
        }
        throw new NotFound("Account " + id + " is not linked to this sign-in.");
    }

    private List<JsonObject> holdersOf(String acct) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : customers) {
            for (JsonElement e : arr(c.getAsJsonObject(), "accounts")) {
                if (e.getAsString().equals(acct)) out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    private List<JsonObject> allBanks() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : customers) for (JsonElement b : arr(c.getAsJsonObject(), "bankAccounts")) out.add(b.getAsJsonObject());
        return out;
    }

    private JsonObject bank(Req r, String bankId) {
        for (JsonElement b : arr(r.customer, "bankAccounts")) {
            if (bankId != null && bankId.equals(str(b.getAsJsonObject(), "eBankId"))) return b.getAsJsonObject();
        }
        throw new NotFound("Bank account " + bankId + " was not found.");
    }

    private boolean onAutoPay(String acct) {
        for (JsonObject b : allBanks()) for (JsonElement e : arr(b, "autopayFor")) if (e.getAsString().equals(acct)) return true;
        return false;
    }

    private JsonObject serviceAccount(JsonObject a) {
        JsonObject sa = a.getAsJsonObject("serviceAccount").deepCopy();
        sa.addProperty("ePasscodeLocked", bool(a, "passcodeLocked"));
        return sa;
    }

    private JsonObject information(String id, JsonObject a) {
        JsonObject info = a.getAsJsonObject("information").deepCopy();
        info.addProperty("eOnAutoPay", onAutoPay(id));
        int paperless = a.get("paperless").getAsInt();
        info.addProperty("eBilingOptEmail", paperless == 1 ? "X" : "");
        info.addProperty("eBilingOptPaper", paperless == 1 ? "" : "X");
        return info;
    }

    private JsonObject paperlessDetails(String id, JsonObject a) {
        int code = a.get("paperless").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("account", id);
        o.addProperty("status", code == 1 ? "Paperless" : code == 2 ? "Pending" : "Paper");
        o.addProperty("statusCode", code);
        return o;
    }

    private JsonObject bankWire(JsonObject bank, JsonObject owner) {
        JsonObject o = bank.deepCopy();
        JsonArray autopaid = (JsonArray) o.remove("autopayFor");
        JsonArray results = new JsonArray();
        for (JsonElement e : autopaid) {
            JsonObject a = accounts.getAsJsonObject(e.getAsString());
            JsonObject sa = a.getAsJsonObject("serviceAccount");
            JsonObject r = new JsonObject();
            r.addProperty("ePayingPartner", str(owner, "id"));
            r.addProperty("eAccount", e.getAsString());
            r.addProperty("eServiceAddressLine1", (str(sa, "eHouseNum") + " " + str(sa, "eStreet") + " " + str(sa, "eApartment")).trim());
            r.addProperty("eServiceAddressLine2", str(sa, "eCity") + ", " + str(sa, "eState") + " " + str(sa, "eZip"));
            results.add(r);
        }
        JsonObject details = new JsonObject();
        details.add("results", results);
        o.add("gET_AUTOPAID_ACCOUNTS", details);
        o.addProperty("eAutoPay", results.size() > 0);
        return o;
    }

    private JsonObject billWire(JsonObject bill) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(bill, "doc"));
        o.addProperty("type", "BillHistory");
        o.addProperty("eBillDate", dayToken(bill.get("billDay").getAsInt(), "local"));
        o.addProperty("eBillType", str(bill, "type"));
        o.addProperty("eBillDueDate", dayToken(bill.get("dueDay").getAsInt(), "local"));
        o.addProperty("eBillCurrency", "USD");
        o.add("eBillAmount", new JsonPrimitive(num(bill, "amount")));
        o.addProperty("ePaidAmount", num(bill, "paid").toPlainString());
        o.addProperty("eDocumentNumber", str(bill, "doc"));
        o.addProperty("eStatus", strOr(bill, "", "status"));
        return o;
    }

    private JsonObject bill(JsonObject a, String doc) {
        for (JsonElement b : arr(a, "bills")) if (doc.equals(str(b.getAsJsonObject(), "doc"))) return b.getAsJsonObject();
        throw new NotFound("Document " + doc + " was not found.");
    }

    private BigDecimal pendingPayments(JsonObject a) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement p : arr(a, "payments")) {
            if ("A".equals(str(p.getAsJsonObject(), "eStatus"))) sum = sum.add(new BigDecimal(str(p.getAsJsonObject(), "ePaymentAmount")));
        }
        return money(sum);
    }

    private JsonObject invoice(String id, JsonObject a, JsonObject bill) {
        JsonObject inv = obj(bill, "invoice");
        JsonObject info = a.getAsJsonObject("information");
        int billDay = bill.get("billDay").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("billDate", dayToken(billDay, "ms"));
        o.addProperty("dueDate", dayToken(bill.get("dueDay").getAsInt(), "ms"));
        o.addProperty("readDate", dayToken(billDay - 2, "ms"));
        JsonObject ai = new JsonObject();
        ai.addProperty("accountNumber", id);
        ai.addProperty("accountName", str(info, "eName"));
        ai.addProperty("serviceAddress", serviceAddressLine(a));
        ai.addProperty("companyNo", str(info, "eComCode"));
        o.add("accountInfo", ai);
        JsonObject bal = new JsonObject();
        bal.add("previousBalance", new JsonPrimitive(num(inv, "previousBalance")));
        bal.addProperty("transferredBalance", num(inv, "transferredBalance").toPlainString());
        bal.add("installmentAmount", new JsonPrimitive(num(inv, "installmentAmount")));
        bal.addProperty("paymentReceived", num(inv, "paymentReceived").toPlainString());
        bal.addProperty("paymentAdjustment", num(inv, "paymentAdjustment").toPlainString());
        bal.addProperty("unpaidBalance", num(inv, "unpaidBalance").toPlainString());
        o.add("balance", bal);
        JsonObject ch = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        for (String k : List.of("electricCharge", "gasCharge", "unmeteredCharge", "otherCharges")) {
            ch.add(k, new JsonPrimitive(num(inv, k)));
            total = total.add(num(inv, k));
        }
        ch.add("budgetAmount", new JsonPrimitive(num(inv, "budgetAmount")));
        ch.add("totalUtilityCharges", new JsonPrimitive(money(total)));
        o.add("charges", ch);
        BigDecimal amount = num(bill, "amount");
        BigDecimal pending = "Open".equals(str(bill, "status")) ? pendingPayments(a) : BigDecimal.ZERO;
        // Pending payments pay the oldest open bill first, as they pay the past due first: each is taken off once.
        for (JsonElement e : arr(a, "bills")) {
            JsonObject b = e.getAsJsonObject();
            if ("Open".equals(str(b, "status")) && "I".equals(str(b, "type")) && b.get("billDay").getAsInt() < bill.get("billDay").getAsInt()) {
                pending = pending.subtract(num(b, "amount"));
            }
        }
        pending = money(pending.max(BigDecimal.ZERO).min(amount));
        o.add("totalAmountDue", new JsonPrimitive(amount));
        o.addProperty("pendingPayments", pending.toPlainString());
        o.addProperty("pendingPledges", "0.00");
        o.addProperty("pendingTotal", money(amount.subtract(pending).max(BigDecimal.ZERO)).toPlainString());
        o.addProperty("showPendingBalance", pending.signum() > 0);
        return o;
    }

    private String serviceAddressLine(JsonObject a) {
        JsonObject sa = a.getAsJsonObject("serviceAccount");
        String line1 = String.join(" ", List.of(str(sa, "eHouseNum"), str(sa, "eStreet"), str(sa, "eApartment"))
                .stream().filter(s -> !s.isEmpty()).toArray(String[]::new));
        return line1 + ", " + str(sa, "eCity") + ", " + str(sa, "eState") + " " + str(sa, "eZip");
    }

    /** A one-page PDF written by hand from the bill's own data. */
    private byte[] pdf(String id, JsonObject a, JsonObject bill) {
        JsonObject inv = (JsonObject) render(invoice(id, a, bill));
        JsonObject ch = inv.getAsJsonObject("charges");
        String type = str(bill, "type");
        List<String> lines = new ArrayList<>();
        lines.add(str(a.getAsJsonObject("serviceAccount"), "eCompName") + " - "
                + ("D".equals(type) ? "Disconnect Notice" : "B".equals(type) ? "Billing Reminder" : "Electric and Gas Bill"));
        lines.add("");
        lines.add("Account number: " + id);
        lines.add("Customer: " + str(inv.getAsJsonObject("accountInfo"), "accountName"));
        lines.add("Service address: " + str(inv.getAsJsonObject("accountInfo"), "serviceAddress"));
        lines.add("Document number: " + str(bill, "doc"));
        lines.add("Bill date: " + str(inv, "billDate").substring(0, 10));
        lines.add("Due date: " + str(inv, "dueDate").substring(0, 10));
        lines.add("");
        lines.add("Previous balance: $" + inv.getAsJsonObject("balance").get("previousBalance").getAsString());
        lines.add("Payments received: $" + str(inv.getAsJsonObject("balance"), "paymentReceived"));
        lines.add("Electric charges: $" + ch.get("electricCharge").getAsString());
        lines.add("Gas charges: $" + ch.get("gasCharge").getAsString());
        lines.add("Other charges: $" + ch.get("otherCharges").getAsString());
        lines.add("Total amount due: $" + inv.get("totalAmountDue").getAsString());
        StringBuilder content = new StringBuilder("BT\n/F1 12 Tf\n16 TL\n72 720 Td\n");
        for (String l : lines) {
            String esc = l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(esc).append(") Tj T*\n");
        }
        content.append("ET\n");
        String stream = content.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream",
                "<< /Title (Bill " + str(bill, "doc") + ") /Producer (portal stub) >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /** UsageData built from the monthly readings kept for the account (index 0 = this month). */
    private JsonObject usage(String id, JsonObject a) {
        JsonObject u = obj(a, "usage");
        JsonArray meters = new JsonArray();
        JsonArray results = new JsonArray();
        int elec = 0, gas = 0, months = 0;
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        for (String kind : List.of("electric", "gas")) {
            if (!u.has(kind)) continue;
            JsonObject k = u.getAsJsonObject(kind);
            String serviceType = kind.equals("electric") ? "1" : "2";
            String contract = id.substring(id.length() - 9) + serviceType;
            JsonObject m = new JsonObject();
            m.addProperty("eMeterNumber", str(k, "meter"));
            m.addProperty("eContract", contract);
            m.addProperty("eServiceType", serviceType);
            m.addProperty("eInstallation", str(k, "installation"));
            meters.add(m);
            JsonArray values = new JsonArray();
            JsonArray amounts = new JsonArray();
            List<Integer> monthOf = new ArrayList<>();
            // A month may hold several bills (e.g. a meter exchange): nested arrays of readings and amounts.
            JsonArray rawValues = k.getAsJsonArray("values");
            JsonArray rawAmounts = k.getAsJsonArray("amounts");
            for (int month = 0; month < rawValues.size(); month++) {
                JsonElement v = rawValues.get(month);
                JsonElement am = rawAmounts.get(month);
                for (int j = 0; j < (v.isJsonArray() ? v.getAsJsonArray().size() : 1); j++) {
                    values.add(v.isJsonArray() ? v.getAsJsonArray().get(j) : v);
                    amounts.add(am.isJsonArray() ? am.getAsJsonArray().get(j) : am);
                    monthOf.add(month);
                }
            }
            JsonArray temps = u.getAsJsonArray("temperatures");
            months = Math.max(months, rawValues.size());
            for (int n = 0; n < values.size(); n++) {
                int i = monthOf.get(n);
                LocalDate read = today.withDayOfMonth(1).minusMonths(i).withDayOfMonth(Math.min(today.getDayOfMonth(), 15));
                int daysBack = (int) ChronoUnit.DAYS.between(today, read);
                int consumption = values.get(n).getAsInt();
                if (i < 12) {
                    if (serviceType.equals("1")) elec += consumption;
                    else gas += consumption;
                }
                JsonObject b = new JsonObject();
                b.addProperty("eContract", contract);
                b.addProperty("eBillingDate", dayToken(Math.min(daysBack + 2, 0), "local"));
                b.addProperty("eReadDate", dayToken(daysBack, "local"));
                b.addProperty("eDaysBilled", "30");
                b.addProperty("eBilledAmount", new BigDecimal(amounts.get(n).getAsString()).setScale(2, RoundingMode.HALF_UP).toPlainString());
                b.addProperty("eRate", str(k, "rate"));
                b.addProperty("eBillingUnit", str(k, "unit"));
                b.addProperty("eBillingDocumentNumber", "4" + id.substring(id.length() - 6) + String.format("%02d%s", i, serviceType));
                b.addProperty("eBillingStartDate", dayToken(daysBack - 30, "local"));
                b.addProperty("eBillingEndDate", dayToken(daysBack, "local"));
                b.addProperty("eBillingYear", String.valueOf(read.getYear()));
                b.addProperty("eBillingMonth", String.format("%02d", read.getMonthValue()));
                JsonObject d = new JsonObject();
                for (String f : List.of("eConsumption", "eBilledKw", "eActualKw", "ePowerFactor", "eKwhConsumption",
                        "eActualPeakKw", "eBilledPeakKw", "eKvarConsumption", "eKvarhConsumption", "eAverageTemp",
                        "eDemandPeak", "eDemandInt", "eDemandBase", "ePfPeak", "ePfInt", "ePfBase", "ePfAdjKwPeak",
                        "ePfAdjKwInt", "ePfAdjKwBase", "eKwhGen", "eKwhGenPeak", "eKwhOn", "eKwhOff")) {
                    d.addProperty(f, "0");
                }
                d.addProperty("eConsumption", String.valueOf(consumption));
                if (serviceType.equals("1")) d.addProperty("eKwhConsumption", String.valueOf(consumption));
                d.addProperty("eAverageTemp", temps.get(i % temps.size()).getAsString());
                b.add("usageDetails", d);
                b.addProperty("eNoLights", "0");
                b.addProperty("eNoPoles", "0");
                b.addProperty("eMeterReadingType", i == 3 ? "2" : "1");
                b.addProperty("eServiceType", serviceType);
                b.addProperty("eUsageFormat", serviceType.equals("1") ? "KWH" : "CCF");
                b.addProperty("isSummation", false);
                results.add(b);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("eContract", id);
        o.addProperty("eZeroUsage", elec == 0 && gas == 0);
        o.addProperty("eTotalElecUsage", elec);
        o.addProperty("eTotalGasUsage", gas);
        o.addProperty("eTotalMonthsUsage", String.valueOf(months));
        JsonObject mo = new JsonObject();
        mo.add("results", meters);
        o.add("meters", mo);
        JsonObject uo = new JsonObject();
        uo.add("results", results);
        o.add("usage", uo);
        return o;
    }

    private JsonObject guestResult(String id, JsonObject a) {
        JsonObject g = merged(templates.getAsJsonObject("guest"), a.getAsJsonObject("guest"));
        JsonObject info = a.getAsJsonObject("information");
        JsonObject sa = a.getAsJsonObject("serviceAccount");
        JsonObject phones = info.getAsJsonObject("phoneNumbers");
        JsonObject outage = (JsonObject) render(a.getAsJsonObject("outage"));
        boolean out = outage.get("outageId").getAsInt() != 0 && outage.get("restorationTime").isJsonNull();
        g.addProperty("accountNumber", id);
        g.addProperty("customerName", str(info, "eName"));
        g.addProperty("company", str(sa, "eCompName"));
        g.addProperty("houseNumber", str(info, "eHouseNum"));
        g.addProperty("streetPrefix", str(info, "eStreetPrefix"));
        g.addProperty("streetName", str(info, "eStreetName"));
        g.addProperty("streetSuffix", str(info, "eStreetSuffix"));
        g.addProperty("loc1", str(info, "eAptNum").isEmpty() ? "" : "APT");
        g.addProperty("loc2", str(info, "eAptNum"));
        g.addProperty("city", str(info, "eCity"));
        g.addProperty("state", str(info, "eState"));
        g.addProperty("zip", str(info, "eZipCode"));
        g.addProperty("homePhone", str(phones, "ePrimaryNumber"));
        g.addProperty("mobilePhone", str(phones, "eSecondaryNumber"));
        g.addProperty("meterNumber", meterNumbers(a).isEmpty() ? "" : meterNumbers(a).get(0));
        g.addProperty("serviceOffFlag", out ? "Y" : "N");
        g.addProperty("cause", out ? strOr(outage, "", "cause") : "");
        g.addProperty("outageStartTime", out ? strOr(outage, "", "outageStartTime") : "");
        g.addProperty("estimatedRestorationTime", out ? strOr(outage, "", "estimatedRestorationTime") : "");
        g.addProperty("restorationTime", "");
        return g;
    }

    private List<String> meterNumbers(JsonObject a) {
        List<String> out = new ArrayList<>();
        JsonObject u = obj(a, "usage");
        for (String kind : List.of("electric", "gas")) if (u.has(kind)) out.add(str(u.getAsJsonObject(kind), "meter"));
        return out;
    }

    private static List<String> phonesOf(JsonObject a) {
        JsonObject p = a.getAsJsonObject("information").getAsJsonObject("phoneNumbers");
        return List.of(digits(str(p, "ePrimaryNumber")), digits(str(p, "eSecondaryNumber")));
    }

    /**
     * Lowers (or, negative, raises back) what is owed after payment p (or its cancellation). What it pays
     * of the past due lowers the past due, disconnection and reconnect amounts, and is kept with the payment
     * so a cancellation puts back just that; only the rest is a pending credit, below zero, as the app reads
     * it, so each dollar counts once in the balance breakdown.
     */
    private static void applyPayment(JsonObject a, JsonObject p, BigDecimal amount) {
        JsonObject bal = a.getAsJsonObject("balance");
        List<String> pastDue = List.of("ePastDueAmount", "ePrevDisconAmount", "eReconnectAmount");
        JsonObject paid = p.getAsJsonObject("pastDuePaid");
        if (amount.signum() > 0) {
            paid = new JsonObject();
            for (String k : pastDue) paid.add(k, new JsonPrimitive(amount.min(num(bal, k)).max(BigDecimal.ZERO)));
            paid.addProperty("ePastDueNowflg", str(bal, "ePastDueNowflg"));
            p.add("pastDuePaid", paid);
        }
        BigDecimal sign = BigDecimal.valueOf(amount.signum());
        for (String k : pastDue) bal.add(k, new JsonPrimitive(money(num(bal, k).subtract(num(paid, k).multiply(sign)))));
        if (num(paid, "ePastDueAmount").signum() > 0) {
            bal.addProperty("ePastDueNowflg", num(bal, "ePastDueAmount").signum() > 0 ? str(paid, "ePastDueNowflg") : "");
        }
        BigDecimal credit = amount.subtract(num(paid, "ePastDueAmount").multiply(sign));
        bal.add("eTotalBalance", new JsonPrimitive(money(num(bal, "eTotalBalance").subtract(amount))));
        bal.add("ePendPayplgAmount", new JsonPrimitive(money(num(bal, "ePendPayplgAmount").subtract(credit).min(BigDecimal.ZERO))));
        if (amount.signum() > 0) {
            bal.add("eTotalDueAmount", new JsonPrimitive(money(num(bal, "eTotalDueAmount").subtract(amount).max(BigDecimal.ZERO))));
        } else {
            BigDecimal total = num(bal, "eTotalBalance").max(BigDecimal.ZERO);
            bal.add("eTotalDueAmount", new JsonPrimitive(money(num(bal, "eTotalDueAmount").subtract(amount).min(total))));
        }
    }

    private JsonObject newPayment(String amount, String valueDate, String payee, String description, int type,
                                  String routing, String bankNumber, String bankName) {
        JsonObject p = templates.getAsJsonObject("payment").deepCopy();
        String conf = String.valueOf(70000000 + (++sequence));
        p.addProperty("id", conf);
        p.addProperty("eConfirmationNumber", conf);
        p.addProperty("eTimestamp", nowLocal());
        p.addProperty("eRoutingNumber", routing);
        p.addProperty("eBankAccountNumber", bankNumber);
        p.addProperty("eBankName", bankName);
        p.addProperty("eValueDate", valueDate);
        p.addProperty("ePaymentAmount", amount);
        p.addProperty("eStatus", "A");
        p.addProperty("ePayee", payee);
        p.addProperty("eCancel", "C");
        p.addProperty("ePaymentType", type);
        p.addProperty("ePaymentDescription", description);
        return p;
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = money(new BigDecimal(s.trim()));
            if (v.signum() <= 0) throw new BadRequest("The payment amount must be greater than zero.");
            return v;
        } catch (NumberFormatException | NullPointerException e) {
            throw new BadRequest("The payment amount is not valid.");
        }
    }

    private static String postingDate(String s) {
        try {
            Instant.parse(s);
            return s;
        } catch (RuntimeException e) {
            return dayToken(0, null);
        }
    }

    private static String masked(String number) {
        String d = number == null ? "" : number;
        if (d.length() <= 4) return d;
        return "*".repeat(d.length() - 4) + d.substring(d.length() - 4);
    }

    private String bankName(String routing) {
        JsonObject names = obj(root, "routingNumbers");
        return strOr(names, "Bank " + routing, routing);
    }

    private JsonObject email(JsonObject customer, String address) {
        for (JsonElement e : arr(customer, "emails")) {
            if (address != null && address.equalsIgnoreCase(str(e.getAsJsonObject(), "address"))) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean emailInUse(String address) {
        for (JsonElement c : customers) if (email(c.getAsJsonObject(), address) != null) return true;
        return false;
    }

    private void setPrimary(JsonObject customer, JsonObject primary) {
        for (JsonElement e : arr(customer, "emails")) e.getAsJsonObject().addProperty("primary", e == primary);
    }

    private void report(String acctId, JsonObject body) {
        JsonObject a = account(acctId);
        if (!bool(a.getAsJsonObject("information").getAsJsonObject("accountFeatures"), "eAllowedToReportOutage")) {
            throw new BadRequest("Outages can't be reported online for this account. Please call us.");
        }
        JsonObject trouble = body.has("troubleCode") && body.get("troubleCode").isJsonObject()
                ? body.getAsJsonObject("troubleCode") : new JsonObject();
        int power = Integer.parseInt(strOr(trouble, "0", "powerStatus", "clpCode"));
        JsonObject rep = new JsonObject();
        rep.addProperty("reportId", String.valueOf(++sequence));
        rep.addProperty("contractAccount", acctId);
        rep.addProperty("contactPhone", digits(strOr(body, "", "contactPhone", "cellPhone")));
        rep.addProperty("comments", strOr(body, "", "comments"));
        rep.addProperty("powerStatus", power);
        rep.addProperty("problemNature", Integer.parseInt(strOr(trouble, "0", "problemNature", "situationCode")));
        rep.addProperty("facilityAffected", Integer.parseInt(strOr(trouble, "0", "facilityAffected")));
        rep.addProperty("problemDetails", Integer.parseInt(strOr(trouble, "0", "problemDetails")));
        rep.addProperty("hazardousCondition", Integer.parseInt(strOr(trouble, "0", "hazardousCondition")));
        rep.addProperty("reportedAt", nowLocal());
        arr(a, "outageReports").add(rep);
        JsonObject outage = a.getAsJsonObject("outage");
        boolean active = outage.get("outageId").getAsInt() != 0 && outage.get("restorationTime").isJsonNull();
        if (power != 2 && !active) {
            outage.addProperty("outageId", 500000 + (int) (++sequence));
            outage.addProperty("cause", "Reported outage - crew being assigned");
            outage.addProperty("outageStartTime", ISO_Z.format(ZonedDateTime.now(ZoneOffset.UTC)));
            outage.add("estimatedRestorationTime", JsonNull.INSTANCE);
            outage.add("restorationTime", JsonNull.INSTANCE);
        }
    }

    private JsonArray search(JsonObject q) {
        JsonArray out = new JsonArray();
        String house = str(q, "houseNumber");
        String acct = str(q, "accountNumber");
        String meter = str(q, "meterNumber");
        String phone = digits(str(q, "phoneNumber"));
        for (Map.Entry<String, JsonElement> e : accounts.entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            boolean hit;
            if (house != null) {
                hit = house.trim().equalsIgnoreCase(str(a.getAsJsonObject("information"), "eHouseNum"))
                        && !phone.isEmpty() && phonesOf(a).contains(phone);
            } else if (acct != null) {
                hit = digits(acct).equals(e.getKey());
            } else if (meter != null) {
                hit = meterNumbers(a).stream().anyMatch(m -> m.equalsIgnoreCase(meter.trim()));
            } else {
                hit = !phone.isEmpty() && phonesOf(a).contains(phone);
            }
            if (hit) out.add(guestResult(e.getKey(), a));
        }
        return out;
    }

    // ---------------------------------------------------------------- endpoints

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
    }

    private void routes() {
        JsonObject tos = root.getAsJsonObject("tos");
        Function<Void, JsonObject> tosData = v -> {
            JsonObject o = new JsonObject();
            o.addProperty("eTOSID", str(tos, "id"));
            o.addProperty("eText", str(tos, "text"));
            return o;
        };

        // ---- A1..A4 sign-in and passcode
        on("POST", "/anon/authenticate", r -> {
            JsonObject b = r.data();
            if (!str(root, "anonymousApiKey").equals(str(b, "ApiKey"))) {
                return error(401, "invalid_client", "The application key is not valid.");
            }
            return ok(new JsonPrimitive(issue(null)));
        });
        on("POST", "/anon/customer/account/v1/authenticate", r -> {
            JsonObject b = r.data();
            JsonObject c = customerByUserName(str(b, "userName", "username"));
            if (c == null || !str(c, "password").equals(str(b, "password"))) {
                return error(401, "invalid_grant", "The user ID or password you entered is incorrect.");
            }
            if ("locked".equals(str(c, "status"))) {
                return error(409, "account_locked", "This account is locked after too many sign-in attempts. Please call customer service.");
            }
            if ("reset".equals(str(c, "status"))) {
                return error(423, "password_reset_required", "Your password must be reset before you can sign in.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("access_token", issue(str(c, "id")));
            o.addProperty("expires_in", tokenSeconds);
            o.addProperty("id_token", randomHex(24));
            o.addProperty("refresh_token", randomHex(24));
            o.addProperty("refresh_token_expires_in", tokenSeconds * 24);
            return ok(o);
        });
        on("POST", "/anon/customer/account/v1/password/reset", r -> {
            String address = str(r.data(), "emailAddress");
            if (address == null || address.isBlank()) throw new BadRequest("Enter the e-mail address you sign in with.");
            JsonObject c = customerByUserName(address);
            if (c != null) {
                JsonObject req = new JsonObject();
                req.addProperty("emailAddress", address);
                req.addProperty("requestedAt", nowLocal());
                arr(c, "passwordResetRequests").add(req);
            }
            return done("If that e-mail address is registered, a reset link has been sent.");
        });
        on("POST", "/api/customer/account/v1/passcode/validate", r -> {
            JsonObject b = r.data();
            JsonObject a = own(r, str(b, "iAccount"));
            String passcode = str(a, "passcode");
            JsonObject o = new JsonObject();
            boolean authenticated = false;
            if (!bool(a, "passcodeLocked")) {
                if (passcode != null && passcode.equals(str(b, "iPasscode"))) {
                    authenticated = true;
                    a.addProperty("passcodeFailures", 0);
                } else {
                    int failures = a.get("passcodeFailures").getAsInt() + 1;
                    a.addProperty("passcodeFailures", failures);
                    if (failures >= 3) a.addProperty("passcodeLocked", true);
                }
            }
            o.addProperty("eAuthenticated", authenticated);
            o.addProperty("eLockedOut", bool(a, "passcodeLocked"));
            return ok(o);
        });

        // ---- T1..T4 terms
        on("GET", "/api/customer/account/v1/tos/acceptance", r -> {
            JsonObject s = new JsonObject();
            String accepted = strOr(r.customer, "", "tosAcceptedId");
            s.addProperty("eAcceptedLatest", accepted.equals(str(tos, "id")));
            s.addProperty("eAcceptedID", accepted);
            JsonArray list = new JsonArray();
            list.add(s);
            return ok(list);
        });
        on("GET", "/api/customer/account/v1/tos/text", r -> ok(tosData.apply(null)));
        on("GET", "/anon/customer/account/v1/tos/text", r -> ok(tosData.apply(null)));
        on("POST", "/api/customer/account/v1/tos/acceptance", r -> {
            JsonObject b = r.data();
            String id = str(b, "iAcceptedID");
            if (!str(tos, "id").equals(id)) throw new BadRequest("These terms are no longer current; please review the latest terms.");
            boolean accept = bool(b, "iAccept");
            if (accept) {
                r.customer.addProperty("tosAcceptedId", id);
                r.customer.addProperty("tosAcceptedAt", nowLocal());
            }
            JsonObject o = new JsonObject();
            o.addProperty("iPartner", str(r.customer, "id"));
            o.addProperty("iAcceptedID", id);
            o.addProperty("iAccept", accept);
            return ok(o);
        });

        // ---- C1..C8 accounts and profile (literal business-partner paths before {acct} ones)
        on("GET", "/api/customer/account/v1/business-partner/accounts", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(r.customer, "accounts")) list.add(serviceAccount(account(e.getAsString())));
            String message = str(r.customer, "accountsMessage");
            if (list.size() == 0 && message == null) message = "No service accounts are linked to this user ID.";
            return ok(list, message);
        });
        on("GET", "/api/customer/account/v1/business-partner/details", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(r.customer, "id"));
            o.addProperty("userName", str(r.customer, "userName"));
            o.addProperty("name", str(r.customer, "name"));
            JsonArray emails = new JsonArray();
            for (JsonElement e : arr(r.customer, "emails")) {
                JsonObject m = new JsonObject();
                m.addProperty("eEmailAddress", str(e.getAsJsonObject(), "address"));
                m.addProperty("eVerified", bool(e.getAsJsonObject(), "verified"));
                emails.add(m);
            }
            o.add("emailAddresses", emails);
            return ok(o);
        });
        on("POST", "/api/customer/account/v1/business-partner/contact", r -> {
            JsonObject b = r.data();
            JsonObject a = own(r, str(b, "contractAccount"));
            JsonObject entry = b.deepCopy();
            entry.addProperty("businessPartner", str(r.customer, "id"));
            entry.addProperty("createdAt", nowLocal());
            arr(a, "contactEntries").add(entry);
            return done(null);
        });
        on("GET", "/api/customer/account/v1/{}/details", r -> ok(information(r.p(0), own(r, r.p(0)))));
        on("GET", "/api/customer/account/v1/{}/balance", r -> ok(own(r, r.p(0)).get("balance")));
        on("GET", "/api/customer/account/v1/{}/users", r -> {
            JsonObject a = own(r, r.p(0));
            JsonArray list = new JsonArray();
            for (JsonObject c : holdersOf(r.p(0))) {
                JsonObject u = new JsonObject();
                u.addProperty("id", str(c, "id"));
                u.addProperty("type", "AccountUser");
                u.addProperty("eBusinessPartner", str(c, "id"));
                u.addProperty("eBusinessPartnerName", str(c, "name"));
                u.addProperty("eEmailAddress", str(c, "userName"));
                list.add(u);
            }
            for (JsonElement e : arr(a, "users")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                u.addProperty("id", str(u, "eBusinessPartner"));
                u.addProperty("type", "AccountUser");
                list.add(u);
            }
            return ok(list);
        });
        on("POST", "/api/customer/account/v1/reconnect/{}", r -> {
            JsonObject a = own(r, r.p(0));
            JsonObject info = a.getAsJsonObject("information");
            if (!bool(info.getAsJsonObject("autoReconnectEligibility"), "eArcEligible")) {
                throw new BadRequest("This account is not eligible for automatic reconnection. Please call us.");
            }
            info.getAsJsonObject("autoReconnectEligibility").addProperty("eArcEligible", false);
            info.getAsJsonObject("accountAlerts").addProperty("ePendingReconnect", true);
            JsonObject pending = info.getAsJsonObject("pendingReconnection");
            pending.addProperty("ePendingReconnectOrder", true);
            pending.addProperty("eEstimatedCompletionText", "Service is expected to be restored within 24 hours");
            JsonObject req = new JsonObject();
            req.addProperty("businessPartner", str(r.customer, "id"));
            req.addProperty("requestedAt", nowLocal());
            arr(a, "reconnectRequests").add(req);
            JsonObject s = new JsonObject();
            s.addProperty("eSuccess", true);
            JsonArray list = new JsonArray();
            list.add(s);
            return ok(list);
        });
        on("GET", "/api/customer/account/v1/notifications/{}/portal", r -> {
            own(r, r.p(0));
            JsonObject o = new JsonObject();
            o.addProperty("notificationPortalUrl", "https://notifications.portal.example/accounts/" + r.p(0)
                    + "/preferences?bp=" + str(r.customer, "id"));
            return ok(o);
        });

        // ---- E1..E9 contact info
        on("GET", "/api/customer/account/v1/contact-info/{}/emails", r -> {
            JsonObject a = own(r, r.p(0));
            JsonArray list = new JsonArray();
            for (JsonObject c : holdersOf(r.p(0))) {
                for (JsonElement e : arr(c, "emails")) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("account", r.p(0));
                    o.addProperty("fullName", str(c, "name"));
                    o.addProperty("emailAddress", str(m, "address"));
                    o.addProperty("isVerifiedEmail", bool(m, "verified"));
                    o.addProperty("isPrimaryEmail", bool(m, "primary"));
                    o.addProperty("isSignedInUser", c == r.customer);
                    o.addProperty("isOwningUser", str(c, "id").equals(str(a, "owner")));
                    list.add(o);
                }
            }
            return ok(list);
        });
        on("POST", "/api/customer/account/v1/contact-info/{}/emails", r -> {
            own(r, r.p(0));
            JsonObject b = r.data();
            String address = strOr(b, "", "newEmailAddress", "iEmail").trim();
            if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BadRequest("Enter a valid e-mail address.");
            if (emailInUse(address)) throw new BadRequest("That e-mail address is already on file.");
            JsonObject m = new JsonObject();
            m.addProperty("address", address);
            m.addProperty("verified", false);
            m.addProperty("primary", false);
            arr(r.customer, "emails").add(m);
            if (bool(b, "isPrimaryEmail") || bool(b, "iPrimary")) setPrimary(r.customer, m);
            return done(null);
        });
        on("PUT", "/api/customer/account/v1/contact-info/{}/emails", r -> {
            own(r, r.p(0));
            JsonObject b = r.data();
            String old = str(b, "existingEmailAddress", "iOldEmail");
            String address = strOr(b, "", "newEmailAddress", "iEmail").trim();
            JsonObject m = email(r.customer, old);
            if (m == null) throw new NotFound("The e-mail address " + old + " is not on file.");
            if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BadRequest("Enter a valid e-mail address.");
            if (!address.equalsIgnoreCase(old) && emailInUse(address)) throw new BadRequest("That e-mail address is already on file.");
            if (!address.equalsIgnoreCase(old)) m.addProperty("verified", false);
            m.addProperty("address", address);
            if (old.equalsIgnoreCase(str(r.customer, "userName"))) r.customer.addProperty("userName", address);
            if (bool(b, "isPrimaryEmail") || bool(b, "iPrimary")) setPrimary(r.customer, m);
            return done(null);
        });
        on("DELETE", "/api/customer/account/v1/contact-info/{}/emails/{}", r -> {
            own(r, r.p(0));
            JsonObject m = email(r.customer, r.p(1));
            if (m == null) throw new NotFound("The e-mail address " + r.p(1) + " is not on file.");
            if (r.p(1).equalsIgnoreCase(str(r.customer, "userName"))) throw new BadRequest("The e-mail address you sign in with can't be removed.");
            arr(r.customer, "emails").remove(m);
            return done(null);
        });
        on("PUT", "/api/customer/account/v1/contact-info/{}/emails/{}/verify", r -> {
            own(r, r.p(0));
            JsonObject m = email(r.customer, r.p(1));
            if (m == null) throw new NotFound("The e-mail address " + r.p(1) + " is not on file.");
            JsonObject sent = new JsonObject();
            sent.addProperty("account", r.p(0));
            sent.addProperty("emailAddress", str(m, "address"));
            sent.addProperty("sentAt", nowLocal());
            arr(r.customer, "verificationsSent").add(sent);
            return done("A verification e-mail has been sent to " + str(m, "address") + ".");
        });
        on("PUT", "/api/customer/account/v1/contact-info/{}/phone-numbers", r -> {
            JsonObject phones = own(r, r.p(0)).getAsJsonObject("information").getAsJsonObject("phoneNumbers");
            JsonObject b = r.data();
            String primary = digits(str(b, "primaryPhoneNumber", "iPrimaryPhoneNumber"));
            if (primary.length() != 10) throw new BadRequest("Enter a 10-digit primary phone number.");
            phones.addProperty("ePrimaryNumber", primary);
            phones.addProperty("eSecondaryNumber", digits(str(b, "secondaryPhoneNumber", "iSecondaryPhoneNumber")));
            return done(null);
        });
        on("DELETE", "/api/customer/account/v1/contact-info/{}/phone-numbers", r -> {
            own(r, r.p(0)).getAsJsonObject("information").getAsJsonObject("phoneNumbers").addProperty("eSecondaryNumber", "");
            return done(null);
        });
        on("GET", "/api/customer/account/v1/contact-info/{}/mailing-address", r -> {
            JsonObject m = own(r, r.p(0)).getAsJsonObject("information").getAsJsonObject("addresses").getAsJsonObject("mailingAddress");
            JsonObject o = new JsonObject();
            o.add("poBox", m.get("ePoBox"));
            o.addProperty("houseNumber", str(m, "eHouseNum"));
            o.addProperty("street", str(m, "eStreet"));
            o.addProperty("apartment", str(m, "eAptNum"));
            o.addProperty("city", str(m, "eCity"));
            o.addProperty("state", str(m, "eState"));
            o.addProperty("zipCode", str(m, "eZipCode"));
            o.add("inCareOf", m.get("eInCareOf"));
            return ok(o);
        });
        on("PUT", "/api/customer/account/v1/contact-info/{}/mailing-address", r -> {
            JsonObject m = own(r, r.p(0)).getAsJsonObject("information").getAsJsonObject("addresses").getAsJsonObject("mailingAddress");
            JsonObject b = r.data();
            String poBox = strOr(b, "", "poBox", "iPOBox");
            String street = strOr(b, "", "street", "iStreet");
            String city = strOr(b, "", "city", "iCity");
            String zip = strOr(b, "", "zipCode", "iZipCode");
            if ((street.isBlank() && poBox.isBlank()) || city.isBlank() || !zip.matches("\\d{5}(-?\\d{4})?")) {
                throw new BadRequest("Enter a complete mailing address.");
            }
            m.addProperty("ePoBox", poBox);
            m.addProperty("eHouseNum", strOr(b, "", "houseNumber", "iHouseNumber"));
            m.addProperty("eStreet", street);
            m.addProperty("eAptNum", strOr(b, "", "apartment", "iApartmentNumber"));
            m.addProperty("eCity", city);
            m.addProperty("eState", strOr(b, "", "state", "iState"));
            m.addProperty("eZipCode", zip);
            m.addProperty("eInCareOf", strOr(b, "", "inCareOf", "iCareOf"));
            return done(null);
        });

        // ---- P1..P4 paperless billing (literal enroll/unenroll before {acct})
        on("PUT", "/api/customer/account/v1/paperless-billing/enroll", r -> {
            String id = str(r.data(), "account", "iAccount");
            JsonObject a = own(r, id);
            a.addProperty("paperless", 1);
            return ok(information(id, a));
        });
        on("PUT", "/api/customer/account/v1/paperless-billing/unenroll", r -> {
            String id = str(r.data(), "account", "iAccount");
            JsonObject a = own(r, id);
            a.addProperty("paperless", 0);
            return ok(paperlessDetails(id, a));
        });
        on("GET", "/api/customer/account/v1/paperless-billing/{}/details", r -> ok(paperlessDetails(r.p(0), own(r, r.p(0)))));
        on("GET", "/api/customer/account/v1/paperless-billing/{}/emails", r -> {
            own(r, r.p(0));
            JsonArray list = new JsonArray();
            for (JsonObject c : holdersOf(r.p(0))) {
                for (JsonElement e : arr(c, "emails")) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("userID", str(c, "userName"));
                    o.addProperty("emailAddress", str(m, "address"));
                    o.addProperty("isPrimaryAddress", bool(m, "primary"));
                    o.addProperty("isSignedIn", c == r.customer);
                    o.addProperty("isVerifiedAddress", bool(m, "verified"));
                    list.add(o);
                }
            }
            return ok(list);
        });

        // ---- B1..B5 history
        on("GET", "/api/customer/history/v1/{}/billing", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : arr(own(r, r.p(0)), "bills")) list.add(billWire(b.getAsJsonObject()));
            return ok(list);
        });
        on("GET", "/api/customer/history/v1/{}/billing/{}/invoice", r -> {
            JsonObject a = own(r, r.p(0));
            return ok(invoice(r.p(0), a, bill(a, r.p(1))));
        });
        on("GET", "/api/customer/history/v1/{}/billing/{}/pdf", r -> {
            JsonObject a = own(r, r.p(0));
            return new Response(200, "application/pdf", pdf(r.p(0), a, bill(a, r.p(1))));
        });
        on("GET", "/api/customer/history/v1/{}/payment", r -> ok(arr(own(r, r.p(0)), "payments")));
        on("GET", "/api/customer/history/v1/{}/usage", r -> {
            JsonArray list = new JsonArray();
            list.add(usage(r.p(0), own(r, r.p(0))));
            return ok(list);
        });

        // ---- W1..W13 wallet (literal paths before {bankId} / {acct})
        on("GET", "/api/customer/wallet/v1/details", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : arr(r.customer, "bankAccounts")) list.add(bankWire(b.getAsJsonObject(), r.customer));
            return ok(list);
        });
        on("POST", "/api/customer/wallet/v1/add", r -> {
            JsonObject b = r.data();
            String routing = digits(str(b, "iRoutingNumber", "eRoutingNumber"));
            String number = digits(str(b, "iBankAccountNumber", "eAccountNumber"));
            String holder = strOr(b, "", "iBankAccountHolder", "eAccountHolderName").trim();
            String key = strOr(b, "01", "iBankControlKey", "eAccountRoutingNumber", "eBankControlKey");
            if (routing.length() != 9) throw new BadRequest("Enter a valid 9-digit routing number.");
            if (number.length() < 4 || number.length() > 17) throw new BadRequest("Enter a valid bank account number.");
            if (holder.isEmpty()) throw new BadRequest("Enter the account holder's name.");
            if (!key.equals("01") && !key.equals("02")) throw new BadRequest("Choose checking or savings.");
            JsonObject bank = templates.getAsJsonObject("bankAccount").deepCopy();
            String id = String.format("%04d", ++sequence % 10000);
            bank.addProperty("id", id);
            bank.addProperty("eBankId", id);
            bank.addProperty("eRoutingNumber", routing);
            bank.addProperty("eBankAccountNumber", masked(number));
            bank.addProperty("eBankControlKey", key);
            bank.addProperty("eAccountHolderName", holder);
            bank.addProperty("eBankAccountName", strOr(b, "", "iBankAccountName", "eAccountName", "eBankAccountName"));
            bank.addProperty("eBankName", bankName(routing));
            bank.addProperty("eAccountType", key.equals("01") ? "Checking" : "Savings");
            bank.addProperty("eBankValidityStart", DAY.format(LocalDate.now()));
            bank.add("autopayFor", new JsonArray());
            arr(r.customer, "bankAccounts").add(bank);
            return done(null);
        });
        on("PATCH", "/api/customer/wallet/v1/update", r -> {
            JsonObject b = r.data();
            JsonObject bank = bank(r, str(b, "iBankId", "eBankId"));
            bank.addProperty("eBankAccountName", strOr(b, "", "iBankAccountName", "eBankAccountName"));
            return done(null);
        });
        on("POST", "/api/customer/wallet/v1/payments/bank", r -> {
            JsonObject b = r.data();
            String id = str(b, "iAccount");
            JsonObject a = own(r, id);
            JsonObject features = a.getAsJsonObject("information").getAsJsonObject("accountFeatures");
            if (!bool(features, "eMakeAPayment")) throw new BadRequest("Payments can't be made online for this account.");
            if (!bool(features, "eMakeACheckPayment")) throw new BadRequest("Bank account payments are not accepted for this account; please pay by card.");
            JsonObject bank = bank(r, str(b, "iBankId"));
            BigDecimal amount = amount(str(b, "iPaymentAmount"));
            BigDecimal donation = money(new BigDecimal(strOr(b, "0", "iWinterHelpAmount")).max(BigDecimal.ZERO));
            JsonObject p = newPayment(amount.toPlainString(), postingDate(str(b, "iPostingDate")), str(bank, "eAccountHolderName"),
                    "Bank Payment", 0, str(bank, "eRoutingNumber"), str(bank, "eBankAccountNumber"), str(bank, "eBankName"));
            if (donation.signum() > 0) p.addProperty("eWinterHelpAmount", donation.toPlainString());
            arr(a, "payments").add(p);
            moveFirst(arr(a, "payments"));
            applyPayment(a, p, amount);
            for (JsonElement x : arr(r.customer, "bankAccounts")) x.getAsJsonObject().addProperty("eLastUsed", x == bank);
            return done("Payment scheduled. Confirmation number " + str(p, "eConfirmationNumber") + ".");
        });
        on("PATCH", "/api/customer/wallet/v1/payments/{}/cancel", r -> {
            JsonObject a = own(r, r.p(0));
            String conf = str(r.data(), "iConfirmationNumber");
            for (JsonElement e : arr(a, "payments")) {
                JsonObject p = e.getAsJsonObject();
                if (conf != null && conf.equals(str(p, "eConfirmationNumber"))) {
                    if (!"A".equals(str(p, "eStatus")) || !"C".equals(str(p, "eCancel"))) {
                        throw new BadRequest("This payment can no longer be cancelled.");
                    }
                    p.addProperty("eStatus", "C");
                    p.addProperty("eCancel", "");
                    p.addProperty("ePaymentDescription", "Canceled Payment");
                    p.addProperty("eContactNotes", strOr(r.data(), "", "iContactNotes"));
                    applyPayment(a, p, new BigDecimal(str(p, "ePaymentAmount")).negate());
                    return done(null);
                }
            }
            throw new NotFound("Payment " + conf + " was not found.");
        });
        on("GET", "/api/customer/wallet/v1/paymentus/accounts/{}/sso-links", r -> {
            own(r, r.p(0));
            return ok(paymentus(r.p(0), str(r.customer, "id")));
        });
        on("GET", "/api/customer/wallet/v1/time-extension/{}/details", r -> ok(own(r, r.p(0)).get("arrangement")));
        on("POST", "/api/customer/wallet/v1/time-extension", r -> {
            JsonObject b = r.data();
            String id = str(b, "iAccount");
            JsonObject a = own(r, id);
            JsonObject item = a.getAsJsonArray("arrangement").get(0).getAsJsonObject();
            JsonObject plan = a.getAsJsonObject("information").getAsJsonObject("installmentPlan");
            if (!strOr(plan, "", "eCurrentIpDocNo").isEmpty()) throw new BadRequest("This account already has a payment arrangement.");
            if (!bool(item, "eSspaEligibleLevel1") && !bool(item, "eSspaEligibleLevel2")) {
                throw new BadRequest("This account is not eligible for a payment arrangement.");
            }
            if (!str(item, "eSspaLogrefId").equals(str(b, "iSspaLogrefId"))) throw new BadRequest("The arrangement offer has expired; please start again.");
            String source = strOr(b, "", "iSourceOfCall", "iSourceOfCallval");
            BigDecimal total = num(item, "eCalcDueAmount");
            int installments;
            String due;
            if (source.equals("CSS") && "DAY".equals(str(item, "eEmIpOption1"))) {
                installments = 1;
                due = str(item, "eCalcDueDate");
            } else if (source.length() == 3 && source.startsWith("C") && (source.substring(1).equals(last2(str(item, "eEmIpOption2")))
                    || source.substring(1).equals(last2(str(item, "eEmIpOption3"))))) {
                installments = Integer.parseInt(source.substring(1));
                due = dayToken(30, null);
            } else {
                throw new BadRequest("Choose one of the offered arrangement options.");
            }
            BigDecimal each = total.divide(BigDecimal.valueOf(installments), 2, RoundingMode.HALF_UP);
            String doc = "85" + String.format("%08d", ++sequence);
            String type = installments == 1 ? "DAILY" : "MONTHLY";
            plan.addProperty("eCurrentIpDocNo", doc);
            plan.add("eCurrentIpOpenAmt", new JsonPrimitive(each));
            plan.addProperty("eCurrentIpDueDate", due);
            plan.addProperty("eCurrIpPlnType", type);
            JsonObject info = a.getAsJsonObject("information");
            info.addProperty("eCurrIpDocNo", doc);
            info.addProperty("eCurrIpOpenAmt", each.toPlainString());
            info.addProperty("eCurrIpDueDate", due);
            item.addProperty("eSspaEligibleLevel1", false);
            item.addProperty("eSspaEligibleLevel2", false);
            item.add("eCurrIpOpenAmt", new JsonPrimitive(each));
            item.addProperty("eCurrIpPlnType", type);
            item.addProperty("eCurrIpDueDateval", due);
            JsonObject o = new JsonObject();
            o.addProperty("eSspaDueAmount", each.toPlainString());
            o.addProperty("eSspaDueDate", due);
            o.addProperty("eSspaIpDocument", doc);
            o.addProperty("eNumInstallments", String.format("%03d", installments));
            o.addProperty("eSspaTotalAmount", total.toPlainString());
            arr(a, "arrangementRequests").add(merged(o, b));
            return ok(o);
        });
        on("POST", "/api/customer/wallet/v1/{}/autopay", r -> {
            own(r, r.p(0));
            JsonObject bank = bank(r, str(r.data(), "iBankId"));
            removeAutopay(r.p(0));
            arr(bank, "autopayFor").add(r.p(0));
            return done(null);
        });
        on("DELETE", "/api/customer/wallet/v1/{}/autopay", r -> {
            own(r, r.p(0));
            if (!onAutoPay(r.p(0))) throw new BadRequest("This account is not enrolled in Auto Pay.");
            removeAutopay(r.p(0));
            return done(null);
        });
        on("DELETE", "/api/customer/wallet/v1/{}", r -> {
            JsonObject bank = bank(r, r.p(0));
            arr(r.customer, "bankAccounts").remove(bank);
            return done(null);
        });

        // ---- O1..O7 outage
        on("GET", "/api/customer/outage/v1/{}/status", r -> ok(own(r, r.p(0)).get("outage")));
        on("POST", "/api/customer/outage/v1/report", r -> {
            JsonObject b = r.data();
            String id = str(b, "contractAccount", "accountNumber");
            own(r, id);
            report(id, b);
            return done(null);
        });
        on("POST", "/anon/customer/outage/v1/report", r -> {
            JsonObject b = r.data();
            report(str(b, "contractAccount", "accountNumber"), b);
            return done(null);
        });
        on("POST", "/anon/customer/outage/v1/search/account", r -> ok(search(r.data())));

        // ---- guest account data, payments and links
        on("GET", "/anon/customer/account/v1/{}/details", r -> {
            JsonObject a = account(r.p(0));
            JsonObject info = a.getAsJsonObject("information");
            JsonObject o = new JsonObject();
            o.addProperty("accountId", r.p(0));
            o.add("accountFeatures", info.get("accountFeatures"));
            o.addProperty("eCompanyCode", str(a.getAsJsonObject("serviceAccount"), "eCompCode"));
            o.addProperty("eCompanyName", str(a.getAsJsonObject("serviceAccount"), "eCompName"));
            o.add("addresses", info.get("addresses"));
            return ok(o);
        });
        on("GET", "/anon/customer/account/v1/{}/balance", r -> ok(account(r.p(0)).get("balance")));
        on("POST", "/anon/customer/wallet/v1/payments/one-time", r -> {
            JsonObject b = r.data();
            JsonObject a = account(str(b, "iAccount"));
            JsonObject features = a.getAsJsonObject("information").getAsJsonObject("accountFeatures");
            if (!bool(features, "eMakeAPayment") || !bool(features, "eMakeACheckPayment")) {
                throw new BadRequest("Bank account payments are not accepted for this account.");
            }
            String routing = digits(str(b, "iRoutingNumber"));
            String number = digits(str(b, "iBankAccountNumber"));
            if (routing.length() != 9 || number.length() < 4) throw new BadRequest("Enter valid bank account details.");
            BigDecimal amount = amount(str(b, "iPaymentAmount"));
            JsonObject p = newPayment(amount.toPlainString(), postingDate(str(b, "iPostingDate")), strOr(b, "", "iAccountHolder"),
                    "One-Time Bank Payment", 0, routing, masked(number), bankName(routing));
            p.addProperty("eEmailAddress", strOr(b, "", "iEmailAddress"));
            arr(a, "payments").add(p);
            moveFirst(arr(a, "payments"));
            applyPayment(a, p, amount);
            return done("Payment scheduled. Confirmation number " + str(p, "eConfirmationNumber") + ".");
        });
        on("GET", "/anon/customer/wallet/v1/paymentus/accounts/{}/sso-links", r -> {
            account(r.p(0));
            return ok(paymentus(r.p(0), null));
        });
    }

    private static String last2(String s) {
        return s == null || s.length() < 2 ? "" : s.substring(s.length() - 2);
    }

    private static void moveFirst(JsonArray list) {
        JsonElement last = list.remove(list.size() - 1);
        JsonArray copy = new JsonArray();
        copy.add(last);
        copy.addAll(list);
        while (list.size() > 0) list.remove(0);
        list.addAll(copy);
    }

    private void removeAutopay(String acct) {
        for (JsonObject b : allBanks()) {
            JsonArray list = arr(b, "autopayFor");
            for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsString().equals(acct)) list.remove(i);
        }
    }

    private JsonObject paymentus(String acct, String bp) {
        String session = randomHex(12);
        String base = "https://pay.paymentus.example/garnorel/" + acct;
        String who = "?account=" + acct + (bp == null ? "&guest=true" : "&bp=" + bp) + "&session=" + session;
        JsonObject o = new JsonObject();
        o.addProperty("oneTimePaymentUrl", base + "/one-time-payment" + who);
        o.addProperty("makePaymentUrl", base + "/make-payment" + who);
        o.addProperty("schedulePaymentUrl", base + "/schedule-payment" + who);
        o.addProperty("myWalletUrl", base + "/wallet" + who);
        return o;
    }
}
