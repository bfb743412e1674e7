/*
 * Copies values from a Baidu ad template JSONObject into the detail fields inherited from
 * AdDetailBuilder, then leaves building the map to the parent class. The gather classes create a
 * builder, call populate, then call buildMap, so the map carries these values only when populate
 * has run first.
 */
package ad.detail.baidu;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

import detail.AdDetailBuilder;

public class BaiduAdDetailBuilder extends AdDetailBuilder {
    public static final String DETAIL_TAG = "BaiduAdDetail";

    @Override
    public HashMap buildMap() {
        return super.buildMap();
    }

    /**
     * Missing keys do not throw here, because optString gives an empty string and optInt gives
     * zero. A template with none of these keys still yields a builder whose fields are all empty
     * or zero.
     */
    public void populate(JSONObject jsonRoot) {
        try {
            title = jsonRoot.optString("tit_c");
            appName = jsonRoot.optString("appname");
            packageName = jsonRoot.optString("pk");
            appVersion = jsonRoot.optString("app_version");
            publisher = jsonRoot.optString("publisher");
            desc = jsonRoot.optString("desc");
            qk = jsonRoot.optString("qk");
            id = jsonRoot.optString("id");

            //素材相关
            videoUrl = jsonRoot.optString("vurl");
            styleType = jsonRoot.optInt("style_type");
            width = jsonRoot.optInt("w");
            height = jsonRoot.optInt("h");
            sUrl = jsonRoot.optString("surl");
            cUrl = jsonRoot.optString("curl");
            icon = jsonRoot.optString("icon");
            picUrl = jsonRoot.optString("w_picurl");

            // A link is chosen only when apk_name is present. surl is tried first, then
            // app_store_link, then function_link, and each is used only if the one before it is
            // empty. For example, an empty surl and a non-empty app_store_link give
            // app_store_link.
            if (jsonRoot.has("apk_name")) {
                link = sUrl;
                if (TextUtils.isEmpty(link)) {
                    link = jsonRoot.optString("app_store_link");
                }
                if (TextUtils.isEmpty(link)) {
                    link = jsonRoot.optString("function_link");
                }
            }
        } catch (Exception e) {

        }
    }
}
