/*
 * Stand-in for the app's API host (config.ServerHost.baseUrl, paths /api/v1/...) and the purchase
 * calculator's config centre (/CCServer.php), answering from StubData. Every API answer is
 * {"code":0,"msg":"","data":...} or an error {"code":n,"msg":"..."}: 1 bad parameter, 2 no such
 * item, 104 not logged in (a user path without a non-empty auth, except an article's collect
 * state, which answers is_collect 0), 404 no such path.
 * Lists page by offset (data.offset = the next offset, data.total = the count). Collections are
 * kept in memory per user id, newest first.
 */
package com.elrara.stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StubApi {

    static final int PAGE_SIZE = 10;
    /** Pictures of each type sent with the series' picture overview. */
    static final int PREVIEW_SIZE = 4;

    private final StubData data;
    /** uid -> collected article ids, newest first. */
    private final Map<String, List<String>> articleCollect = new HashMap<String, List<String>>();
    /** uid -> collected series ids, newest first. */
    private final Map<String, List<String>> seriesCollect = new HashMap<String, List<String>>();

    StubApi(StubData data) {
        this.data = data;
    }

    synchronized JSONObject answer(String method, String path, Map<String, String> params) throws JSONException {
        String[] seg = path.substring("/api/v1/".length()).split("/");
        try {
            if (seg.length == 1 && seg[0].equals("article")) {
                return articles(intParam(params, "offset"));
            } else if (seg.length >= 3 && seg[0].equals("user")) {
                return user(method, seg, params);
            } else if (seg.length == 1 && seg[0].equals("hotRecommend")) {
                return ok(new JSONObject().put("item", data.hotRecommend));
            } else if (seg.length == 3 && seg[0].equals("carBrand") && seg[2].equals("car")) {
                return brandSeries(seg[1]);
            } else if (seg.length == 1 && seg[0].equals("carSeries")) {
                return searchSeries(params);
            } else if (seg.length == 2 && seg[0].equals("carSeries")) {
                return seriesInfo(seg[1]);
            } else if (seg.length == 2 && seg[0].equals("carConfig")) {
                return carConfig(seg[1]);
            } else if (seg.length == 1 && seg[0].equals("carPicture")) {
                return pictureTypes(str(params, "seriesId"));
            } else if (seg.length == 4 && seg[0].equals("carPicture") && seg[2].equals("type")) {
                return picturePage(seg[1], Integer.parseInt(seg[3]), intParam(params, "offset"));
            } else if (seg.length == 1 && seg[0].equals("priceRelationRecommend")) {
                return priceRelation();
            } else if (seg.length == 1 && seg[0].equals("carCompare")) {
                return compare(str(params, "ids"));
            } else if (seg.length == 1 && seg[0].equals("tool")) {
                return ok(new JSONObject().put("item", data.tools));
            }
            return error(404, "接口不存在");
        } catch (NumberFormatException e) {
            return error(1, "参数错误");
        }
    }

    // ---- news ----

    private JSONObject articles(int offset) throws JSONException {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : data.articles.values()) {
            rows.add(article(row));
        }
        return page(rows, offset);
    }

    private static JSONObject article(JSONObject row) throws JSONException {
        return new JSONObject().put("id", row.getString("id")).put("click_count", row.getLong("click_count"))
                .put("active_time", row.getString("active_time")).put("title", row.getString("title"))
                .put("figure", row.getString("figure")).put("url", row.getString("url"))
                .put("summary", row.getString("summary"));
    }

    // ---- find car ----

    private JSONObject brandSeries(String brandId) throws JSONException {
        JSONObject brand = data.brands.get(brandId);
        if (brand == null) {
            return error(2, "品牌不存在");
        }
        JSONArray factories = brand.getJSONArray("factories");
        JSONArray items = new JSONArray();
        for (int i = 0; i < factories.length(); i++) {
            JSONObject factory = factories.getJSONObject(i);
            JSONArray ids = factory.getJSONArray("series");
            JSONArray cars = new JSONArray();
            for (int j = 0; j < ids.length(); j++) {
                JSONObject s = data.series.get(ids.getString(j));
                cars.put(new JSONObject().put("id", s.getString("id")).put("name", s.getString("name"))
                        .put("price", StubData.priceRange(s)));
            }
            items.put(new JSONObject().put("factory", factory.getString("factory")).put("car", cars));
        }
        return ok(new JSONObject().put("item", items));
    }

    /** The series list row of the condition search and of the series collection. */
    private JSONObject seriesRow(JSONObject s) throws JSONException {
        return new JSONObject().put("id", s.getString("id")).put("figure", s.getString("figure"))
                .put("name", s.getString("name")).put("producer", s.getString("producer"))
                .put("price", StubData.priceRange(s)).put("total", data.carsOf(s.getString("id")).size());
    }

    /**
     * level: a class name; country: a nation id; minPrice/maxPrice: yuan. An empty value does not
     * filter. A series matches a price range its own range overlaps.
     */
    private JSONObject searchSeries(Map<String, String> params) throws JSONException {
        String level = str(params, "level");
        String country = str(params, "country");
        String min = str(params, "minPrice");
        String max = str(params, "maxPrice");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject s : data.series.values()) {
            if (level.length() > 0 && !level.equals(s.getString("level"))) {
                continue;
            }
            if (country.length() > 0 && !country.equals(data.brandOf(s).getString("country"))) {
                continue;
            }
            if (min.length() > 0 && s.getInt("maxPrice") < Integer.parseInt(min)) {
                continue;
            }
            if (max.length() > 0 && s.getInt("minPrice") > Integer.parseInt(max)) {
                continue;
            }
            found.add(seriesRow(s));
        }
        return page(found, intParam(params, "offset"));
    }

    private JSONObject seriesInfo(String seriesId) throws JSONException {
        JSONObject s = data.series.get(seriesId);
        if (s == null) {
            return error(2, "车系不存在");
        }
        JSONObject head = new JSONObject().put("id", seriesId).put("name", s.getString("name"))
                .put("price", StubData.priceRange(s)).put("figure", s.getString("figure"));
        Map<String, JSONArray> categories = new LinkedHashMap<String, JSONArray>();
        for (JSONObject car : data.carsOf(seriesId)) {
            String category = car.getString("category");
            if (!categories.containsKey(category)) {
                categories.put(category, new JSONArray());
            }
            categories.get(category).put(carRow(car));
        }
        JSONArray all = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : categories.entrySet()) {
            all.put(new JSONObject().put("category", entry.getKey()).put("cars", entry.getValue()));
        }
        return ok(new JSONObject().put("series", head).put("all", all));
    }

    /** A car type as the series screens and the compare screens read it. */
    private JSONObject carRow(JSONObject car) throws JSONException {
        return new JSONObject().put("id", car.getString("id")).put("name", car.getString("name"))
                .put("desc", car.getString("desc")).put("figure", car.getString("figure"))
                .put("price", StubData.wan(car.getInt("price")))
                .put("carSeries", data.series.get(car.getString("seriesId")).getString("name"));
    }

    private JSONObject carConfig(String carId) throws JSONException {
        JSONObject car = data.cars.get(carId);
        if (car == null) {
            return error(2, "车型不存在");
        }
        JSONArray values = car.getJSONArray("config");
        JSONArray groups = new JSONArray();
        for (int i = 0; i < data.configGroups.length(); i++) {
            JSONObject group = data.configGroups.getJSONObject(i);
            JSONArray names = group.getJSONArray("params");
            JSONArray params = new JSONArray();
            for (int j = 0; j < names.length(); j++) {
                params.put(new JSONObject().put("name", names.getString(j)).put("value", values.getJSONArray(i).getString(j)));
            }
            groups.put(new JSONObject().put("type", group.getString("type")).put("params", params));
        }
        return new JSONObject().put("code", 0).put("msg", "").put("data", groups);
    }

    // ---- pictures ----

    private JSONObject pictureTypes(String seriesId) throws JSONException {
        JSONObject s = data.series.get(seriesId);
        if (s == null) {
            return error(2, "车系不存在");
        }
        JSONArray counts = s.getJSONArray("pictures");
        JSONArray items = new JSONArray();
        for (int i = 0; i < data.pictureTypes.length(); i++) {
            JSONObject type = data.pictureTypes.getJSONObject(i);
            int typeId = type.getInt("typeId");
            int total = counts.getInt(i);
            JSONArray pictures = new JSONArray();
            for (int n = 0; n < Math.min(PREVIEW_SIZE, total); n++) {
                pictures.put(picture(seriesId, typeId, n));
            }
            items.put(new JSONObject().put("typeName", type.getString("typeName")).put("typeId", typeId)
                    .put("total", total).put("picture", pictures));
        }
        return ok(new JSONObject().put("item", items));
    }

    private JSONObject picturePage(String seriesId, int typeId, int offset) throws JSONException {
        JSONObject s = data.series.get(seriesId);
        if (s == null || typeId < 1 || typeId > data.pictureTypes.length()) {
            return error(2, "图片不存在");
        }
        int total = s.getJSONArray("pictures").getInt(typeId - 1);
        List<JSONObject> pictures = new ArrayList<JSONObject>();
        for (int n = 0; n < total; n++) {
            pictures.add(picture(seriesId, typeId, n));
        }
        return page(pictures, offset);
    }

    /** Picture n of a type: id seriesId*1000 + typeId*100 + n. */
    private static JSONObject picture(String seriesId, int typeId, int n) throws JSONException {
        int id = Integer.parseInt(seriesId) * 1000 + typeId * 100 + n;
        return new JSONObject().put("id", id).put("smallPicture", "/image/picture/" + id + "_s.png")
                .put("bigPicture", "/image/picture/" + id + "_b.png");
    }

    // ---- compare ----

    private JSONObject priceRelation() throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = 0; i < data.priceRelation.length(); i++) {
            JSONObject s = data.series.get(data.priceRelation.getString(i));
            items.put(new JSONObject().put("id", s.getString("id")).put("link", "cf://car_detail?id=" + s.getString("id"))
                    .put("figure", s.getString("figure")).put("title", s.getString("name"))
                    .put("subtitle", StubData.priceRange(s)));
        }
        return ok(new JSONObject().put("item", items));
    }

    /**
     * ids: comma-joined car ids. data.info holds the cars in that order, data.config the config
     * groups with one value per car in each row's "values".
     */
    private JSONObject compare(String ids) throws JSONException {
        List<JSONObject> chosen = new ArrayList<JSONObject>();
        for (String id : ids.split(",")) {
            JSONObject car = data.cars.get(id.trim());
            if (car == null) {
                return error(2, "车型不存在");
            }
            chosen.add(car);
        }
        JSONArray info = new JSONArray();
        for (JSONObject car : chosen) {
            info.put(carRow(car));
        }
        JSONArray config = new JSONArray();
        for (int i = 0; i < data.configGroups.length(); i++) {
            JSONObject group = data.configGroups.getJSONObject(i);
            JSONArray names = group.getJSONArray("params");
            JSONArray params = new JSONArray();
            for (int j = 0; j < names.length(); j++) {
                JSONArray values = new JSONArray();
                for (JSONObject car : chosen) {
                    values.put(car.getJSONArray("config").getJSONArray(i).getString(j));
                }
                params.put(new JSONObject().put("name", names.getString(j)).put("values", values));
            }
            config.put(new JSONObject().put("type", group.getString("type")).put("params", params));
        }
        return ok(new JSONObject().put("info", info).put("config", config));
    }

    // ---- collections: /api/v1/user/{uid}/articleCollect|carSeriesCollect[/{id}] ----

    private JSONObject user(String method, String[] seg, Map<String, String> params) throws JSONException {
        boolean articles = seg[2].equals("articleCollect");
        if (!articles && !seg[2].equals("carSeriesCollect") || seg.length > 4) {
            return error(404, "接口不存在");
        }
        if (str(params, "auth").length() == 0 && articles && seg.length == 4) {
            // the article page asks a logged-out user's state as uid "0" without auth: not collected
            return ok(new JSONObject().put("is_collect", 0));
        }
        if (str(params, "auth").length() == 0) {
            return error(104, "未登录");
        }
        Map<String, List<String>> store = articles ? articleCollect : seriesCollect;
        if (!store.containsKey(seg[1])) {
            store.put(seg[1], new ArrayList<String>());
        }
        List<String> ids = store.get(seg[1]);
        if (seg.length == 4) {
            return ok(new JSONObject().put("is_collect", ids.contains(seg[3]) ? 1 : 0));
        }
        if (method.equals("GET")) {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (String id : ids) {
                rows.add(articles ? article(data.articles.get(id)) : seriesRow(data.series.get(id)));
            }
            return page(rows, intParam(params, "offset"));
        }
        if (method.equals("POST")) {
            String id = str(params, articles ? "articleActiveId" : "seriesId");
            if (!(articles ? data.articles : data.series).containsKey(id)) {
                return error(2, articles ? "文章不存在" : "车系不存在");
            }
            if (!ids.contains(id)) {
                ids.add(0, id);
            }
            return ok(new JSONObject());
        }
        if (method.equals("DELETE")) {
            for (String id : str(params, "ids").split(",")) {
                ids.remove(id.trim());
            }
            return ok(new JSONObject());
        }
        return error(404, "接口不存在");
    }

    // ---- config centre ----

    /**
     * {"hash":..., "data":"<config JSON as a string>"} when the caller's hash differs from the
     * config's SHA-1; {} when it is the same (the app then keeps what it has).
     */
    JSONObject configCenter(String hash, String baseUrl) throws JSONException {
        String config = StubData.resolve(data.calcConfig, baseUrl).toString();
        String own = sha1(config);
        if (own.equalsIgnoreCase(hash)) {
            return new JSONObject();
        }
        return new JSONObject().put("hash", own).put("data", config);
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private static JSONObject page(List<JSONObject> rows, int offset) throws JSONException {
        int from = Math.max(0, Math.min(offset, rows.size()));
        int to = Math.min(from + PAGE_SIZE, rows.size());
        JSONArray item = new JSONArray();
        for (int i = from; i < to; i++) {
            item.put(rows.get(i));
        }
        return ok(new JSONObject().put("offset", to).put("total", rows.size()).put("item", item));
    }

    private static JSONObject ok(Object payload) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", "").put("data", payload);
    }

    private static JSONObject error(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    private static String str(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    private static int intParam(Map<String, String> params, String key) {
        String value = str(params, key);
        return value.length() == 0 ? 0 : Integer.parseInt(value);
    }
}
