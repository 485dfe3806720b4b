/*
 * Wraps a parsed news-list entity together with a summary string so a collected article can be
 * shown. Every getter except getSummary reads from the wrapped entity, and parseList builds one
 * item per JSON object, in array order.
 */
package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.article.list.ArticleListItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One collected article: a news-list row (parsed as the news list parses it) plus its summary.
 */
public class ArticleItem extends CollectionItem {

    /**
     * Source of the id, detail URL, image URL, title and read count.
     */
    private final ArticleListItemEntity article;
    private final String summary;

    public ArticleItem(ArticleListItemEntity article, String summary) {
        this.article = article;
        this.summary = summary;
    }

    public String getId() {
        return article.getId();
    }

    /**
     * The article's page, loaded by ArticleDetailActivity.
     */
    public String getDetailUrl() {
        return article.getDetailUrl();
    }

    public String getImageUrl() {
        return article.getImgUrl();
    }

    public String getTitle() {
        return article.getTitle();
    }

    public long getReadCount() {
        return article.getReadCnt();
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Fails with JSONException on the first element that is not an object. A missing "summary" key
     * becomes an empty string through optString.
     */
    public static List<ArticleItem> parseList(JSONArray array) throws JSONException {
        List<ArticleItem> list = new ArrayList<ArticleItem>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new ArticleItem(ArticleListItemEntity.parseItem(item), item.optString("summary")));
        }
        return list;
    }
}
