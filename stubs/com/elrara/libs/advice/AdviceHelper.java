/* Stand-in for the maker's feedback library: there is no feedback service, so it is never available. */
package com.elrara.libs.advice;

import android.app.Activity;
import android.content.Context;

public class AdviceHelper {

    public static boolean isAvailable(Context context) {
        return false;
    }

    public static void open(Activity activity) {
    }
}
