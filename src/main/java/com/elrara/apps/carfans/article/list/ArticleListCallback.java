/*
 * Reports a parsed page together with the server's offset and total, or a failure.
 */
package com.elrara.apps.carfans.article.list;

import java.util.List;

interface ArticleListCallback {
	void onSuccess(List<ArticleListItemEntity> list, int offset, int total);

	void onFailure();
}
