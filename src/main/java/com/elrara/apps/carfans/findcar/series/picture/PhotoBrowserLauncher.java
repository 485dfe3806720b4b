/*
 * Opens the full-screen photo browser on a list of car pictures: it converts each picture to its
 * big-picture URL and starts at the given index with a title and a subtitle.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.content.Context;

import com.elrara.apps.carfans.browser.photo.PhotoBrowserActivity;
import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowserLauncher {

    public static void openPhotoBrowser(Context context, List<CarPicture> data,
                                        int index, String title, String subtitle) {
        PhotoBrowserActivity.start(context, toPhotoUrls(data), index, title, subtitle);
    }

    private static ArrayList<String> toPhotoUrls(List<CarPicture> data) {
        // Null or empty input passes null, not an empty list, to the browser.
        if (data == null || data.size() == 0) {
            return null;
        }
        ArrayList<String> urls = new ArrayList<String>();
        for (CarPicture car : data) {
            urls.add(car.getBigPicture());
        }
        return urls;
    }
}
