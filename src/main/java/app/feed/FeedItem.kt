package app.feed

/** A feed row: 1001 news and 1002 content-SDK ad hold a CpuAdItem; a 1003 slot holds its ExpressFeedAd once loaded. */
class FeedItem(var expressFeed: Any?, val itemType: Int) {
    var exposed = false
}
