package app.address

import java.util.Objects

/**
 * collect is a var, so a saved station can be flagged without changing equality.
 */
data class ChargeStationData(
    val name: String,
    val address: String,
    val phoneNum: String,
    var collect: Boolean
) {
    // Stations are equal by name, address and phone number; the collect flag is ignored
    override fun equals(other: Any?): Boolean {
        return other is ChargeStationData &&
            other.name == name &&
            other.address == address &&
            other.phoneNum == phoneNum
    }

    // Equal stations must hash alike, so the collect flag stays out here too
    override fun hashCode(): Int = Objects.hash(name, address, phoneNum)
}
