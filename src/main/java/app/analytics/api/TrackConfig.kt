/*
 * Exposes two nullable parameter maps whose keys and values may be null.
 */
package app.analytics.api

interface TrackConfig {
    val commonParams: Map<String?, Any?>?
    val extraParams: Map<String?, Any?>?
}
