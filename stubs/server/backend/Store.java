/*
 * Replacement for the vendor's backend (which can't be had): the data it serves. It starts from
 * seed.json (shipped next to this file, loaded from the class path) and keeps every change made
 * through the API in memory: tokens, SMS codes, QR-login sessions, uploads, saved records.
 * Seed strings may hold "{base}", which stands for the server's own base URL when served.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public final class Store {

    /** Path prefix under which stored files are served (the answer of zhxfz_api/getPrefix). */
    public static final String FILES = "files/";
    /** Where the published versions' APKs are served (drawn on request: a zip holding their manifest). */
    static final String APK_DIR = "app/";
    /** Seconds before another SMS code may be sent to the same phone. */
    public static final int SMS_RESEND_SECONDS = 60;
    /** Seconds an SMS code stays valid. */
    public static final int SMS_VALID_SECONDS = 300;

    public record FileEntry(String contentType, byte[] bytes) { }
    private record Sms(String code, long issuedAt) { }

    /** A QR-login session: issued, then scanned by a logged-in user, then confirmed. */
    public static final class QrLogin {
        public String status = "WAIT";
        public String scannedBy;
        public JsonObject loginInfo;
    }

    final String baseUrl;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject db;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();          // authorization → account
    private final Map<String, Sms> sms = new HashMap<>();                // phone → last code
    private final Map<String, QrLogin> qrLogins = new LinkedHashMap<>(); // id (without prefix) → session
    private final Map<String, String> visitorQrs = new LinkedHashMap<>(); // visitor QR id → account
    private final Map<String, FileEntry> files = new LinkedHashMap<>();  // relative path → file
    private final Map<String, Integer> clicks = new HashMap<>();         // account + function id → taps
    private int sequence = 1000;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serialises a reply, putting the server's base URL where the seed says "{base}". */
    String toJson(JsonElement e) { return gson.toJson(e).replace("{base}", baseUrl); }

    synchronized JsonObject seedObject(String name) { return db.getAsJsonObject(name); }

    /** A seed collection (live; changes are kept). */
    public synchronized JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The record of a collection whose "id" (or "ID") equals id, or null. */
    public synchronized JsonObject find(String collection, String id) {
        if (id == null) return null;
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id")) || id.equals(str(o, "ID"))) return o;
        }
        return null;
    }

    public synchronized JsonObject copyOf(String collection, String id) {
        JsonObject o = find(collection, id);
        return o == null ? null : o.deepCopy();
    }

    synchronized String nextId(String prefix) { return prefix + (++sequence); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---------------------------------------------------------------- users and tokens

    /** A user by account, phone or ID number (the keys a login may use). */
    public synchronized JsonObject userBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            String v = key.equals("account") ? str(u, "account") : str(u.getAsJsonObject("info"), key);
            if (value.equals(v)) return u;
        }
        return null;
    }

    public synchronized JsonObject copyOfUser(String account) {
        JsonObject u = userBy("account", account);
        return u == null ? null : u.deepCopy();
    }

    /** Issues a token for the user and answers the LoginInfo {authorization, byunit, bytoken}. */
    synchronized JsonObject issueLogin(JsonObject user) {
        String token = hex(16);
        tokens.put(token, str(user, "account"));
        JsonObject info = new JsonObject();
        info.addProperty("authorization", token);
        info.addProperty("byunit", str(user.getAsJsonObject("info"), "depart"));
        info.addProperty("bytoken", hex(16));
        return info;
    }

    /** The user a token belongs to, or null for a missing or unknown token. */
    public synchronized JsonObject userByToken(String token) {
        if (token == null) return null;
        if (token.startsWith("Bearer ")) token = token.substring(7);
        return userBy("account", tokens.get(token.trim()));
    }

    /** The tokens issued so far (authorization → account). */
    public synchronized Map<String, String> tokens() { return new HashMap<>(tokens); }

    public synchronized void expireTokens() { tokens.clear(); }

    // ---------------------------------------------------------------- SMS codes

    /** Issues a 6-digit code for the phone (printed as the phone would get it); answers the seconds until resend. */
    synchronized int sendSms(String phone) {
        Sms last = sms.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.issuedAt() < SMS_RESEND_SECONDS * 1000L) {
            return (int) (SMS_RESEND_SECONDS - (now - last.issuedAt()) / 1000);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code, now));
        System.out.println("SMS to " + phone + ": " + code);
        return SMS_RESEND_SECONDS;
    }

    /** Checks a code issued for the phone; a right code is used up. */
    synchronized boolean checkSms(String phone, String code) {
        Sms last = sms.get(phone);
        if (last == null || code == null || !last.code().equals(code.trim())
                || System.currentTimeMillis() - last.issuedAt() > SMS_VALID_SECONDS * 1000L) return false;
        sms.remove(phone);
        return true;
    }

    public synchronized String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code();
    }

    // ---------------------------------------------------------------- QR codes

    public synchronized String issueLoginQr() {
        String id = hex(12);
        qrLogins.put(id, new QrLogin());
        return "QRCODE_LOGIN:" + id;
    }

    /** The QR-login session of an id this server issued (with or without the prefix), or null. */
    public synchronized QrLogin qrLogin(String id) {
        if (id == null) return null;
        return qrLogins.get(id.startsWith("QRCODE_LOGIN:") ? id.substring(13) : id);
    }

    synchronized String issueVisitorQr(String account) {
        String id = hex(12);
        visitorQrs.put(id, account);
        return id;
    }

    /** Visitor QR ids issued (id → account of the host). */
    public synchronized Map<String, String> visitorQrs() { return new LinkedHashMap<>(visitorQrs); }

    // ---------------------------------------------------------------- files

    /** Stores an upload and answers its relative path (served under FILES, as getPrefix says). */
    synchronized String storeFile(BackendServer.Part part) {
        String name = part.fileName() == null ? "" : part.fileName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "group1/M00/00/" + String.format("%02d", files.size() % 100) + "/" + hex(8) + ext;
        String type = part.contentType();
        if (type == null || type.startsWith("multipart/") || type.startsWith("application/octet"))
            type = ext.matches("(?i)\\.jpe?g") ? "image/jpeg" : ext.equalsIgnoreCase(".png") ? "image/png"
                    : ext.matches("(?i)\\.(mp3|aac|amr|m4a)") ? "audio/" + ext.substring(1).toLowerCase()
                    : "application/octet-stream";
        files.put(path, new FileEntry(type, part.bytes()));
        return path;
    }

    /** A stored file; the seed's pictures and videos (paths with a "seed/" folder) and the APKs are drawn on request. */
    synchronized FileEntry file(String path) {
        FileEntry f = files.get(path);
        if (f == null && path.contains("seed/") && path.matches("(?i).*\\.mp4")) f = new FileEntry("video/x-motion-jpeg", video(path));
        if (f == null && path.contains("seed/") && path.matches("(?i).*\\.(png|jpe?g)")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x404040 | (path.hashCode() & 0xBFBFBF));
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            f = new FileEntry("image/png", out.toByteArray());
        }
        if (f == null && path.startsWith(APK_DIR) && path.endsWith(".apk")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
                zip.write("<manifest package=\"com.draletec.zhxf.mobile\" />".getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) { throw new IllegalStateException(e); }
            f = new FileEntry("application/vnd.android.package-archive", out.toByteArray());
        }
        return f;
    }

    /**
     * A seed video, kept under its .mp4 name but drawn as motion JPEG, as the phone's camera records (one JPEG per
     * 100 ms, one after another): 5 to 10 s long by its path, a square crossing it and a bar filling as it plays.
     */
    private static byte[] video(String path) {
        int frames = 50 + Math.floorMod(path.hashCode(), 6) * 10;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x404040 | (path.hashCode() & 0xBFBFBF)));
            g.fillRect(0, 0, 160, 90);
            g.setColor(Color.WHITE);
            g.fillRect(i * 140 / frames, 30, 20, 20);
            g.fillRect(0, 84, (i + 1) * 160 / frames, 6);
            g.dispose();
            try { ImageIO.write(img, "jpg", out); } catch (IOException e) { throw new IllegalStateException(e); }
        }
        return out.toByteArray();
    }

    public synchronized Map<String, byte[]> uploads() {
        Map<String, byte[]> m = new LinkedHashMap<>();
        files.forEach((k, v) -> m.put(k, v.bytes()));
        return m;
    }

    // ---------------------------------------------------------------- usage

    synchronized void click(String account, String functionId) { clicks.merge(account + "|" + functionId, 1, Integer::sum); }

    synchronized int clicks(String account, String functionId) { return clicks.getOrDefault(account + "|" + functionId, 0); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
