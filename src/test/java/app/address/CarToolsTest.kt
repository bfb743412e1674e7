/*
 * Drives the car tool screens under Robolectric against the in-process backend. These are the
 * knowledge list, the oil price calculator, region lookup with favourites, the province tap, the
 * address repository and the plate list. Each screen is a fragment added to a fresh activity with
 * commitNow and then idled. Server answers need real time, so waitUntil alternates idling the main
 * looper with short sleeps. setUp resets the repository's address and the favourites list, which
 * are objects shared across tests, and initialises toasts so ShadowToast can see them.
 */
package app.address

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProvinceItemBinding
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import app.utils.ToastUtils
import databinding.ChargeStationItemBinding
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import api.BackendRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CarToolsTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        ToastUtils.init(RuntimeEnvironment.getApplication())
        // Clearing the address keeps the previous test's lookup from being seen as this test's
        // answer.
        AddressRepository.addressFlow.value = null
        CollectStore.stations.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        // 500 rounds of idle plus a 10 ms sleep allow about five seconds before the test fails.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun <F : Fragment> show(fragment: F): F {
        // Any AppCompatActivity can host the fragment. setup() takes it to the resumed state
        // before the fragment is added.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs work the fragment posted while starting, such as its first list load.
        idle()
        return fragment
    }

    /**
     * This reads only attached child views, so it sees the rows currently laid out, not every
     * adapter item.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(id).text.toString() }

    @Test
    fun knowledgeTabListsTheAsset() {
        val list = show(CarKnowledgeFragment()).binding.recyclerView
        // The knowledge asset holds four entries, and the first title is checked.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("充电时长", list.texts(com.chargeturbo.fastsf.R.id.title_text)[0])
    }

    @Test
    fun oilPriceNeedsAllInputsAndRoundsDown() {
        val b = show(OilPriceCalculatorFragment()).binding
        // The button stays disabled until all three inputs have text.
        assertFalse(b.calculateButton.isEnabled)
        b.firstInput.setText("50")
        b.secondInput.setText("300")
        assertFalse(b.calculateButton.isEnabled)
        b.thirdInput.setText("6")
        assertTrue(b.calculateButton.isEnabled)
        b.calculateButton.performClick()
        // The inputs 50, 300 and 6 give 1.0 and 50.0.
        assertEquals(listOf("1.0", "50.0"), listOf(b.resultOne.text.toString(), b.resultTwo.text.toString()))
        b.firstInput.setText("3")
        b.secondInput.setText("2")
        b.thirdInput.setText("1")
        b.calculateButton.performClick()
        // Here 2/3 shows as 0.666, so the first result is cut off, not rounded, at three decimals.
        assertEquals(listOf("0.666", "2.0"), listOf(b.resultOne.text.toString(), b.resultTwo.text.toString()))
        // A zero divisor leaves the results empty instead of crashing
        b.firstInput.setText("0")
        b.calculateButton.performClick()
        assertEquals("", b.resultOne.text.toString())
        // Emptying any input disables the button again.
        b.thirdInput.setText("")
        assertFalse(b.calculateButton.isEnabled)
    }

    @Test
    fun regionLookupListsServerStationsAndSavesFavourites() {
        val b = show(RegionFragment()).binding
        // The first province, city and district are chosen and asked for
        assertEquals(listOf("广东省", "深圳市", "南山区"), listOf(b.provinceView, b.cityView, b.districtView).map { it.text.toString() })
        // The fragment queries the default region as soon as it shows, and two stations come back.
        waitUntil { b.recyclerView.childCount == 2 }
        assertEquals(listOf("南山区科技南路18号", "南山区文心五路33号"), b.recyclerView.texts(com.chargeturbo.fastsf.R.id.tv_address))

        // Tapping a row's root toggles its favourite state and shows a toast.
        ChargeStationItemBinding.bind(b.recyclerView.getChildAt(0)).root.performClick()
        idle()
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())
        // Favourites are kept as a JSON array under KEY_COLLECT_LIST in KeyValueStore.
        val saved = JSONArray(KeyValueStore.get().getString(CollectStore.KEY_COLLECT_LIST, null)).getJSONObject(0)
        assertEquals("科技园充电站", parseChargeStation(saved.toString())!!.name)
        // A fresh CollectFragment reads the same store, so it lists the station just saved.
        val favourites = show(CollectFragment()).binding.recyclerView
        assertEquals(listOf("科技园充电站"), favourites.texts(com.chargeturbo.fastsf.R.id.tv_name))

        // Another district asks again; a second tap on a saved station drops it
        (b.districtView.listView.adapter as TextDropdownAdapter).listener!!.onItemSelected("福田区")
        // Picking a district calls the dropdown adapter's listener directly, which sends a new
        // query that returns one station.
        waitUntil { b.recyclerView.childCount == 1 }
        assertEquals("福田区", b.districtView.text.toString())
        val station = ChargeStationData("科技园充电站", "南山区科技南路18号", "0755-26000001", false)
        // A station built anew with the same name, address and phone matches the stored one, both
        // by lookup and inside a hash set.
        assertTrue(CollectStore.isCollectStation(station) && station in hashSetOf(CollectStore.stations[0]))
        CollectStore.removeCollectStation(station)
        // Removing the last favourite leaves an empty JSON array under the key rather than
        // deleting it.
        assertEquals("[]", KeyValueStore.get().getString(CollectStore.KEY_COLLECT_LIST, null))
    }

    @Test
    fun provinceTapOpensItsListAndZhejiangListsItsStations() {
        val b = show(RegionFragment()).binding
        waitUntil { b.recyclerView.childCount == 2 }
        // A single ACTION_UP on the province view is enough to open its popup.
        b.provinceView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue(b.provinceView.popupWindow.isShowing)
        idle()
        // Choosing the first province in the popup sends a new query, which returns one station.
        b.provinceView.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { b.recyclerView.childCount == 1 }
        assertEquals(listOf("西湖区环城北路1号"), b.recyclerView.texts(com.chargeturbo.fastsf.R.id.tv_address))
    }

    @Test
    fun repositoryKeepsStateOnErrorsAndLocatesByIp() {
        // A query without a province surfaces the server's message as a toast and leaves
        // addressFlow null.
        AddressRepository.submitRegion(null, "深圳市", null)
        waitUntil { ShadowToast.getTextOfLatestToast() == "province required" }
        assertEquals(null, AddressRepository.addressFlow.value)
        AddressRepository.fetchIpLocation()
        // The IP lookup fills locationFlow with the server's fixed region and coordinates.
        waitUntil { AddressRepository.locationFlow.value != null }
        assertEquals(AddressData("广东省", "深圳市", "南山区", 22.5333, 113.9304), AddressRepository.locationFlow.value)
    }

    @Test
    fun plateProvinceTapOpensItsCities() {
        val list = show(CarPlateFragment()).binding.recyclerView
        var row = ProvinceItemBinding.bind(list.getChildAt(0))
        assertEquals("广东", row.province.text.toString())
        // Province rows start with their city list hidden.
        assertEquals(View.GONE, row.cityList.visibility)
        row.header.performClick()
        idle()
        // The row is bound again after the tap and idle, so the expanded state is read from the
        // current child.
        row = ProvinceItemBinding.bind(list.getChildAt(0))
        assertEquals(View.VISIBLE, row.cityList.visibility)
        assertEquals(listOf("粤A", "粤B"), row.cityList.texts(R.id.cityCode))
        val dividers = (0..1).map { row.cityList.getChildAt(it).requireViewById<View>(R.id.divider).visibility }
        // Every city row shows its divider except the last.
        assertEquals(listOf(View.VISIBLE, View.GONE), dividers)
    }
}
