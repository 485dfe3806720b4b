/* Stand-in for the maker's utility library: date arithmetic. */
package com.elrara.libs.util;

public class DateUtil {

    /** Whole days from fromMillis to toMillis. */
    public static long daysBetween(long fromMillis, long toMillis) {
        return (toMillis - fromMillis) / (24L * 60 * 60 * 1000);
    }
}
