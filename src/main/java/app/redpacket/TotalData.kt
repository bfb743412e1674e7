/*
 * Holds a packet count and money total that can both be changed, with 8 and 128 as defaults.
 */
package app.redpacket

data class TotalData(var count: Int = 8, var money: Int = 128)
