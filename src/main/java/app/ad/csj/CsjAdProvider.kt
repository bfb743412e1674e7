// Stand-in for the ad service: the Csj network's provider; no SDK is behind it.
package app.ad.csj

class CsjAdProvider
