/*
 * Writes go through SharedPreferences apply(), so values can be read back at once in the same
 * process. No result ever reaches a receiver.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the JPush SDK entry point (cn.jpush.android.api.JPushInterface).
 * There is no push server here: the alias and tags are kept locally, in the app's
 * SharedPreferences file "jpush" (keys "alias" and "tags"), so later code and tests can read
 * what the app registered. The sequence number only tags the request and is not stored.
 */
public class JPushInterface {
    private static final String PREFS = "jpush";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias", alias).apply();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet("tags", new LinkedHashSet<>(tags)).apply();
    }

    /**
     * 去掉 null 和空字符串的标签。
     */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        for (String tag : tags) {
            if (!TextUtils.isEmpty(tag)) {
                valid.add(tag);
            }
        }
        return valid;
    }
}
