/* Stand-in for the maker's utility library: external storage state. */
package com.vanchu.libs.common.util;

import android.os.Environment;

public class StorageUtils {

    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
