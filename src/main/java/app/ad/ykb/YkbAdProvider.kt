// Stand-in for the ad service: the Ykb network's provider; no SDK is behind it.
package app.ad.ykb

class YkbAdProvider
