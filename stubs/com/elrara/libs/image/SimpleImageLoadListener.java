/* Stand-in for the maker's image library: a listener base whose callbacks do nothing. */
package com.elrara.libs.image;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class SimpleImageLoadListener extends SimpleImageLoadingListener {
}
