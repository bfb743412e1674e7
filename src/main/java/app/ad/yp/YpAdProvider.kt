// Stand-in for the ad service: the Yp network's provider; no SDK is behind it.
package app.ad.yp

class YpAdProvider
