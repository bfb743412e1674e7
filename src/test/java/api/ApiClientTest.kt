/*
 * Checks that ApiClient signs parameter maps independent of key order while skipping nulls, and
 * that it adds common fields into the caller's own map. It also checks the base address it points
 * at.
 */
package api

import org.robolectric.RuntimeEnvironment
import app.net.api.CommonParams
import app.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    @Before
    fun setUp() = AppContextHolder.init(RuntimeEnvironment.getApplication())

    @Test
    fun signSortsKeysAndSkipsNulls() {
        // md5("a=x&b=2")
        assertEquals("6001de9f37d8dd78ea76a3da8345cbaa", ApiClient.sign(linkedMapOf("b" to 2, "a" to "x", "c" to null)))
        assertEquals(ApiClient.sign(mapOf("a" to "x", "b" to 2)), ApiClient.sign(mapOf("b" to 2, "a" to "x")))
        assertNotEquals(ApiClient.sign(mapOf("a" to "x", "b" to 2)), ApiClient.sign(mapOf("a" to "x", "b" to 3)))
    }

    @Test
    fun commonParamsJoinTheCallersMap() {
        val params = mutableMapOf<String, Any?>("province" to "P")
        val out = ApiClient.addCommonParams(params)
        // addCommonParams fills and returns the same map instance, so the caller's province entry
        // stays.
        assertSame(params, out)
        assertEquals("P", out["province"])
        val pkg = AppContextHolder.context.packageName
        assertEquals(pkg, out["pkgname"])
        assertTrue((out["ts"] as Long) > 0)
        // CommonParams.create carries the same package name that was merged in.
        assertEquals(pkg, CommonParams.create().pkgname)
        // the resource address, unless the system property says otherwise
        assertEquals("http://127.0.0.1:8090/", ApiClient.baseUrl)
    }
}
