/*
 * Holds the creative details of an ad, which subclasses such as KsDetailBuilder fill, and turns
 * them into a map.
 */
package detail;

import java.util.HashMap;

/** The creative details of one ad, as a network's builder fills them, and their map. */
public class AdDetailBuilder {
    protected String title, appName, packageName, appVersion, publisher, desc, qk, id;
    protected String videoUrl, sUrl, cUrl, icon, picUrl, link;
    public int styleType;
    protected int width, height;

    /**
     * Each call builds a new map with all seventeen keys in snake_case, null strings included.
     * Unset ints appear as 0, so a builder whose source had no size yields width 0 and height 0.
     */
    public HashMap<String, Object> buildMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("app_name", appName);
        map.put("package_name", packageName);
        map.put("app_version", appVersion);
        map.put("publisher", publisher);
        map.put("desc", desc);
        map.put("qk", qk);
        map.put("id", id);
        map.put("video_url", videoUrl);
        map.put("s_url", sUrl);
        map.put("c_url", cUrl);
        map.put("icon", icon);
        map.put("pic_url", picUrl);
        map.put("link", link);
        map.put("style_type", styleType);
        map.put("width", width);
        map.put("height", height);
        return map;
    }
}
