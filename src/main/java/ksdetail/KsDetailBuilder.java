/*
 * Copies a Kuaishou AdInfo into the fields of AdDetailBuilder, so that buildMap can export them.
 * The base info, the conversion info and the first material feature are each read only when
 * present.
 */
package ksdetail;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;

import java.util.List;

import detail.AdDetailBuilder;

/** Fills the creative details from a Kuaishou AdInfo; the gather sets styleType from the ad first. */
public class KsDetailBuilder extends AdDetailBuilder {
    public void populate(AdInfo info) {
        AdInfo.AdBaseInfo base = info.adBaseInfo;
        if (base != null) {
            // creativeId goes through String.valueOf, so a creative id of 123 becomes "123".
            id = String.valueOf(base.creativeId);
            title = base.productName;
            desc = base.adDescription;
            appName = base.appName;
            packageName = base.appPackageName;
            appVersion = base.appVersion;
            publisher = base.corporationName;
            icon = base.appIconUrl;
        }
        // Fields whose source part is missing keep what they held before, which is null or 0 on a
        // new builder.
        if (info.adConversionInfo != null) {
            cUrl = info.adConversionInfo.h5Url;
            // A download ad links to its package, any other to its landing page.
            link = TextUtils.isEmpty(info.adConversionInfo.appDownloadUrl) ? cUrl : info.adConversionInfo.appDownloadUrl;
        }
        List<AdInfo.AdMaterialInfo.MaterialFeature> features =
                info.adMaterialInfo == null ? null : info.adMaterialInfo.materialFeatureList;
        // Only the first feature is read, and an empty list or a null first entry leaves the media
        // fields untouched.
        if (features != null && !features.isEmpty() && features.get(0) != null) {
            AdInfo.AdMaterialInfo.MaterialFeature feature = features.get(0);
            // A feature of type 1 is taken as video. Materials "v.mp4" and cover "c.jpg" give
            // video_url "v.mp4" and pic_url "c.jpg". Any other type gives pic_url the material and
            // video_url null.
            boolean video = feature.featureType == 1;
            videoUrl = video ? feature.materialUrl : null;
            picUrl = video ? feature.coverUrl : feature.materialUrl;
            width = feature.width;
            height = feature.height;
        }
    }
}
