/*
 * The article version of the collection screen. offset and total drive paging, and the page and
 * removal callbacks rewrite them from each reply. Removals go out as one comma-joined id string:
 * delete sends the ticked articles, and clear sends every loaded one. The clear reply reloads and
 * clears again while the server still holds more. onResume reloads from scratch when the stored
 * article flag is set.
 */
package com.elrara.apps.carfans.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.article.detail.ArticleDetailActivity;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.dialog.LoadingDialog;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.login.LoginInfo;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

public class MyArticleCollectionActivity extends BaseMyCollectionActivity {
    private LoginManager login;
    /**
     * Count of items already fetched, sent as the start of the next page and lowered by the number
     * deleted.
     */
    int offset;
    /**
     * Item count the server reported in the last reply. offset equal to total means every page is
     * loaded.
     */
    int total;

    public static void start(Activity startActivity) {
        Intent intent = new Intent(startActivity, MyArticleCollectionActivity.class);
        startActivity.startActivity(intent);
    }

    @Override
    protected void initPlaceholder(View placeholderView) {
        try {
            emptyView = new LoadingStateView(placeholderView);
            emptyView.setImage(R.drawable.empty_article);
            emptyView.setHintText("");
            emptyView.setEmptyText("暂无收藏新闻头条");
            emptyView.setErrorText(getString(R.string.no_network_unused));
            emptyView.setRetryCallback(new ArticleRetryListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initLogin() {
        login = LoginManager.getInstance(this);
    }

    @Override
    protected CollectionAdapter createAdapter() {
        return new ArticleCollectionAdapter(items, selectedItems);
    }

    @Override
    protected void openItem(CollectionItem item) {
        ArticleItem articleItem = (ArticleItem) item;
        ArticleDetailActivity.start(this, articleItem.getDetailUrl(), articleItem.getId());
    }

    @Override
    protected void loadData() {
        // Both counters go back to 0, so the request asks for the first page and no paging values
        // from the earlier list remain before the reply sets them.
        offset = 0;
        total = 0;
        this.emptyView.showLoading();
        // Clears the load-more state the previous list left behind before paging starts again.
        this.listView.resetLoadMore();
        CollectionApi.loadArticles(this, login.getUserInfo().getUserId(), login.getUserInfo().getToken(), offset,
                new ArticleFirstPageCallback(this));
    }

    @Override
    protected void loadMore() {
        // Sends the offset stored by the last page reply, so each request continues where that
        // reply ended.
        CollectionApi.loadArticles(this, login.getUserInfo().getUserId(), login.getUserInfo().getToken(), offset,
                new ArticleNextPageCallback(this));
    }

    @Override
    protected void deleteItems(List<CollectionItem> items) {
        // An empty selection never reaches the server: the user gets a hint and edit mode stays
        // open.
        if (items.size() <= 0) {
            ToastHelper.show(this, "(⊙ｏ⊙)您还没有选择新闻头条哦~");
            return;
        }
        LoadingDialog.show(this, "正在取消收藏...");
        LoginInfo me = LoginManager.getInstance(this).getUserInfo();
        CollectionApi.removeArticles(this, me.getUserId(), me.getToken(), buildIdString(items),
                new ArticleRemoveCallback(this, items));
    }

    @Override
    protected void clearAll() {
        LoadingDialog.show(this, "正在清空收藏...");
        LoginInfo me = LoginManager.getInstance(this).getUserInfo();
        // Only ids of the loaded items are sent. Pages not fetched yet are reached by
        // ArticleClearCallback reloading and clearing again.
        CollectionApi.removeArticles(this, me.getUserId(), me.getToken(), buildIdString(this.items),
                new ArticleClearCallback(this));
    }

    /**
     * Joins ids with commas and no trailing separator, so ids 5, 9 and 12 give "5,9,12".
     */
    private String buildIdString(List<CollectionItem> items) {
        StringBuilder idStringBuilder = new StringBuilder();
        for (int i = 0; i < items.size(); ++i) {
            ArticleItem item = (ArticleItem) items.get(i);
            idStringBuilder.append(item.getId());
            if (i != (items.size() - 1)) {
                idStringBuilder.append(",");
            }
        }
        return idStringBuilder.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is set, the stale list is emptied and the edit button hidden before a full
        // reload. The flag is then reset so later resumes skip this.
        boolean flag = CollectionApi.isArticleCancelFlag(this);
        if (flag) {
            this.editButton.setVisibility(View.GONE);
            this.items.clear();
            adapter.notifyDataSetChanged();
            loadData();
            CollectionApi.setArticleCancelFlag(this, false);
        }
    }
}
