/*
 * Turns red-packet users, user lists and totals into org.json objects and back again. Each parser
 * swallows JSONException and returns null. Fields that are missing get the opt defaults: an empty
 * string or 0. Objects nested inside are written back to a string and passed to the single-object
 * parsers.
 */
package app.redpacket

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseUser(json: String): RedPacketUser? {
    var user: RedPacketUser? = null
    try {
        val jsonObject = JSONObject(json)
        val name = jsonObject.optString("name")
        val avatar = jsonObject.optString("avatar")
        val cash = jsonObject.optLong("cash")
        val time = jsonObject.optString("time")
        user = RedPacketUser(name, avatar, cash, time)
    } catch (e: JSONException) {
    }
    return user
}

fun parseUserList(json: String): UserListData? {
    var userListData: UserListData? = null
    try {
        val jsonObject = JSONObject(json)
        // This stays null when "users" is missing, which keeps it apart from an empty array.
        var userList: MutableList<RedPacketUser?>? = null
        val usersArray = jsonObject.optJSONArray("users")
        if (usersArray != null) {
            userList = ArrayList<RedPacketUser?>()
            val length = usersArray.length()
            for (i in 0 until length) {
                // An entry that is not an object becomes a null user, so the other entries keep
                // their positions.
                val userJson = usersArray.optJSONObject(i)?.toString()
                val user = userJson?.let { parseUser(it) }
                userList.add(user)
            }
        }
        var totalData: TotalData? = null
        val totalDataObj = jsonObject.optJSONObject("totalData")
        if (totalDataObj != null) {
            val totalDataJson = totalDataObj.toString()
            totalData = parseTotalData(totalDataJson)
        }
        userListData = UserListData(userList, totalData)
    } catch (e: JSONException) {
    }
    return userListData
}

fun RedPacketUser.userToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("name", this.name)
    jsonObject.put("avatar", this.avatar)
    jsonObject.put("cash", this.cash)
    jsonObject.put("time", this.time)
    return jsonObject
}

fun UserListData.userListToJson(): JSONObject {
    val jsonObject = JSONObject()
    val usersArray = JSONArray()
    // A null users list still writes an empty "users" array.
    this.users?.forEach { user ->
        usersArray.put(user?.userToJson())
    }
    jsonObject.put("users", usersArray)
    // JSONObject.put with a null value leaves the key out, so a null totalData comes back as null
    // when parseUserList reads it.
    jsonObject.put("totalData", this.totalData?.totalDataToJson())
    return jsonObject
}

fun TotalData.totalDataToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("count", this.count)
    jsonObject.put("money", this.money)
    return jsonObject
}

fun parseTotalData(json: String): TotalData? {
    var totalData: TotalData? = null
    try {
        val jsonObject = JSONObject(json)
        // optInt gives 0 for missing fields, so a partial object yields 0 rather than the defaults
        // 8 and 128.
        totalData = TotalData(jsonObject.optInt("count"), jsonObject.optInt("money"))
    } catch (e: JSONException) {
    }
    return totalData
}
