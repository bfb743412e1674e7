package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou SDK's ad model: the parts of an ad the detail builders read. */
public class AdInfo {
    public String trace;
    public AdBaseInfo adBaseInfo = new AdBaseInfo();
    public AdConversionInfo adConversionInfo = new AdConversionInfo();
    public AdMaterialInfo adMaterialInfo = new AdMaterialInfo();

    public static class AdBaseInfo {
        public long creativeId;
        public String productName;
        public String adDescription;
        public String appName;
        public String appPackageName;
        public String appVersion;
        public String corporationName;
        public String appIconUrl;
    }

    public static class AdConversionInfo {
        public String appDownloadUrl;
        public String h5Url;
    }

    public static class AdMaterialInfo {
        public List<MaterialFeature> materialFeatureList = new ArrayList<>();

        /** One creative: featureType 1 is a video (with a cover picture), 2 a picture. */
        public static class MaterialFeature {
            public int featureType;
            public String materialUrl;
            public String coverUrl;
            public int width;
            public int height;
        }
    }
}
