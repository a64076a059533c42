// Stand-in for JPush (cn.jpush.android.api): the answer to setAliasAndTags (0 is success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
