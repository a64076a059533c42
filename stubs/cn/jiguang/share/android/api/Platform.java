// Stand-in for JShare (cn.jiguang.share.android.api): the platform a share went to, as the listener
// sees it.
package cn.jiguang.share.android.api;

public class Platform extends AbsPlatform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
