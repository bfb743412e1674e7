package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

/** Stand-in for the Baidu mobads SDK's internal ad product: the ad's template JSON sits at k.adProdTemplate.g.F. */
final class AdProd {
    private final Container k;

    AdProd(JSONObject template) {
        k = new Container(template);
    }

    private static final class Container {
        private final Template adProdTemplate;

        Container(JSONObject template) {
            adProdTemplate = new Template(template);
        }
    }

    private static final class Template {
        private final Instance g;

        Template(JSONObject template) {
            g = new Instance(template);
        }
    }

    private static final class Instance {
        private final JSONObject F;

        Instance(JSONObject template) {
            F = template;
        }
    }
}
