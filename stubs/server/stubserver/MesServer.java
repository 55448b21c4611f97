/*
 * A stand-in for the MES server and the update server that the app (cn.lorleria.dcmes) talks to,
 * which this machine lacks. One HTTP server on 127.0.0.1 serves both path sets:
 *   /MES_DC/...                  the MES API (ApiHost + "MES_DC/"), every ApiCenter call but CheckUpdate
 *   /Srv/Base.svc/CheckUpdate    the update check (UpdateHost)
 *   /<FileUrl>                   the update package named by CheckUpdate (UpdateHost + FileUrl)
 * Every answer is worked out from the data in seed.json (beside this file) and from the request;
 * the writes (TransferDirect, ProductionInWareHouse, Picking, OperationReportSave, UploadCrashFile)
 * change that data in memory. JSON names are the Gson field names of the app's entities.
 *
 * Start: mvn -q test-compile exec:java@server -Dserver.port=8080
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MesServer {

    /** The seed's tables, changed by the writes. Tests may read them to check results. */
    public final JsonObject data;
    /** Files served at "/" + key (the update package under its FileUrl). Remove one to make its download fail. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Files received by UploadCrashFile, by file name (also listed in data "crashFiles"). */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failed MES call: answered with inner Code "500" and this text as Error. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /** A warehouse, and the location code within it ("" when the warehouse has no locations). */
    private static class Place {
        final JsonObject wh;
        final String loc;

        Place(JsonObject wh, String loc) {
            this.wh = wh;
            this.loc = loc;
        }

        String code() {
            return str(wh, "Code");
        }

        String label() {
            return str(wh, "Name") + (loc.isEmpty() ? "" : "/" + loc);
        }
    }

    private MesServer(int port) throws IOException {
        try (InputStream in = MesServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found beside stubserver.MesServer");
            }
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : table("updates")) {
            JsonObject u = e.getAsJsonObject();
            if (!str(u, "File").isEmpty()) {
                files.put(str(u, "FileUrl"), resource(str(u, "File")));
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static MesServer start(int port) throws IOException {
        return new MesServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        MesServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("MES and update server stand-in at http://127.0.0.1:" + server.port() + "/");
        System.out.println("Point the app's Settings (服务器地址 and 更新地址) at that address.");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/Srv/Base.svc/CheckUpdate")) {
                JsonObject d;
                synchronized (this) {
                    d = checkUpdate(q.getOrDefault("Code", ""), q.getOrDefault("Ver", ""));
                }
                JsonObject answer = new JsonObject();
                answer.add("d", d);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/MES_DC/")) {
                String call = path.substring("/MES_DC/".length());
                boolean post = ex.getRequestMethod().equalsIgnoreCase("POST");
                JsonObject answer;
                synchronized (this) {
                    answer = mes(call, post, q, body, ex.getRequestHeaders().getFirst("Content-Type"));
                }
                if (answer == null) {
                    send(ex, 404, "text/plain; charset=utf-8", ("no such call: " + call).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                byte[] file = files.get(path.substring(1));
                if (file != null && ex.getRequestMethod().equalsIgnoreCase("GET")) {
                    send(ex, 200, "application/vnd.android.package-archive", file);
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = MesServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException(name + " not found beside stubserver.MesServer");
            }
            return readAll(in);
        }
    }

    // ---------------------------------------------------------------- MES envelope and dispatch

    /** Answers one MES call in BaseEntity around BaseInnerEntity (UploadCrashFile in BaseEntity alone), or null for an unknown call. */
    private JsonObject mes(String call, boolean post, Map<String, String> q, byte[] body, String contentType) {
        JsonElement payload;
        try {
            switch (call) {
                case "BaseInfo/GetCustomerList":
                    payload = partners(table("customers"), q.get("filterString"));
                    break;
                case "BaseInfo/GetSupplierList":
                    payload = partners(table("suppliers"), q.get("filterString"));
                    break;
                case "BaseInfo/GetProductList":
                    payload = productList(q.get("filterString"));
                    break;
                case "BaseInfo/GetWareStockList":
                    payload = warehouseList(q.get("filterString"));
                    break;
                case "BaseInfo/GetLocCollectionListByWSId":
                    payload = collectionList(q.get("WSId"));
                    break;
                case "BaseInfo/GetLocListByWSIdAndLCId":
                    payload = locationList(q.get("WSId"), q.get("LCId"));
                    break;
                case "BaseInfo/GetEmpInfo":
                    payload = employee(q.get("staffNumber"));
                    break;
                case "OutInStock/GetFlotByProCode":
                    payload = lots(q.get("ProCode"), q.get("Flot"));
                    break;
                case "OutInStock/GetStockByBarCode":
                    payload = stockByBarcode(q.get("barCode"));
                    break;
                case "OutInStock/GetHalfStockByProCode":
                    payload = halfStock(q.get("FBillNo"));
                    break;
                case "OutInStock/GetProductionInWareHouseByBarcode":
                    payload = inDoc(q.get("FBillNo"), "product", "生产入库单");
                    break;
                case "OutInStock/GetHalfProductionInWareHouseByBarcode":
                    payload = inDoc(q.get("FBillNo"), "half", "半成品入库单");
                    break;
                case "OutInStock/GetThreeProductionInWareHouseByBarcode":
                    payload = inDoc(q.get("FBillNo"), "three", "引直、切筋入库单");
                    break;
                case "OutInStock/GetPickingListByBarcode":
                    payload = pickDoc(q.get("FBillNo"), "product", "领料单");
                    break;
                case "OutInStock/GetHalfPickingListByBarcode":
                    payload = pickDoc(q.get("FBillNo"), "half", "半成品领料单");
                    break;
                case "ReportWork/GetProcessPlan":
                    payload = processPlan(q.get("fBillNo"), q.get("machineCode"), q.get("processCode"));
                    break;
                case "ReportWork/PushDown":
                    payload = pushDown(q.get("Fid"), q.get("EntryId"), q.get("DetailId"), q.get("FMONumber"), q.get("FOperNumber"));
                    break;
                case "OutInStock/TransferDirect":
                    payload = transferDirect(postedArray(post, body));
                    break;
                case "OutInStock/ProductionInWareHouse":
                    payload = productionIn(postedObject(post, body));
                    break;
                case "OutInStock/Picking":
                    payload = picking(postedArray(post, body));
                    break;
                case "ReportWork/OperationReportSave":
                    payload = reportSave(postedObject(post, body));
                    break;
                case "Profile/UploadCrashFile":
                    // BaseEntity<UploadEntity>, without the inner layer: a refusal has outer Code 500.
                    try {
                        if (!post) {
                            throw new Fail("请用POST上传文件");
                        }
                        return outer(200, null, uploadCrashFile(body, contentType));
                    } catch (Fail f) {
                        return outer(500, f.getMessage(), null);
                    }
                default:
                    return null;
            }
        } catch (Fail f) {
            return envelope("500", f.getMessage(), null);
        }
        return envelope("200", null, payload);
    }

    private static JsonObject envelope(String code, String error, JsonElement payload) {
        JsonObject inner = new JsonObject();
        inner.addProperty("Code", code);
        inner.addProperty("Error", error);
        inner.add("Data", payload);
        return outer(200, null, inner);
    }

    private static JsonObject outer(int code, String info, JsonElement data) {
        JsonObject outer = new JsonObject();
        outer.addProperty("Code", code);
        outer.addProperty("Info", info);
        outer.add("Data", data);
        return outer;
    }

    private static JsonElement posted(boolean post, byte[] body) {
        if (!post) {
            throw new Fail("请用POST提交");
        }
        try {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Fail("请求内容不是有效的JSON");
        }
    }

    private static JsonArray postedArray(boolean post, byte[] body) {
        JsonElement e = posted(post, body);
        if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) {
            throw new Fail("请求内容应为非空的明细列表");
        }
        return e.getAsJsonArray();
    }

    private static JsonObject postedObject(boolean post, byte[] body) {
        JsonElement e = posted(post, body);
        if (!e.isJsonObject()) {
            throw new Fail("请求内容应为一个单据对象");
        }
        return e.getAsJsonObject();
    }

    // ---------------------------------------------------------------- base data

    private JsonArray partners(JsonArray rows, String filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(rows, filter, "Code", "Name")) {
            out.add(pick(e.getAsJsonObject(), "Code", "Name"));
        }
        return out;
    }

    private JsonArray productList(String filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(table("materials"), filter, "FMaterialId", "FMaterialName")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject p = pick(m, "FMaterialId", "FMaterialName", "FExpPeriod", "FExpUnit");
            for (int i = 1; i <= 4; i++) {
                String flag = "IsFAuxPropId_00" + i;
                p.addProperty(flag, bool(m, flag));
                p.addProperty(flag + "Text", bool(m, flag) ? "是" : "否");
            }
            out.add(p);
        }
        return out;
    }

    private JsonArray warehouseList(String filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(table("warehouses"), filter, "Code", "Name")) {
            out.add(pick(e.getAsJsonObject(), "Id", "Name", "Code", "FIsOpenLocation"));
        }
        return out;
    }

    private JsonArray collectionList(String wsId) {
        JsonObject wh = requireWarehouse(wsId);
        JsonArray out = new JsonArray();
        for (JsonElement e : table("locCollections")) {
            if (str(e.getAsJsonObject(), "WSId").equals(str(wh, "Id"))) {
                out.add(pick(e.getAsJsonObject(), "Id", "Code", "Name"));
            }
        }
        return out;
    }

    private JsonArray locationList(String wsId, String lcId) {
        JsonObject wh = requireWarehouse(wsId);
        JsonObject collection = null;
        for (JsonElement e : table("locCollections")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "WSId").equals(str(wh, "Id")) && idOrCode(c, lcId)) {
                collection = c;
            }
        }
        if (collection == null) {
            throw new Fail("仓位集" + nz(lcId) + "不在仓库" + str(wh, "Name") + "中");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : table("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "WSId").equals(str(wh, "Id")) && str(l, "LCId").equals(str(collection, "Id"))) {
                out.add(pick(l, "Id", "Code", "Name"));
            }
        }
        return out;
    }

    private JsonObject employee(String staffNumber) {
        String no = nz(staffNumber).trim();
        if (no.isEmpty()) {
            throw new Fail("请输入员工工号");
        }
        JsonObject emp = find(table("employees"), "FStaffNumber", no);
        if (emp == null) {
            throw new Fail("员工" + no + "不存在");
        }
        return pick(emp, "Id", "FName", "FStaffNumber");
    }

    // ---------------------------------------------------------------- stock look-ups

    private JsonArray lots(String proCode, String flot) {
        JsonObject m = requireMaterial(proCode);
        String f = nz(flot).trim().toLowerCase();
        Map<String, JsonObject> byLot = new LinkedHashMap<>();
        List<JsonObject> rows = stockRows(str(m, "FMaterialId"), null);
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "FInStockDate")).thenComparing(r -> str(r, "FLot")));
        for (JsonObject r : rows) {
            String lot = str(r, "FLot");
            if (lot.isEmpty() || !lot.toLowerCase().contains(f)) {
                continue;
            }
            JsonObject l = byLot.get(lot);
            if (l == null) {
                l = new JsonObject();
                l.addProperty("Flot", lot);
                l.addProperty("ProCode", str(m, "FMaterialId"));
                l.addProperty("ProName", str(m, "FMaterialName"));
                l.addProperty("Supplier", str(r, "Supplier"));
                l.addProperty("FInStockDate", str(r, "FInStockDate"));
                byLot.put(lot, l);
            } else if (str(l, "Supplier").isEmpty()) {
                l.addProperty("Supplier", str(r, "Supplier"));
            }
        }
        JsonArray out = new JsonArray();
        byLot.values().forEach(out::add);
        return out;
    }

    private JsonArray stockByBarcode(String barCode) {
        String code = nz(barCode).trim();
        if (code.isEmpty()) {
            throw new Fail("条码为空");
        }
        String material;
        String lot = null;
        JsonObject b = find(table("barcodes"), "Barcode", code);
        if (b != null) {
            material = str(b, "FMaterialId");
            lot = str(b, "FLot").isEmpty() ? null : str(b, "FLot");
        } else if (material(code) != null) {
            material = code;
        } else {
            throw new Fail("条码" + code + "无法识别");
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : stockRows(material, lot)) {
            out.add(stockView(r));
        }
        return out;
    }

    private JsonObject halfStock(String billNo) {
        JsonObject doc = requireDoc(table("halfStockDocs"), billNo, null, "半成品调拨单");
        for (JsonObject r : stockRows(str(doc, "FMaterialId"), str(doc, "FLot"))) {
            if (str(r, "FStockId").equals(str(doc, "FStockId"))) {
                return stockView(r);
            }
        }
        JsonObject wh = warehouse(str(doc, "FStockId"));
        throw new Fail("单据" + str(doc, "FBillNo") + "的物料" + str(doc, "FMaterialId") + "批号" + str(doc, "FLot")
                + "在" + (wh == null ? str(doc, "FStockId") : str(wh, "Name")) + "暂无库存");
    }

    /** Stock rows of a material (and lot, when given) with a quantity above zero. */
    private List<JsonObject> stockRows(String material, String lot) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("stock")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "FMaterialId").equals(material) && (lot == null || str(r, "FLot").equals(lot))
                    && num(str(r, "FQty")) != null && num(str(r, "FQty")).signum() > 0) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** A stock row as GetStockByBarCodeResponse, names and flags filled from the base data. */
    private JsonObject stockView(JsonObject r) {
        JsonObject m = material(str(r, "FMaterialId"));
        JsonObject wh = warehouse(str(r, "FStockId"));
        JsonObject company = data.getAsJsonObject("company");
        JsonObject v = new JsonObject();
        v.addProperty("FMaterialId", str(r, "FMaterialId"));
        v.addProperty("FMaterialName", str(m, "FMaterialName"));
        for (int i = 1; i <= 4; i++) {
            v.addProperty("FAuxPropId_00" + i, str(r, "FAuxPropId_00" + i));
            if (i >= 3) {
                v.addProperty("FAuxPropId_00" + i + "Name", str(r, "FAuxPropId_00" + i + "Name"));
            }
            v.addProperty("IsFAuxPropId_00" + i, bool(m, "IsFAuxPropId_00" + i));
        }
        String qty = fmt(num(str(r, "FQty")));
        v.addProperty("FQty", qty);
        v.addProperty("FBaseQty", qty);
        v.addProperty("FBaseAVBQty", qty);
        v.addProperty("FStockUnitId", str(m, "FUnitId"));
        v.addProperty("FLot", str(r, "FLot"));
        v.addProperty("FStockId", str(wh, "Code"));
        v.addProperty("FStockName", str(wh, "Name"));
        JsonObject loc = location(wh, str(r, "FStockLocId"));
        v.addProperty("FStockLocId", loc == null ? "" : str(loc, "Code"));
        v.addProperty("FStockLocName", loc == null ? "" : str(loc, "Name"));
        v.addProperty("FStockStatusId", or(str(r, "FStockStatusId"), str(company, "FStockStatusId")));
        v.addProperty("FProduceDate", str(r, "FProduceDate"));
        v.addProperty("FOwnerTypeId", str(company, "FOwnerTypeId"));
        v.addProperty("FOwnerId", str(company, "FOwnerId"));
        v.addProperty("FBaseUnitId", str(m, "FUnitId"));
        v.addProperty("FKeeperTypeId", str(company, "FKeeperTypeId"));
        v.addProperty("FKeeperId", str(company, "FKeeperId"));
        v.addProperty("FExpPeriod", str(m, "FExpPeriod"));
        v.addProperty("FExpUnit", str(m, "FExpUnit"));
        v.addProperty("FExpiryDate", expiry(str(r, "FProduceDate"), str(m, "FExpPeriod"), str(m, "FExpUnit")));
        return v;
    }

    // ---------------------------------------------------------------- documents

    private JsonObject inDoc(String billNo, String kind, String what) {
        JsonObject doc = requireDoc(table("inDocs"), billNo, kind, what);
        JsonObject m = material(str(doc, "FMaterialId"));
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : doc.entrySet()) {
            if (!e.getKey().equals("FBillNo") && !e.getKey().equals("Kind") && !e.getKey().equals("Closed")) {
                v.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        v.addProperty("FSrcBillNo", str(doc, "FBillNo"));
        v.addProperty("FMaterialName", str(m, "FMaterialName"));
        v.addProperty("FRealQty", str(doc, "FMustQty"));
        v.addProperty("FExpPeriod", str(m, "FExpPeriod"));
        v.addProperty("FExpUnit", str(m, "FExpUnit"));
        for (int i = 1; i <= 4; i++) {
            v.addProperty("IsFAuxPropId_00" + i, bool(m, "IsFAuxPropId_00" + i));
        }
        JsonObject company = data.getAsJsonObject("company");
        for (String k : new String[] {"FOwnerTypeId", "FOwnerId", "FKeeperTypeId", "FKeeperId"}) {
            v.addProperty(k, str(company, k));
        }
        JsonObject wh = warehouse(str(doc, "FStockId"));
        JsonObject loc = location(wh, str(doc, "FStockLocId"));
        v.addProperty("FStockId", wh == null ? "" : str(wh, "Code"));
        v.addProperty("FStockName", wh == null ? "" : str(wh, "Name"));
        v.addProperty("IsStockLoc", wh != null && bool(wh, "FIsOpenLocation"));
        v.addProperty("FStockLocId", loc == null ? "" : str(loc, "Code"));
        v.addProperty("FStockLocName", loc == null ? "" : str(loc, "Name"));
        v.addProperty("FProduceDateString", str(doc, "FProduceDate"));
        return v;
    }

    private JsonArray pickDoc(String billNo, String kind, String what) {
        JsonObject doc = requireDoc(table("pickDocs"), billNo, kind, what);
        JsonObject company = data.getAsJsonObject("company");
        JsonArray out = new JsonArray();
        int seq = 0;
        for (JsonElement e : doc.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject m = material(str(line, "FMaterialId"));
            JsonObject wh = warehouse(str(line, "FStockId"));
            JsonObject loc = location(wh, str(line, "FStockLocId"));
            String qty = str(line, "FAppQty");
            JsonObject v = new JsonObject();
            v.addProperty("FMaterialId", str(m, "FMaterialId"));
            v.addProperty("FMaterialName", str(m, "FMaterialName"));
            v.addProperty("FStockId", wh == null ? "" : str(wh, "Code"));
            v.addProperty("FStockName", wh == null ? "" : str(wh, "Name"));
            v.addProperty("FIsOpenLocation", wh != null && bool(wh, "FIsOpenLocation"));
            v.addProperty("FStockLocId", loc == null ? "" : str(loc, "Code"));
            v.addProperty("FStockLocName", loc == null ? "" : str(loc, "Name"));
            v.addProperty("FStockStatusId", str(company, "FStockStatusId"));
            v.addProperty("FEntryWorkShopId", str(doc, "FEntryWorkShopId"));
            v.addProperty("FMoBillNo", str(doc, "FMoBillNo"));
            v.addProperty("FMoId", str(doc, "FMoId"));
            v.addProperty("FMoEntryId", str(doc, "FMoEntryId"));
            v.addProperty("FMoEntrySeq", "1");
            v.addProperty("FPPBomBillNo", str(doc, "FBillNo"));
            v.addProperty("FPPBomEntryId", str(line, "EntryId"));
            for (String k : new String[] {"FAppQty", "FBaseAppQty", "FStockAppQty", "FActualQty", "FBaseActualQty",
                    "FStockActualQty", "FBaseStockActualQty"}) {
                v.addProperty(k, qty);
            }
            for (String k : new String[] {"FUnitID", "FBaseUnitId", "FStockUnitId"}) {
                v.addProperty(k, str(m, "FUnitId"));
            }
            for (String k : new String[] {"FOwnerTypeId", "FOwnerId", "FKeeperTypeId", "FKeeperId"}) {
                v.addProperty(k, str(company, k));
            }
            v.addProperty("FParentOwnerTypeId", str(company, "FOwnerTypeId"));
            v.addProperty("FParentOwnerId", str(company, "FOwnerId"));
            v.addProperty("FSrcBillType", "PRD_PPBOM");
            v.addProperty("FSrcBillNo", str(doc, "FBillNo"));
            v.addProperty("FEntrySrcEnteryId", str(line, "EntryId"));
            v.addProperty("FEntrySrcEntrySeq", String.valueOf(++seq));
            v.addProperty("FLot", str(line, "FLot"));
            for (int i = 1; i <= 4; i++) {
                v.addProperty("FAuxPropId_00" + i, "");
                v.addProperty("IsFAuxPropId_00" + i, bool(m, "IsFAuxPropId_00" + i));
            }
            v.addProperty("FExpPeriod", str(m, "FExpPeriod"));
            v.addProperty("FExpUnit", str(m, "FExpUnit"));
            v.addProperty("IsEnable", !stockRows(str(m, "FMaterialId"), null).isEmpty());
            out.add(v);
        }
        return out;
    }

    /** A document of the given kind (null: any) by FBillNo; unknown or closed is a failure. */
    private JsonObject requireDoc(JsonArray docs, String billNo, String kind, String what) {
        String no = nz(billNo).trim();
        if (no.isEmpty()) {
            throw new Fail("请扫描" + what + "号");
        }
        JsonObject doc = find(docs, "FBillNo", no);
        if (doc == null || (kind != null && !str(doc, "Kind").equals(kind))) {
            throw new Fail(what + no + "不存在");
        }
        if (bool(doc, "Closed")) {
            throw new Fail(what + no + "已关闭");
        }
        return doc;
    }

    // ---------------------------------------------------------------- stock writes

    /**
     * Pending stock changes of one write: quantities of touched rows and rows to be created, applied
     * to data only by commit(), so a write with any error changes nothing.
     */
    private class Moves {
        final Map<JsonObject, BigDecimal> qty = new IdentityHashMap<>();
        final List<JsonObject> created = new ArrayList<>();

        List<JsonObject> rows(String material, String lot, Place p) {
            List<JsonObject> all = new ArrayList<>();
            table("stock").forEach(e -> all.add(e.getAsJsonObject()));
            all.addAll(created);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : all) {
                if (str(r, "FMaterialId").equals(material) && (lot == null || str(r, "FLot").equals(lot))
                        && str(r, "FStockId").equals(p.code()) && str(r, "FStockLocId").equals(p.loc)) {
                    out.add(r);
                }
            }
            out.sort(Comparator.comparing((JsonObject r) -> str(r, "FInStockDate")).thenComparing(r -> str(r, "FLot")));
            return out;
        }

        BigDecimal qty(JsonObject row) {
            BigDecimal q = qty.containsKey(row) ? qty.get(row) : num(str(row, "FQty"));
            return q == null ? BigDecimal.ZERO : q;
        }

        BigDecimal available(List<JsonObject> rows) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject r : rows) {
                sum = sum.add(qty(r));
            }
            return sum;
        }

        /** Takes amount out of rows, oldest first; the caller has checked there is enough. */
        void take(List<JsonObject> rows, BigDecimal amount) {
            for (JsonObject r : rows) {
                BigDecimal part = qty(r).min(amount);
                if (part.signum() > 0) {
                    qty.put(r, qty(r).subtract(part));
                    amount = amount.subtract(part);
                }
            }
        }

        /** Adds amount to the row of material and lot at p, made from template when there is none. */
        void put(String material, String lot, Place p, BigDecimal amount, JsonObject template) {
            List<JsonObject> rows = rows(material, lot, p);
            JsonObject row;
            if (rows.isEmpty()) {
                row = template.deepCopy();
                row.addProperty("FMaterialId", material);
                row.addProperty("FLot", lot);
                row.addProperty("FStockId", p.code());
                row.addProperty("FStockLocId", p.loc);
                created.add(row);
                qty.put(row, BigDecimal.ZERO);
            } else {
                row = rows.get(0);
            }
            qty.put(row, qty(row).add(amount));
        }

        void commit() {
            for (JsonObject r : created) {
                table("stock").add(r);
            }
            for (Map.Entry<JsonObject, BigDecimal> e : qty.entrySet()) {
                e.getKey().addProperty("FQty", fmt(e.getValue()));
            }
        }
    }

    private JsonObject transferDirect(JsonArray rows) {
        Moves moves = new Moves();
        JsonArray errors = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            int before = errors.size();
            String mat = str(r, "FMaterialId");
            if (material(mat) == null) {
                error(errors, "FMaterialId", "物料" + mat + "不存在", i);
            }
            BigDecimal qty = positive(r, errors, i, "调拨数量", "FQty", "FBaseQty");
            Place src = place(r, "FSrcStockId", "FSrcStockLocId", "调出", errors, i);
            Place dst = place(r, "FDestStockId", "FDestStockLocId", "调入", errors, i);
            if (errors.size() > before) {
                continue;
            }
            if (src.code().equals(dst.code()) && src.loc.equals(dst.loc)) {
                error(errors, "FDestStockId", "调入仓库仓位与调出仓库仓位相同：" + dst.label(), i);
                continue;
            }
            String lot = str(r, "FLot");
            List<JsonObject> from = moves.rows(mat, lot, src);
            BigDecimal have = moves.available(from);
            if (have.compareTo(qty) < 0) {
                error(errors, "FQty", "库存不足：物料" + mat + "批号" + lot + "在" + src.label() + "的库存为" + fmt(have)
                        + "，调拨数量为" + fmt(qty), i);
                continue;
            }
            moves.take(from, qty);
            moves.put(mat, lot, dst, qty, from.get(0));
        }
        if (errors.size() > 0) {
            return status(false, errors, new JsonArray());
        }
        moves.commit();
        String no = billNo("ZJDB", "transfers");
        JsonObject record = new JsonObject();
        record.addProperty("FBillNo", no);
        record.addProperty("Date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        record.add("Rows", rows);
        table("transfers").add(record);
        return status(true, new JsonArray(), success(no, table("transfers").size()));
    }

    private JsonObject productionIn(JsonObject r) {
        JsonArray errors = new JsonArray();
        String srcNo = str(r, "FSrcBillNo");
        JsonObject doc = find(table("inDocs"), "FBillNo", srcNo);
        if (doc == null) {
            error(errors, "FSrcBillNo", "入库单据" + srcNo + "不存在", 0);
        } else if (bool(doc, "Closed")) {
            error(errors, "FSrcBillNo", "单据" + srcNo + "已入库，不能重复入库", 0);
        }
        String mat = str(r, "FMaterialId");
        JsonObject m = material(mat);
        if (m == null) {
            error(errors, "FMaterialId", "物料" + mat + "不存在", 0);
        }
        BigDecimal qty = positive(r, errors, 0, "实收数量", "FRealQty");
        if (str(r, "FProduceDate").isEmpty()) {
            error(errors, "FProduceDate", "请选择生产日期", 0);
        }
        Place p = place(r, "FStockId", "FStockLocId", "入库", errors, 0);
        if (m != null) {
            String[] need = {"请输入辅助属性生产流转卡", "请输入辅助属性实际合格数量", "请选择定向客户", "请选择定向供应商"};
            for (int i = 1; i <= 4; i++) {
                if (bool(m, "IsFAuxPropId_00" + i) && str(r, "FAuxPropId_00" + i).isEmpty()) {
                    error(errors, "FAuxPropId_00" + i, need[i - 1], 0);
                }
            }
            String customer = str(r, "FAuxPropId_003");
            if (bool(m, "IsFAuxPropId_003") && !customer.isEmpty() && find(table("customers"), "Code", customer) == null) {
                error(errors, "FAuxPropId_003", "客户" + customer + "不存在", 0);
            }
            String supplier = str(r, "FAuxPropId_004");
            if (bool(m, "IsFAuxPropId_004") && !supplier.isEmpty() && find(table("suppliers"), "Code", supplier) == null) {
                error(errors, "FAuxPropId_004", "供应商" + supplier + "不存在", 0);
            }
        }
        if (errors.size() > 0) {
            return status(false, errors, new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.addProperty("FProduceDate", str(r, "FProduceDate"));
        row.addProperty("FInStockDate", LocalDate.now().toString());
        JsonObject supplier = find(table("suppliers"), "Code", str(r, "FAuxPropId_004"));
        row.addProperty("Supplier", supplier == null ? "" : str(supplier, "Name"));
        for (int i = 1; i <= 4; i++) {
            if (bool(m, "IsFAuxPropId_00" + i)) {
                row.addProperty("FAuxPropId_00" + i, str(r, "FAuxPropId_00" + i));
            }
        }
        if (bool(m, "IsFAuxPropId_003")) {
            row.addProperty("FAuxPropId_003Name", str(find(table("customers"), "Code", str(r, "FAuxPropId_003")), "Name"));
        }
        if (bool(m, "IsFAuxPropId_004")) {
            row.addProperty("FAuxPropId_004Name", str(supplier, "Name"));
        }
        Moves moves = new Moves();
        moves.put(mat, str(r, "FLot"), p, qty, row);
        moves.commit();
        String no = billNo("RKD", "inStocks");
        doc.addProperty("Closed", true);
        doc.addProperty("FRealQty", fmt(qty));
        doc.addProperty("FInStockBillNo", no);
        JsonObject record = r.deepCopy();
        record.addProperty("FBillNo", no);
        table("inStocks").add(record);
        return status(true, new JsonArray(), success(no, table("inStocks").size()));
    }

    private JsonObject picking(JsonArray rows) {
        Moves moves = new Moves();
        JsonArray errors = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            int before = errors.size();
            String mat = str(r, "FMaterialId");
            if (material(mat) == null) {
                error(errors, "FMaterialId", "物料" + mat + "不存在", i);
            }
            BigDecimal qty = positive(r, errors, i, "实发数量", "FActualQty", "FStockActualQty", "FBaseActualQty");
            Place p = place(r, "FStockId", "FStockLocId", "调出", errors, i);
            if (errors.size() > before) {
                continue;
            }
            String lot = str(r, "FLot");
            List<JsonObject> from = moves.rows(mat, lot.isEmpty() ? null : lot, p);
            BigDecimal have = moves.available(from);
            if (have.compareTo(qty) < 0) {
                error(errors, "FActualQty", "库存不足：物料" + mat + (lot.isEmpty() ? "" : "批号" + lot) + "在" + p.label()
                        + "的库存为" + fmt(have) + "，领料数量为" + fmt(qty), i);
                continue;
            }
            moves.take(from, qty);
        }
        if (errors.size() > 0) {
            return status(false, errors, new JsonArray());
        }
        moves.commit();
        String no = billNo("SCLL", "pickings");
        JsonObject record = new JsonObject();
        record.addProperty("FBillNo", no);
        record.addProperty("FSrcBillNo", str(rows.get(0).getAsJsonObject(), "FSrcBillNo"));
        record.add("Rows", rows);
        table("pickings").add(record);
        return status(true, new JsonArray(), success(no, table("pickings").size()));
    }

    /** The warehouse and location a row names; records an error and answers null when either is wrong. */
    private Place place(JsonObject r, String whKey, String locKey, String side, JsonArray errors, int i) {
        String whValue = str(r, whKey);
        JsonObject wh = warehouse(whValue);
        if (wh == null) {
            error(errors, whKey, whValue.isEmpty() ? "请选择" + side + "仓库" : side + "仓库" + whValue + "不存在", i);
            return null;
        }
        if (!bool(wh, "FIsOpenLocation")) {
            return new Place(wh, "");
        }
        String locValue = str(r, locKey);
        JsonObject loc = location(wh, locValue);
        if (loc == null) {
            error(errors, locKey, locValue.isEmpty() ? str(wh, "Name") + "启用了仓位，请选择" + side + "仓位"
                    : side + "仓位" + locValue + "不在" + str(wh, "Name") + "中", i);
            return null;
        }
        return new Place(wh, str(loc, "Code"));
    }

    private static BigDecimal positive(JsonObject r, JsonArray errors, int i, String what, String... keys) {
        String text = "";
        for (String k : keys) {
            if (!str(r, k).trim().isEmpty()) {
                text = str(r, k).trim();
                break;
            }
        }
        BigDecimal q = num(text);
        if (q == null || q.signum() <= 0) {
            error(errors, keys[0], what + "无效：" + (text.isEmpty() ? "未填写" : text), i);
            return null;
        }
        return q;
    }

    private static void error(JsonArray errors, String field, String message, int index) {
        JsonObject e = new JsonObject();
        e.addProperty("FieldName", field);
        e.addProperty("Message", message);
        e.addProperty("DIndex", index);
        errors.add(e);
    }

    private static JsonObject status(boolean ok, JsonArray errors, JsonArray successes) {
        JsonObject status = new JsonObject();
        status.addProperty("IsSuccess", ok);
        status.add("Errors", errors);
        status.add("successEntitys", successes);
        JsonObject result = new JsonObject();
        result.add("ResponseStatus", status);
        JsonObject answer = new JsonObject();
        answer.add("Result", result);
        return answer;
    }

    private static JsonArray success(String number, int seq) {
        JsonObject s = new JsonObject();
        s.addProperty("Id", 900000 + seq);
        s.addProperty("Number", number);
        s.addProperty("DIndex", 0);
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    private String billNo(String prefix, String records) {
        return prefix + String.format("%05d", table(records).size() + 1);
    }

    // ---------------------------------------------------------------- work reporting

    private static final String[] PLAN_FIELDS = {"FID", "FProductId", "ProcessCode", "ProcessName", "State", "StateName",
        "FOperNumber", "FBillNo", "DetailId", "EntryId", "FTransInQty", "FMONumber", "MachineCode", "FOptCtrlCode", "FOptCtrlName"};

    private JsonArray processPlan(String billNo, String machineCode, String processCode) {
        String no = nz(billNo).trim();
        String machine = nz(machineCode).trim();
        String process = nz(processCode).trim();
        if (no.isEmpty()) {
            throw new Fail("请输入工单号");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : table("processPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "FBillNo").equalsIgnoreCase(no)
                    && (machine.isEmpty() || str(p, "MachineCode").equalsIgnoreCase(machine))
                    && (process.isEmpty() || str(p, "ProcessCode").equalsIgnoreCase(process))) {
                out.add(pick(p, PLAN_FIELDS));
            }
        }
        if (out.size() == 0) {
            throw new Fail("未找到工单" + no + (machine.isEmpty() ? "" : "、机台" + machine)
                    + (process.isEmpty() ? "" : "、工序" + process) + "的工序计划");
        }
        return out;
    }

    private JsonObject pushDown(String fid, String entryId, String detailId, String moNumber, String operNumber) {
        JsonObject plan = null;
        for (JsonElement e : table("processPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "FID").equals(nz(fid)) && str(p, "EntryId").equals(nz(entryId)) && str(p, "DetailId").equals(nz(detailId))
                    && str(p, "FMONumber").equals(nz(moNumber)) && str(p, "FOperNumber").equals(nz(operNumber))) {
                plan = p;
            }
        }
        if (plan == null) {
            throw new Fail("未找到要下推的工序计划（FID " + nz(fid) + "，工序 " + nz(operNumber) + "）");
        }
        checkOpen(plan);
        BigDecimal left = remaining(plan);
        if (left.signum() <= 0) {
            throw new Fail("工序" + str(plan, "FOperNumber") + " " + str(plan, "ProcessName") + "没有可汇报数量");
        }
        JsonObject m = material(str(plan, "FProductId"));
        JsonObject company = data.getAsJsonObject("company");
        JsonObject d = new JsonObject();
        d.addProperty("FID", str(plan, "FID"));
        d.addProperty("EntryId", str(plan, "EntryId"));
        d.addProperty("FPrdOrgId", str(company, "FPrdOrgId"));
        d.addProperty("FBillTypeID", "SFC_OperationReport");
        d.addProperty("FMoId", plan.get("FMoId").getAsInt());
        d.addProperty("FMoNumber", str(plan, "FMONumber"));
        d.addProperty("FMoEntryId", plan.get("FMoEntryId").getAsInt());
        d.addProperty("FMoRowNumber", "1");
        d.addProperty("FSeqNumber", str(plan, "DetailId"));
        d.addProperty("FOperNumber", Integer.parseInt(str(plan, "FOperNumber")));
        d.addProperty("FOperDescription", str(plan, "ProcessName"));
        d.addProperty("FPrdType", "1");
        d.addProperty("FMaterialId", str(m, "FMaterialId"));
        d.addProperty("FMaterialName", str(m, "FMaterialName"));
        d.addProperty("FReportType", "1");
        d.addProperty("FUnitId", str(m, "FUnitId"));
        d.addProperty("FSourceBillType", "SFC_OperationPlanning");
        d.addProperty("FSourceBillNo", str(plan, "FBillNo"));
        d.addProperty("FOptPlanNo", str(plan, "FBillNo"));
        d.addProperty("FSrcEntrySeq", str(plan, "EntryId"));
        d.addProperty("FOptBillCreatType", "1");
        d.addProperty("FConfOptStatus", str(plan, "State"));
        d.addProperty("FCheckType", str(plan, "FOptCtrlCode"));
        d.addProperty("FLot", str(plan, "FLot"));
        // The quantity left is proposed as finished, and as inspected (spot check) or as qualified.
        boolean spotCheck = str(plan, "FOptCtrlCode").equals("OCC000001_SYS");
        d.addProperty("F_ora_Qty", spotCheck ? fmt(left) : "0");
        d.addProperty("FQuaQty", spotCheck ? "0" : fmt(left));
        d.addProperty("FFinishQty", fmt(left));
        for (String k : new String[] {"FMaterialFailQty", "FCheckQty", "FProcessFailQty",
                "F_ora_Qty1", "F_ora_Qty2", "F_ora_Qty3"}) {
            d.addProperty(k, "0");
        }
        d.addProperty("FDescription", "");
        for (int i = 1; i <= 4; i++) {
            d.addProperty("FAuxPropId_00" + i, "");
            d.addProperty("IsFAuxPropId_00" + i, bool(m, "IsFAuxPropId_00" + i));
        }
        d.addProperty("FAuxPropId_003Name", "");
        d.addProperty("FAuxPropId_004Name", "");
        return d;
    }

    private JsonElement reportSave(JsonObject r) {
        JsonObject plan = null;
        for (JsonElement e : table("processPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "FID").equals(str(r, "FID")) && str(p, "EntryId").equals(str(r, "EntryId"))
                    && str(p, "FOperNumber").equals(str(r, "FOperNumber"))) {
                plan = p;
            }
        }
        if (plan == null) {
            throw new Fail("未找到工序计划（FID " + str(r, "FID") + "，工序 " + str(r, "FOperNumber") + "）");
        }
        checkOpen(plan);
        String staff = str(r, "F_ora_Base2").trim();
        if (staff.isEmpty()) {
            throw new Fail("请输入员工工号");
        }
        if (find(table("employees"), "FStaffNumber", staff) == null) {
            throw new Fail("员工" + staff + "不存在");
        }
        BigDecimal finish = BigDecimal.ZERO;
        BigDecimal waste = BigDecimal.ZERO;
        for (String k : new String[] {"FFinishQty", "FQuaQty", "FMaterialFailQty", "FProcessFailQty", "F_ora_Qty",
                "F_ora_Qty1", "F_ora_Qty2", "F_ora_Qty3"}) {
            String text = str(r, k).trim();
            BigDecimal q = text.isEmpty() ? BigDecimal.ZERO : num(text);
            if (q == null || q.signum() < 0) {
                throw new Fail("数量格式不正确：" + k + "=" + text);
            }
            if (k.equals("FFinishQty")) {
                finish = q;
            } else if (k.equals("FProcessFailQty")) {
                waste = q;
            }
        }
        if (finish.signum() <= 0) {
            throw new Fail("完工数量必须大于0");
        }
        BigDecimal left = remaining(plan);
        if (finish.compareTo(left) > 0) {
            throw new Fail("完工数量" + fmt(finish) + "超过可汇报数量" + fmt(left));
        }
        if (waste.compareTo(finish) > 0) {
            throw new Fail("工废数量" + fmt(waste) + "超过完工数量" + fmt(finish));
        }
        plan.addProperty("FReportQty", fmt(num(str(plan, "FReportQty")).add(finish)));
        JsonObject next = null;
        for (JsonElement e : table("processPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "FID").equals(str(plan, "FID")) && str(p, "EntryId").equals(str(plan, "EntryId"))
                    && Integer.parseInt(str(p, "FOperNumber")) > Integer.parseInt(str(plan, "FOperNumber"))
                    && (next == null || Integer.parseInt(str(p, "FOperNumber")) < Integer.parseInt(str(next, "FOperNumber")))) {
                next = p;
            }
        }
        if (next != null) {
            next.addProperty("FTransInQty", fmt(num(str(next, "FTransInQty")).add(finish.subtract(waste))));
        }
        String no = billNo("GXHB", "reports");
        JsonObject record = r.deepCopy();
        record.addProperty("FBillNo", no);
        record.addProperty("PlanBillNo", str(plan, "FBillNo"));
        record.addProperty("DetailId", str(plan, "DetailId"));
        table("reports").add(record);
        return new JsonPrimitive(no);
    }

    private static void checkOpen(JsonObject plan) {
        if (str(plan, "State").equals("F")) {
            throw new Fail("工序" + str(plan, "FOperNumber") + " " + str(plan, "ProcessName") + "已结案，不能汇报");
        }
    }

    private static BigDecimal remaining(JsonObject plan) {
        return num(str(plan, "FTransInQty")).subtract(num(str(plan, "FReportQty")));
    }

    // ---------------------------------------------------------------- crash upload

    private JsonObject uploadCrashFile(byte[] body, String contentType) {
        String ct = nz(contentType);
        int b = ct.indexOf("boundary=");
        if (!ct.toLowerCase().startsWith("multipart/") || b < 0) {
            throw new Fail("请以multipart/form-data上传文件");
        }
        String boundary = ct.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with "--boundary"; a leading CRLF makes every delimiter look the same.
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') {
                break;
            }
            int next = indexOf(all, delimiter, start);
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
            String name = param(head, "name");
            String fileName = param(head, "filename");
            if (fileName != null) {
                byte[] content = new byte[next - (headEnd + 4)];
                System.arraycopy(all, headEnd + 4, content, 0, content.length);
                uploads.put(fileName, content);
                JsonObject record = new JsonObject();
                record.addProperty("FileName", fileName);
                record.addProperty("Field", name);
                record.addProperty("FileSize", content.length);
                record.addProperty("Date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                table("crashFiles").add(record);
                JsonObject answer = new JsonObject();
                answer.addProperty("FileName", fileName);
                answer.addProperty("FileSize", content.length);
                return answer;
            }
            at = next;
        }
        throw new Fail("没有收到文件");
    }

    private static String param(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- update check

    private JsonObject checkUpdate(String code, String ver) {
        JsonObject newest = null;
        for (JsonElement e : table("updates")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "Code").equalsIgnoreCase(code.trim()) && (newest == null || compareVersions(str(u, "Ver"), str(newest, "Ver")) > 0)) {
                newest = u;
            }
        }
        JsonObject d = new JsonObject();
        if (newest == null) {
            d.addProperty("Status", 0);
            d.addProperty("Msg", "更新平台没有应用" + code + "的版本信息");
            d.add("Data", null);
            return d;
        }
        byte[] file = files.get(str(newest, "FileUrl"));
        JsonObject u = new JsonObject();
        u.addProperty("Ver", str(newest, "Ver"));
        u.addProperty("FileSize", file == null ? 0L : (long) file.length);
        u.addProperty("FileUrl", str(newest, "FileUrl"));
        u.addProperty("UpdateTime", str(newest, "UpdateTime"));
        u.addProperty("UpdateContent", str(newest, "UpdateContent"));
        u.addProperty("IsLast", compareVersions(ver, str(newest, "Ver")) >= 0);
        d.addProperty("Status", 1);
        d.addProperty("Msg", "");
        d.add("Data", u);
        return d;
    }

    /** Compares dotted versions number by number: "1.0.10" is newer than "1.0.9". */
    static int compareVersions(String a, String b) {
        String[] x = nz(a).trim().split("\\D+");
        String[] y = nz(b).trim().split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- data helpers

    private JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject material(String code) {
        return find(table("materials"), "FMaterialId", nz(code).trim());
    }

    private JsonObject requireMaterial(String code) {
        if (nz(code).trim().isEmpty()) {
            throw new Fail("请传入物料编码");
        }
        JsonObject m = material(code);
        if (m == null) {
            throw new Fail("物料" + code + "不存在");
        }
        return m;
    }

    /** A warehouse by its Id or its Code (the screens send both). */
    private JsonObject warehouse(String idOrCode) {
        for (JsonElement e : table("warehouses")) {
            if (idOrCode(e.getAsJsonObject(), idOrCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject requireWarehouse(String idOrCode) {
        if (nz(idOrCode).trim().isEmpty()) {
            throw new Fail("请先选择仓库");
        }
        JsonObject wh = warehouse(idOrCode);
        if (wh == null) {
            throw new Fail("仓库" + idOrCode + "不存在");
        }
        return wh;
    }

    /** A location of the warehouse by its Code or Id; null when wh is null or has no such location. */
    private JsonObject location(JsonObject wh, String idOrCode) {
        if (wh == null || nz(idOrCode).isEmpty()) {
            return null;
        }
        for (JsonElement e : table("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "WSId").equals(str(wh, "Id")) && idOrCode(l, idOrCode)) {
                return l;
            }
        }
        return null;
    }

    private static boolean idOrCode(JsonObject o, String value) {
        String v = nz(value).trim();
        return !v.isEmpty() && (str(o, "Id").equals(v) || str(o, "Code").equalsIgnoreCase(v));
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(nz(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rows whose given fields contain the filter, ignoring case; an empty filter keeps all. */
    private static JsonArray filter(JsonArray rows, String filter, String... keys) {
        String f = nz(filter).trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            for (String k : keys) {
                if (str(e.getAsJsonObject(), k).toLowerCase().contains(f)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            out.add(k, o.has(k) ? o.get(k).deepCopy() : null);
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(nz(s).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String fmt(BigDecimal q) {
        return q == null ? "" : q.stripTrailingZeros().toPlainString();
    }

    /** The produce date plus the shelf life (天, 月 or 年), as yyyy-MM-dd; "" when either is missing. */
    private static String expiry(String produced, String period, String unit) {
        try {
            LocalDate d = LocalDate.parse(produced.trim());
            long n = Long.parseLong(period.trim());
            switch (unit.trim()) {
                case "天":
                    return d.plusDays(n).toString();
                case "月":
                    return d.plusMonths(n).toString();
                case "年":
                    return d.plusYears(n).toString();
                default:
                    return "";
            }
        } catch (RuntimeException e) {
            return "";
        }
    }
}
