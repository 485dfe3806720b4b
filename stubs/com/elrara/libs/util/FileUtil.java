/* Stand-in for the maker's file library: reads a text file from the app's assets. */
package com.elrara.libs.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class FileUtil {

    /** The asset's text as UTF-8; what was read before an IOException (so "" for a missing asset). */
    public static String readAsset(Context context, String assetName) {
        StringBuilder text = new StringBuilder();
        Reader reader = null;
        try {
            reader = new InputStreamReader(context.getAssets().open(assetName), "UTF-8");
            char[] buffer = new char[4096];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                text.append(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return text.toString();
    }
}
