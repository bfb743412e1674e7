/*
 * Checks the values NoviceStore keeps: a cpm total and its threshold, and a novice state that
 * needs both a local flag and a server status. The server status can also be fetched from a local
 * BackendServer. Splash info keeps only its first save.
 */
package app.novice

import app.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class NoviceStoreTest {
    @Before
    fun setUp() = AppContextHolder.init(RuntimeEnvironment.getApplication())

    @Test
    fun cpmPassesTheThresholdOnlyAbove2500() {
        NoviceStore.addCpm(1200)
        NoviceStore.addCpm(1300)
        // 1200 plus 1300 is 2500, which is not over the threshold; one more makes 2501, which is.
        assertEquals(2500, NoviceStore.getCpm())
        assertFalse(NoviceStore.isCpmOverThreshold())
        NoviceStore.addCpm(1)
        assertTrue(NoviceStore.isCpmOverThreshold())
    }

    @Test
    fun noviceNeedsBothFlagsAndServerStatusOne() {
        // Without any setting, a user starts as novice.
        assertTrue(NoviceStore.isNovice())
        NoviceStore.setServerNovice(2)
        assertFalse(NoviceStore.isNovice())
        NoviceStore.setServerNovice(1)
        NoviceStore.clearLocalNovice()
        assertFalse(NoviceStore.isNovice())
    }

    @Test
    fun fetchStatusStoresTheBackendAnswer() {
        // Port 0 lets the system pick a free port, and the base URL property points the store at
        // it.
        val server = BackendServer(0).start()
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/")
        try {
            // Set to 0 first, so only the fetch can turn the flag on.
            NoviceStore.setServerNovice(0)
            NoviceStore.fetchStatus()
            // A new user's first task is open: status 1.
            for (i in 0 until 50) if (!NoviceStore.isServerNovice()) Thread.sleep(100)
            assertTrue(NoviceStore.isServerNovice())
        } finally {
            // Cleared and stopped even on failure, so other tests use the default URL again.
            System.clearProperty("api.base.url")
            server.stop()
        }
    }

    @Test
    fun firstSplashInfoIsKept() {
        assertNull(NoviceStore.getSplashInfo())
        NoviceStore.saveSplashInfo("u1", 1001, 2, "a1", 2_500_000)
        NoviceStore.saveSplashInfo("u2", 1002, 3, "a2", 9)
        assertEquals(SplashInfo("u1", 1001, 2, "a1", 2_500_000), NoviceStore.getSplashInfo())
        assertNull("{broken".fromJson())
    }
}
