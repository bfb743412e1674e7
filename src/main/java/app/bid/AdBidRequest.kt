// Stand-in for the ad service: the bid a closed ad reports.
package app.bid

data class AdBidRequest(val uuid: String, val slotId: Int, val platformId: Int, val adId: String, val price: Long, val adActivityTime: Long)
