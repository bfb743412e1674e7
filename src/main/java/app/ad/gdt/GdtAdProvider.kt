// Stand-in for the ad service: the Gdt network's provider; no SDK is behind it.
package app.ad.gdt

class GdtAdProvider
