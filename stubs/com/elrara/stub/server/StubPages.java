/*
 * Stand-in for the web pages of the app's servers (see StubServer): the pages the app opens or
 * shares (user agreement, download, share pages, app wall, the calculator's and the car-care
 * help and share pages, from pages.json) and one page per news article (/static/article/{id}.html),
 * whose WebviewBridge.share() hands the article to the app's "Android" bridge.
 */
package com.elrara.stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StubPages {

    private static final String ARTICLE_PREFIX = "/static/article/";

    private final StubData data;

    StubPages(StubData data) {
        this.data = data;
    }

    /** The HTML of the page at path, or null when there is none. */
    String page(String path, String baseUrl) throws JSONException {
        if (path.startsWith(ARTICLE_PREFIX) && path.endsWith(".html")) {
            JSONObject article = data.articles.get(path.substring(ARTICLE_PREFIX.length(), path.length() - ".html".length()));
            return article == null ? null : articlePage(article, baseUrl);
        }
        JSONObject page = data.pages.optJSONObject(path);
        if (page == null) {
            return null;
        }
        return html(page.getString("title"), page.getJSONArray("body"), "");
    }

    private static String articlePage(JSONObject article, String baseUrl) throws JSONException {
        JSONObject share = new JSONObject().put("title", article.getString("title")).put("desc", article.getString("summary"))
                .put("image", StubData.absolute(article.getString("figure"), baseUrl))
                .put("link", StubData.absolute(article.getString("url"), baseUrl));
        String script = "<script>var WebviewBridge = {share: function() { Android.Share("
                + JSONObject.quote(share.toString()) + ", 0); }};</script>\n";
        String head = "<p>" + escape(article.getString("active_time")) + "</p>\n"
                + "<img src=\"" + escape(StubData.absolute(article.getString("figure"), baseUrl)) + "\">\n";
        return html(article.getString("title"), article.getJSONArray("content"), head + script);
    }

    private static String html(String title, JSONArray paragraphs, String extra) throws JSONException {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\">")
                .append("<title>").append(escape(title)).append("</title></head>\n<body>\n")
                .append("<h1>").append(escape(title)).append("</h1>\n").append(extra);
        for (int i = 0; i < paragraphs.length(); i++) {
            sb.append("<p>").append(escape(paragraphs.getString(i))).append("</p>\n");
        }
        return sb.append("</body></html>\n").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
