// Stand-in for the ad service: the Ks network's provider; no SDK is behind it.
package app.ad.ks

class KsAdProvider
