/* Stand-in for the maker's image library: static helpers over Universal Image Loader 1.9.5. */
package com.elrara.libs.image;

import android.content.Context;
import android.widget.ImageView;

import com.elrara.apps.carfans.config.ServerHost;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoader {

    private static DisplayImageOptions plainOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * The app's bundled assets name images by a path on the API host ("/image/..."): made absolute
     * against ServerHost.baseUrl, as the H5 pages are.
     */
    private static String absolute(String url) {
        return url != null && url.startsWith("/") ? ServerHost.baseUrl + url : url;
    }

    public static void init(Context context, boolean debug) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(plainOptions());
        if (debug) {
            builder.writeDebugLogs();
        }
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(builder.build());
    }

    /**
     * Shows defaultRes while loading and when the url is empty or fails.
     */
    public static void display(String url, ImageView view, int defaultRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cloneFrom(plainOptions())
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(absolute(url), view, options);
    }

    /**
     * type names the placeholder rule; the app passes only "type_no_default_image": no placeholder.
     */
    public static void display(String url, ImageView view, String type) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(absolute(url), view, plainOptions());
    }

    /**
     * Fetches the bitmap without a view; the listener gets it.
     */
    public static void load(String url, SimpleImageLoadListener listener) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(absolute(url), listener);
    }

    public static void loadWithProgress(String url, SimpleImageLoadListener listener, SimpleProgressListener progressListener) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(absolute(url), null, plainOptions(), listener, progressListener);
    }
}
