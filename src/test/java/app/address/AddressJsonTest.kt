/*
 * Checks the JSON readers and writers for POI answers, address answers, provinces, cities, car
 * plates, car knowledge and charge stations. The parsers tested here return null for null,
 * malformed or wrongly shaped input. Missing strings read as "" and missing coordinates read as
 * NaN. A non-object array entry keeps its place as null. Writing a parsed value and parsing it
 * again gives an equal value, except that a missing list is written as an empty one.
 */
package app.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressJsonTest {

    @Test
    fun serverAnswersParseAndRoundTrip() {
        assertNull(parseResponse(null))
        assertNull(parseResponse("{bad"))
        // A missing data object reads as null data, while an empty data object gives data with a
        // null list.
        assertNull(parseResponse("""{"code":200,"msg":"ok"}""")!!.data)
        assertNull(parseResponse("""{"code":200,"data":{}}""")!!.data!!.dataList)
        // A non-object entry keeps its slot as null; missing keys read as ""
        val r = parseResponse("""{"code":200,"msg":"ok","data":{"Datas":[{"title":"A","tel":"1"},7]}}""")!!
        assertEquals(listOf(PoiRecord("", "", "", "", "", "", "", "1", "A"), null), r.data!!.dataList)
        // The parsed answer survives writing and reading back unchanged.
        assertEquals(r, parseResponse(r.responseToJson().toString()))
        // A null list is written as [] and reads back as an empty list, so null and empty differ
        // after one round trip.
        assertEquals(emptyList<PoiRecord?>(), parseResponse(ApiResponse(1, "m", DataDTO(null)).responseToJson().toString())!!.data!!.dataList)

        // The integer lon 2 is read as the Double 2.0.
        val a = parseAddressResponse("""{"code":200,"msg":"ok","data":{"province":"P","city":"C","county":"D","lat":1.5,"lon":2}}""")!!
        assertEquals(AddressData("P", "C", "D", 1.5, 2.0), a.data)
        assertEquals(a, parseAddressResponse(a.toJson().toString()))
        assertNull(parseAddressResponse("[]"))
        // Null data leaves the data key out of the written JSON entirely.
        assertFalse(AddressResponse(500, "x", null).toJson().has("data"))
        assertTrue(parseAddressData("{}")!!.lat!!.isNaN())
        // Missing coordinates are left out when written back
        val noCoordinates = parseAddressResponse(AddressResponse(200, "ok", parseAddressData("""{"city":"C"}""")).toJson().toString())!!
        assertEquals("C", noCoordinates.data!!.city)
        assertTrue(noCoordinates.data!!.lon!!.isNaN())
    }

    @Test
    fun assetRecordsParseAndRoundTrip() {
        val p = parseProvince("""{"name":"P","city":[{"name":"C","area":["a","b"]},{"name":"D"},3]}""")!!
        // A city without an area list reads its list as null, and the bare number 3 becomes a null
        // city.
        assertEquals(listOf(CityData("C", listOf("a", "b")), CityData("D", null), null), p.cityList)
        // A missing area list is written as an empty one
        assertEquals(p.copy(cityList = listOf(p.cityList!![0], CityData("D", emptyList()), null)), parseProvince(p.provinceToJson().toString()))
        assertNull(parseProvince(null))
        assertNull(parseCity("x"))

        // The third field, absent from this JSON, reads as false.
        val plate = parseCarPlateData("""{"province":"粤","citys":[{"code":"粤B","name":"深圳"},1]}""")!!
        assertEquals(CarPlateData("粤", listOf(City("粤B", "深圳"), null), false), plate)
        assertEquals(plate, parseCarPlateData(plate.toJson().toString()))
        assertNull(parseCarPlateData(null))
        assertNull(parseCarPlateData("{"))
        // Without a citys key, the list is null rather than empty.
        assertNull(parseCarPlateData("{}")!!.citys)
        // A null city list is written as an empty array.
        assertEquals(emptyList<City?>(), parseCarPlateData(CarPlateData("x", null, true).toJson().toString())!!.citys)
        // A city object with no fields reads both strings as "".
        assertEquals(City("", ""), parseCarPlateCity("{}"))

        val k = CarKnowledgeData("t", "c")
        assertEquals(k, parseCarKnowledge(k.toJson().toString()))
        assertEquals(CarKnowledgeData("", ""), parseCarKnowledge("{}"))
        assertNull(parseCarKnowledge(null))
        val s = ChargeStationData("n", "a", "p", true)
        // The collect flag survives a round trip as true.
        assertEquals(true, parseChargeStation(s.chargeStationToJson().toString())!!.collect)
        // Missing fields give empty strings and collect false.
        assertEquals(ChargeStationData("", "", "", false).toString(), parseChargeStation("{}").toString())
        assertNull(parseChargeStation("oops"))
    }
}
