/*
 * Implements TrackConfig by returning null for both parameter maps.
 */
package app.util;

import app.analytics.api.TrackConfig;
import java.util.Map;

public final class AppTrackConfig implements TrackConfig {
    public Map<String, Object> getCommonParams() {
        return null;
    }

    public Map<String, Object> getExtraParams() {
        return null;
    }
}
