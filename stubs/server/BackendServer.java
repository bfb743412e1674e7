/*
 * Stand-in for the app's backend (the real one cannot be had). It serves the paths the app posts to
 * from the data files in resources/server and keeps user state (local cash, withdrawals) in memory.
 * Run: mvn -B -q compile exec:java -Dexec.mainClass=server.BackendServer -Dexec.classpathScope=compile
 * (port 8090 on 127.0.0.1; -Dserver.port=PORT for another).
 */
package server;

import androidx.core.app.proto.Common;
import androidx.core.app.proto.FirstTask;
import androidx.core.app.proto.GetPaymentPolicy;
import androidx.core.app.proto.PrePay;
import androidx.core.app.proto.Response;
import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {
    private final HttpServer http;
    private final JSONArray regions = data("regions.json");
    private final JSONArray stations = data("stations.json");
    private final JSONArray wallpapers = data("wallpapers.json");
    private final JSONArray policies = data("policies.json");
    /** The maker's web pages (web tabs, feedback, the two policy documents), not rebuilt: path to title. */
    private static final Map<String, String> PAGES = Map.of("web/hot", "热门", "web/qa", "问答", "web/product", "产品",
            "web/feedback", "意见反馈", "web/privacy", "隐私政策", "web/agreement", "服务协议");
    /** "pkgname/openid" to local cash. */
    private final Map<String, Integer> localCash = new ConcurrentHashMap<>();
    /** Device id to the policy flags it has withdrawn under. */
    private final Map<String, List<String>> withdrawals = new ConcurrentHashMap<>();

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.getInteger("server.port", 8090)).start();
        System.out.println("Backend stand-in at http://127.0.0.1:" + server.port() + "/");
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private static JSONArray data(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/" + name)) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("server data " + name, e);
        }
    }

    /** The client's sign: MD5 hex of the text (for maps: sorted non-null "key=value" joined by "&"). */
    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sign(JSONObject params) throws JSONException {
        Map<String, String> sorted = new TreeMap<>();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!params.isNull(k)) sorted.put(k, params.get(k).toString());
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out;
        String type;
        try {
            if (path.startsWith("img/")) {
                out = image(path.substring(4).replace(".png", ""));
                type = "image/png";
            } else if (path.startsWith("beep/")) {
                out = tone(path.substring(5));
                type = "audio/wav";
            } else if (PAGES.containsKey(path)) {
                out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + PAGES.get(path) + "</title></head><body><p>"
                        + PAGES.get(path) + ": the backend stand-in's page /" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals("ua/fts") || path.startsWith("pm/")) {
                Response.CommonResponse r = protoAnswer(path, body, ex.getRequestHeaders().getFirst("sn"));
                out = r == null ? null : r.toByteArray();
                type = "application/x-protobuf";
            } else {
                JSONObject r = jsonAnswer(path, new JSONObject(new String(body, StandardCharsets.UTF_8)), ex);
                out = r == null ? null : r.toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
        } catch (JSONException | RuntimeException e) {
            ex.sendResponseHeaders(400, -1);
            ex.close();
            return;
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private static JSONObject reply(int code, String msg, Object data) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg).putOpt("data", data);
    }

    private static String str(JSONObject o, String key) {
        return o.isNull(key) ? "" : o.optString(key);
    }

    private JSONObject jsonAnswer(String path, JSONObject req, HttpExchange ex) throws JSONException {
        String sn = str(req, "sn");
        req.remove("sn");
        if (!sign(req).equals(sn)) return reply(401, "bad sign", null);
        String user = str(req, "pkgname") + "/" + str(req, "openid");
        switch (path) {
            case "pure/cfg/gir": {
                String ip = str(req, "ip").isEmpty() ? ex.getRemoteAddress().getAddress().getHostAddress() : str(req, "ip");
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject r = regions.getJSONObject(i);
                    if (ip.startsWith(r.getString("ip"))) {
                        JSONObject data = new JSONObject(r.toString());
                        data.remove("ip");
                        return reply(200, "ok", data);
                    }
                }
                return reply(404, "no region for " + ip, null);
            }
            case "pure/cfg/gcm": {
                if (str(req, "province").isEmpty()) return reply(400, "province required", null);
                JSONArray found = new JSONArray();
                for (int i = 0; i < stations.length(); i++) {
                    JSONObject s = stations.getJSONObject(i);
                    boolean match = true;
                    for (String k : new String[]{"province", "city", "district"}) {
                        if (!str(req, k).isEmpty() && !str(req, k).equals(s.getString(k))) match = false;
                    }
                    if (match) found.put(s);
                }
                return reply(200, "ok", new JSONObject().put("Datas", found));
            }
            case "pure/cfg/gwp": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < wallpapers.length(); i++) {
                    String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/img/"
                            + wallpapers.getJSONObject(i).getString("name") + ".png";
                    list.put(new JSONObject().put("img_url", url));
                }
                return reply(200, "ok", list);
            }
            case "ua/sp":
                localCash.put(user, new JSONObject(str(req, "content")).getInt("local_cash"));
                // fall through: answers the saved state like ua/gp
            case "ua/gp": {
                String content = new JSONObject().put("local_cash", localCash.getOrDefault(user, 0)).toString();
                return reply(200, "ok", new JSONObject().put("content", content));
            }
            default:
                return null;
        }
    }

    private Response.CommonResponse protoAnswer(String path, byte[] body, String sn) throws IOException, JSONException {
        Response.CommonResponse.Builder r = Response.CommonResponse.newBuilder();
        if (!md5(body).equals(sn)) return r.setCode(401).build();
        switch (path) {
            case "ua/fts": {
                Common c = FirstTask.GetFirstTaskStatusReq.parseFrom(body).getCommon();
                int status = done(c).isEmpty() ? 1 : 0;
                FirstTask.GetFirstTaskStatusResp resp = FirstTask.GetFirstTaskStatusResp.newBuilder().setStatus(status).build();
                return r.setCode(200).setData(Any.newBuilder()
                        .setTypeUrl("type.googleapis.com/app.GetFirstTaskStatusResp").setValue(resp.toByteString())).build();
            }
            case "pm/gpp": {
                GetPaymentPolicy.GetPaymentPolicyReq req = GetPaymentPolicy.GetPaymentPolicyReq.parseFrom(body);
                GetPaymentPolicy.GetPaymentPolicyRsp.Builder rsp = GetPaymentPolicy.GetPaymentPolicyRsp.newBuilder();
                for (int i = 0; i < policies.length(); i++) {
                    JSONObject p = policies.getJSONObject(i);
                    if (p.getInt("type") == req.getType()) rsp.addPolicies(GetPaymentPolicy.PaymentPolicy.newBuilder()
                            .setFlag(p.getString("flag")).setAmount(p.getInt("amount")).setTimes(left(req.getCommon(), p)));
                }
                return r.setCode(200).setEncryptedData(rsp.build().toByteString()).build();
            }
            case "pm/pp": {
                PrePay.PrePayReq req = PrePay.PrePayReq.parseFrom(body);
                for (int i = 0; i < policies.length(); i++) {
                    JSONObject p = policies.getJSONObject(i);
                    if (!p.getString("flag").equals(req.getFlag())) continue;
                    if (left(req.getCommon(), p) <= 0) return r.setCode(403).build();
                    if (req.getAmount() > localCash.getOrDefault(req.getCommon().getPkgname() + "/" + req.getOpenid(), 0)) {
                        return r.setCode(402).setData(Any.newBuilder().setTypeUrl("type.googleapis.com/google.protobuf.StringValue")
                                .setValue(StringValue.of("amount above the cash").toByteString())).build();
                    }
                    done(req.getCommon()).add(req.getFlag());
                    return r.setCode(200).build();
                }
                return r.setCode(400).build();
            }
            default:
                return null;
        }
    }

    private List<String> done(Common c) {
        return withdrawals.computeIfAbsent(c.getDeviceId(), k -> new ArrayList<>());
    }

    private int left(Common c, JSONObject policy) throws JSONException {
        String flag = policy.getString("flag");
        return Math.max(0, policy.getInt("times") - (int) done(c).stream().filter(flag::equals).count());
    }

    private byte[] image(String name) throws IOException, JSONException {
        for (int i = 0; i < wallpapers.length(); i++) {
            JSONObject w = wallpapers.getJSONObject(i);
            if (!w.getString("name").equals(name)) continue;
            BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
            Color color = Color.decode(w.getString("color"));
            for (int x = 0; x < 90; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, color.getRGB());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return png.toByteArray();
        }
        return null;
    }

    /** The charging sounds: half a second of a sine tone whose pitch follows the file name. */
    private static byte[] tone(String name) throws IOException {
        int rate = 8000, n = rate / 2;
        double hz = 440 + Math.floorMod(name.hashCode(), 8) * 55;
        byte[] pcm = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            short s = (short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000);
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        AudioFormat format = new AudioFormat(rate, 16, 1, true, false);
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), format, n), AudioFileFormat.Type.WAVE, wav);
        return wav.toByteArray();
    }
}
