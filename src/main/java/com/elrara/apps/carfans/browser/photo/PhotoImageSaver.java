/*
 * Saves the image at a URL into an app folder named CarFans and reports the outcome by toast. The
 * directory is resolved and created once, in the constructor. downloadAndSave names the file after
 * the URL's hash and skips the download when a usable file already exists. Otherwise it hands
 * PhotoSaveListener the path, and that listener writes the bitmap and reports back through
 * recreateFile and the toast methods.
 */
package com.elrara.apps.carfans.browser.photo;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.elrara.libs.image.ImageLoader;
import com.vanchu.libs.common.util.AppLogger;
import com.vanchu.libs.common.util.StorageUtils;
import com.vanchu.libs.common.ui.ToastHelper;

import java.io.File;
import java.io.IOException;

/**
 * Helper for saving image
 */
class PhotoImageSaver {
    private Context context;
    private String saveDir;

    public PhotoImageSaver(Context context) {
        // Only the application context is kept, so the saver holds no reference to the calling
        // activity.
        this.context = context.getApplicationContext();
        saveDir = resolveSaveDir();
    }

    private String resolveSaveDir() {
        String folderName = "CarFans";
        String dirPath = null;
        if (context != null) {
            if (StorageUtils.isSdcardAvailable()) {
                // Prefers external storage under data/<package name>. When no card is available it
                // falls back to the internal files directory, and either way it appends the
                // CarFans folder.
                dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/data/" + context.getPackageName();
                AppLogger.log("image_saver", "path in sd=" + dirPath);
            }

            if (TextUtils.isEmpty(dirPath)) {
                dirPath = context.getFilesDir().getAbsolutePath();
            }

            File path = new File(dirPath + File.separator + folderName);
            if (!path.exists()) {
                path.mkdirs();
            }

            dirPath = path.getAbsolutePath();
        }

        return dirPath;
    }

    public void save(String url) {
        if (TextUtils.isEmpty(url)) {
            showSaveFailedToast();
            return;
        }

        downloadAndSave(url);
    }

    private boolean isCachedFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            if (file.length() > 0 && file.canRead())
                return true;
        }

        return false;
    }

    private void downloadAndSave(final String url) {
        // The name is the decimal String hashCode, which can be negative, such as "-1234.jpg".
        // Different URLs with equal hashes map to the same file.
        String hashCode = String.valueOf(url.hashCode());
        final String jpegFile = saveDir + File.separator + hashCode + ".jpg";

        // A file that exists, is non-empty and is readable counts as already saved, so no download
        // happens.
        if (isCachedFile(jpegFile)) {
            showSavedToast();
        } else {
            ImageLoader.load(url, new PhotoSaveListener(this, jpegFile));
        }
    }

    final void recreateFile(String jpegFile) {
        File file = new File(jpegFile);
        if (file.exists()) {
            file.delete();
        }

        try {
            // A failure to create the file is only printed, and the caller still goes on to write
            // the bitmap.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void showSavedToast() {
        // Resolving the directory again also recreates the folder if it has been removed since
        // construction.
        ToastHelper.show(context, "图片已保存到" + resolveSaveDir());
    }

    final void showSaveFailedToast() {
        ToastHelper.show(context, "无法保存图片>_<");
    }
}
