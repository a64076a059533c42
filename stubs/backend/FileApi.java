package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Files: uploads (multipart) kept in memory, private file URLs, download records, the Excel
 * exports, the meeting QR image, and every other GET path: a stored file, or for an image path a
 * generated placeholder PNG (the app's image hosts are sent to this server).
 */
final class FileApi {

    private FileApi() {
    }

    static void register(Router r) {
        r.auth("api/file/v01/uploadPrivateFile.do", FileApi::upload);
        r.auth("api/file/v01/uploadPublicFile.do", FileApi::upload);
        r.auth("api/file/v01/getPrivateFileUrlList.do", FileApi::urls);
        r.auth("api/file/v01/saveFileDownLog.do", FileApi::downloadLog);
        r.open("api/third/v01/meeting.do", FileApi::meetingQr);
        export(r, "api/main/v01/getExcelPortalOrder.do", "orders", "buyerId", "sellerId", "采购订单");
        export(r, "api/main/v01/exportExcel.do", "deliveryPlans", "supplierId", "demandId", "交付计划");
        export(r, "api/finance/v01/getExcelReceiptNote.do", "deliveryNotes", "demandId", "supplierId", "收货单");
        export(r, "api/finance/v01/getExcelDeliveryNote.do", "deliveryNotes", "supplierId", "demandId", "送货单");
        export(r, "api/finance/v01/getExcelReturnOrder.do", "returns", "creator", "supplierId", "退货单");
        export(r, "api/finance/v01/getExcelConfirmReturnOrder.do", "returns", "supplierId", "creator", "退货确认单");
        export(r, "api/finance/v01/exportExcelBalanceOfAccount.do", "statements", "fromId", "toId", "对账单");
        export(r, "api/finance/v01/getExcelApplyInvoice.do", "invoices", "fromId", "toId", "开票申请");
        export(r, "api/finance/v01/getExcelInvoiceReceipt.do", "invoiceReceipts", "fromId", "toId", "发票签收单");
        export(r, "api/finance/v01/exportExcelApplyPayment.do", "paymentRequests", "receiverId", "payerId", "请款申请");
        export(r, "api/finance/v01/exportExcelConfirmPayment.do", "payments", "payerId", "receiverId", "付款确认单");
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (p.endsWith(".txt")) {
            return "text/plain;charset=UTF-8";
        }
        if (p.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    /** Any other GET: the stored file at that path, or a placeholder PNG for an image path. */
    static Object serve(Call c) {
        if (!"GET".equals(c.method) && !"HEAD".equals(c.method)) {
            throw new ApiError("404", "接口不存在", 404);
        }
        byte[] data = c.store.file(c.path);
        if (data != null) {
            return new BackendServer.Bytes(data, contentType(c.path), null);
        }
        if (c.path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) {
            return new BackendServer.Bytes(Png.solid(64, 0x9E9E9E), "image/png", null);
        }
        throw new ApiError("404", "文件不存在", 404);
    }

    /** A multipart upload (fields savePath, limitSize; one file part): PrivateFileVO {url: its key, uploadUrl}. */
    private static Object upload(Call c) {
        String type = c.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            throw ApiError.fail("请选择文件");
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String savePath = "upload";
        String fileName = null;
        byte[] data = null;
        long limit = 0;
        for (byte[] part : split(c.body, boundary.getBytes(StandardCharsets.ISO_8859_1))) {
            int head = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (head < 0) {
                continue;
            }
            String headers = new String(part, 0, head, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(part, head + 4, Math.max(head + 4, part.length - 2));
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file != null) {
                fileName = file;
                data = value;
            } else if ("savePath".equals(name)) {
                savePath = new String(value, StandardCharsets.UTF_8).trim();
            } else if ("limitSize".equals(name)) {
                limit = Long.parseLong(new String(value, StandardCharsets.UTF_8).trim());
            }
        }
        if (data == null || data.length == 0) {
            throw ApiError.fail("请选择文件");
        }
        if (limit > 0 && data.length > limit * 1024) {
            throw ApiError.fail("文件过大");
        }
        String key = savePath.replaceAll("^/+|/+$", "") + "/" + c.store.newId("f") + "-" + fileName.replaceAll("[^\\w.\\-]", "_");
        c.store.putFile(key, fileName, data);
        JsonObject o = Json.ok();
        o.addProperty("url", key);
        o.addProperty("uploadUrl", c.baseUrl() + key);
        return o;
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static List<byte[]> split(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) {
                break;
            }
            parts.add(Arrays.copyOfRange(body, start, next));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * [{url: key}, …] as JSON: for each stored file {filename, filesize (in KB: the app multiplies
     * it by 1000 for bytes), uploadUrl: key, url: address to fetch it}; for a key this server does
     * not have, the address alone.
     */
    private static Object urls(Call c) {
        JsonElement body = c.json();
        JsonArray refs = body.isJsonArray() ? body.getAsJsonArray() : Json.arr(c.obj(), "list");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ref : Json.objects(refs)) {
            String key = Json.str(ref, "url").replaceFirst("^https?://[^/]+/", "");
            JsonObject f = c.store.item("files", key);
            JsonObject x = new JsonObject();
            x.addProperty("uploadUrl", key);
            x.addProperty("url", c.baseUrl() + key);
            x.addProperty("filename", f != null ? Json.str(f, "name") : key.substring(key.lastIndexOf('/') + 1));
            x.addProperty("filesize", f != null ? Json.num(f, "size") / 1000.0 : 0);
            x.addProperty("creatorName", Json.str(f, "creatorName"));
            out.add(x);
        }
        return Json.list(out);
    }

    /** ReqFileDownLogVO {url, businessType}: records who downloaded what. */
    private static Object downloadLog(Call c) {
        if (c.param("url").isEmpty()) {
            throw ApiError.fail("参数错误");
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", c.store.newId("down"));
        log.addProperty("userId", Json.str(c.me(), "id"));
        log.addProperty("url", c.param("url"));
        log.addProperty("businessType", c.param("businessType"));
        log.addProperty("createTime", System.currentTimeMillis());
        c.store.items("downloadLogs").add(log);
        return Json.ok();
    }

    /** ?id=&password=: the QR code of that meeting (text guild/<id>/<password>/am, as the app's scanner reads it); no id is refused. */
    private static Object meetingQr(Call c) throws WriterException {
        if (c.param("id").isEmpty()) {
            throw ApiError.notFound();
        }
        String text = c.baseUrl() + "guild/" + c.param("id") + "/" + c.param("password") + "/am";
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        boolean[][] bits = new boolean[m.getHeight()][m.getWidth()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                bits[y][x] = m.get(x, y);
            }
        }
        return new BackendServer.Bytes(Png.modules(bits, 8), "image/png", "meeting-" + c.param("id") + ".png");
    }

    /**
     * The account a download link stands for: {@code accessToken} in the query, or a
     * {@code userToken} (header or query) that is a token or RSA text of "token;time;nonce".
     */
    private static JsonObject downloader(Call c) {
        for (String t : new String[]{c.query.get("accessToken"), c.header("userToken"), c.query.get("userToken")}) {
            if (t == null || t.isEmpty()) {
                continue;
            }
            if (c.store.isToken(t)) {
                return c.store.userByToken(t);
            }
            String plain = c.server.rsa().decrypt(t);
            if (plain != null && c.store.isToken(plain.split(";")[0])) {
                return c.store.userByToken(plain.split(";")[0]);
            }
        }
        throw new ApiError("401", "登录已失效，请重新登录");
    }

    /** An Excel export of one document: its fields, then a table of its lines. */
    private static void export(Router r, String path, String kind, String sideA, String sideB, String title) {
        r.open(path, c -> {
            c.user = downloader(c);
            String id = c.query.containsKey("deliveryPlanId") ? c.query.get("deliveryPlanId") : c.param("id");
            JsonObject d = Docs.visible(c, kind, id, sideA, sideB);
            List<List<String>> rows = new ArrayList<>();
            rows.add(List.of(title));
            JsonArray lines = null;
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive()) {
                    rows.add(List.of(e.getKey(), v.getAsString()));
                } else if (lines == null) {
                    lines = v.isJsonArray() ? v.getAsJsonArray() : Json.arr(v.isJsonObject() ? v.getAsJsonObject() : null, "list");
                    if (Json.objects(lines).isEmpty()) {
                        lines = null;
                    }
                }
            }
            if (lines != null) {
                Set<String> columns = new LinkedHashSet<>();
                for (JsonObject line : Json.objects(lines)) {
                    for (Map.Entry<String, JsonElement> e : line.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            columns.add(e.getKey());
                        }
                    }
                }
                rows.add(List.of());
                rows.add(new ArrayList<>(columns));
                for (JsonObject line : Json.objects(lines)) {
                    List<String> row = new ArrayList<>();
                    for (String col : columns) {
                        row.add(Json.str(line, col));
                    }
                    rows.add(row);
                }
            }
            String code = Json.str(d, "codeId").isEmpty() ? id : Json.str(d, "codeId");
            return new BackendServer.Bytes(Xlsx.of(title, rows),
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", title + "-" + code + ".xlsx");
        });
    }
}
