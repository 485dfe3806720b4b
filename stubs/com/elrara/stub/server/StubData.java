/*
 * Stand-in for the app servers' database (see StubServer): the JSON files of stubs/server/data,
 * read once at start, with lookups by id. Image and page URLs in the files are relative ("/...");
 * resolve() makes them absolute against the base URL when an answer is sent.
 */
package com.elrara.stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StubData {

    /** Keys whose relative values are URLs on this server. */
    private static final List<String> URL_KEYS = Arrays.asList("figure", "logo", "smallPicture", "bigPicture", "url", "link");

    final Map<String, JSONObject> brands = new LinkedHashMap<String, JSONObject>();
    final Map<String, JSONObject> series = new LinkedHashMap<String, JSONObject>();
    final Map<String, JSONObject> cars = new LinkedHashMap<String, JSONObject>();
    final Map<String, List<JSONObject>> carsBySeries = new HashMap<String, List<JSONObject>>();
    final Map<String, JSONObject> articles = new LinkedHashMap<String, JSONObject>();
    final JSONArray configGroups;
    final JSONArray pictureTypes;
    final JSONArray hotRecommend;
    final JSONArray priceRelation;
    final JSONObject tools;
    final JSONObject calcConfig;
    final JSONObject pages;

    StubData(File dir) throws IOException {
        try {
            index(brands, new JSONArray(read(dir, "brands.json")));
            index(series, new JSONArray(read(dir, "series.json")));
            index(cars, new JSONArray(read(dir, "cars.json")));
            index(articles, new JSONArray(read(dir, "articles.json")));
            for (JSONObject car : cars.values()) {
                String seriesId = car.getString("seriesId");
                if (!carsBySeries.containsKey(seriesId)) {
                    carsBySeries.put(seriesId, new ArrayList<JSONObject>());
                }
                carsBySeries.get(seriesId).add(car);
            }
            configGroups = new JSONArray(read(dir, "config_groups.json"));
            pictureTypes = new JSONArray(read(dir, "picture_types.json"));
            hotRecommend = new JSONArray(read(dir, "hot_recommend.json"));
            priceRelation = new JSONArray(read(dir, "price_relation.json"));
            tools = new JSONObject(read(dir, "tools.json"));
            calcConfig = new JSONObject(read(dir, "calc_config.json"));
            pages = new JSONObject(read(dir, "pages.json"));
        } catch (JSONException e) {
            throw new IOException("bad JSON in " + dir + ": " + e.getMessage(), e);
        }
    }

    private static String read(File dir, String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void index(Map<String, JSONObject> map, JSONArray rows) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            map.put(row.getString("id"), row);
        }
    }

    List<JSONObject> carsOf(String seriesId) {
        List<JSONObject> list = carsBySeries.get(seriesId);
        return list == null ? new ArrayList<JSONObject>() : list;
    }

    JSONObject brandOf(JSONObject aSeries) throws JSONException {
        return brands.get(aSeries.getString("brandId"));
    }

    /** 272800 -> "27.28万". */
    static String wan(int yuan) {
        return String.format("%.2f万", yuan / 10000.0);
    }

    /** "13.18-19.68万" from the series' lowest and highest price. */
    static String priceRange(JSONObject aSeries) throws JSONException {
        return String.format("%.2f-%.2f万", aSeries.getInt("minPrice") / 10000.0, aSeries.getInt("maxPrice") / 10000.0);
    }

    /**
     * A copy of json in which every relative URL under a URL key gets the base URL in front, and
     * "{base}" inside a link (a URL given as a query parameter) becomes the URL-encoded base URL.
     */
    static Object resolve(Object json, String baseUrl) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject source = (JSONObject) json;
            JSONObject copy = new JSONObject();
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = source.get(key);
                if (value instanceof String && URL_KEYS.contains(key)) {
                    copy.put(key, absolute((String) value, baseUrl));
                } else {
                    copy.put(key, resolve(value, baseUrl));
                }
            }
            return copy;
        }
        if (json instanceof JSONArray) {
            JSONArray source = (JSONArray) json;
            JSONArray copy = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                copy.put(resolve(source.get(i), baseUrl));
            }
            return copy;
        }
        return json;
    }

    static String absolute(String url, String baseUrl) {
        if (url.startsWith("/")) {
            return baseUrl + url;
        }
        try {
            return url.replace("{base}", URLEncoder.encode(baseUrl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
