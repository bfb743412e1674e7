package app.redpacket

/** A red-packet user: name, avatar URL, the cash drawn and when. */
data class RedPacketUser(val name: String, val avatar: String, val cash: Long = 0, val time: String = "")

data class UserListData(val users: MutableList<RedPacketUser?>?, val totalData: TotalData?)
