/*
 * Runs the app's real network client against an in-process backend that BackendRule starts on a
 * free port and exposes through the api.base.url system property. The rule sets that property
 * before each @Before method runs, and stops the server after the test. Three kinds of call are
 * covered. Web page addresses from string resources are rebuilt on the client's base URL and must
 * answer 200. Signed form posts and a save-then-read of user content use JSON. Protobuf requests
 * check that payment policies, first-task status and withdrawals change together on the server.
 */
package api

import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import org.robolectric.RuntimeEnvironment
import app.address.responseFlow
import app.content.parseContentResponse
import app.net.api.CommonParams
import app.net.flow.FlowCalls
import app.net.http.RequestFactory
import app.net.parse.JavaTypes
import app.utils.AppContextHolder
import com.chargeturbo.fastsf.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's client against the backend stand-in, started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {
    /**
     * A new server instance is started before each test and stopped after it.
     */
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun webPagesAnswerAtTheAppsAddresses() {
        // Each resource holds an absolute URL, and only its path is kept, without its leading
        // slash. That path is appended to the base URL, which ends in a slash, so a path like /a/b
        // is fetched as baseUrl + "a/b" on the free port.
        val pages = listOf(R.string.web_tab_url, R.string.qa_url, R.string.product_web_url, R.string.bw_feedback_url,
            R.string.privacy_policy_url, R.string.service_agreement_url)
        // The settings name the stand-in's default port; here it runs on a free one.
        for (page in pages.map { URL(ApiClient.baseUrl + URL(RuntimeEnvironment.getApplication().getString(it)).path.drop(1)) }) {
            // Using the URL as the assertion message names the page that failed.
            assertEquals(page.toString(), 200, (page.openConnection() as HttpURLConnection).responseCode)
        }
    }

    /**
     * sn defaults to the signature of the full body, so a test can pass a wrong sn to get the
     * signature rejected.
     */
    private fun stations(params: MutableMap<String, Any?>, sn: String? = null): JSONObject {
        val body = ApiClient.addCommonParams(params)
        // The signature is computed after the common parameters are merged in, so it covers them,
        // and the sn key is added only afterwards.
        body["sn"] = sn ?: ApiClient.sign(body)
        // The raw string answer is parsed as JSON so the code and data can be read field by field.
        return JSONObject(runBlocking { responseFlow<String>(ApiClient.post("pure/cfg/gcm", body)).first() })
    }

    @Test
    fun mapCallsAnswerFromServerData() {
        // A null district still gives code 200, with the three stations in the server's order.
        val found = stations(mutableMapOf("province" to "广东省", "city" to "深圳市", "district" to null))
        assertEquals(200, found.getInt("code"))
        val datas = found.getJSONObject("data").getJSONArray("Datas")
        assertEquals(listOf("科技园充电站", "海岸城快充", "福田中心充电站"), (0 until datas.length()).map { datas.getJSONObject(it).getString("title") })
        // An sn of "0" does not match the signature, which gives 401.
        assertEquals(401, stations(mutableMapOf("province" to "广东省"), sn = "0").getInt("code"))
        // A body without a province gives 400 even when it is correctly signed.
        assertEquals(400, stations(mutableMapOf("city" to "深圳市")).getInt("code"))

        // WalletManager's path: save the local cash, then read it back
        val user = RequestFactory.instance.request("ua/sp").withParam("openid", "u1")
        // Wrapping String as the parser makes FlowCalls yield the body as text, which
        // parseContentResponse decodes afterwards.
        val parser = JavaTypes.wrap(String::class.java)
        // first() waits for the save to be answered, so the read that follows sees the stored
        // content.
        runBlocking { FlowCalls.toFlow(user.withParam("content", "{\"local_cash\":42}"), parser).first() }
        val read = runBlocking { FlowCalls.toFlow(RequestFactory.instance.request("ua/gp").withParam("openid", "u1"), parser).first() }
        // The stored content comes back as a JSON string inside data and is parsed a second time
        // to reach local_cash.
        assertEquals(42, JSONObject(parseContentResponse(read)!!.data!!.content).getInt("local_cash"))
    }

    private fun post(path: String, message: com.google.protobuf.MessageLite): Response.CommonResponse =
        runBlocking { responseFlow<Response.CommonResponse>(ApiClient.post(path, message)).first() }

    private fun policies(): Map<String, Int> {
        // Type 3 asks for the payment policies. The answer's encryptedData field is parsed
        // directly as GetPaymentPolicyRsp and mapped from flag to remaining times.
        val req = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder().setCommon(CommonParams.create()).setType(3).build()
        val rsp = GetPaymentPolicy.GetPaymentPolicyRsp.parseFrom(post("pm/gpp", req).encryptedData)
        return rsp.policiesList.associate { it.flag to it.times }
    }

    private fun firstTaskStatus(): Int {
        val answer = post("ua/fts", FirstTask.GetFirstTaskStatusReq.newBuilder().setCommon(CommonParams.create()).build())
        assertEquals(200, answer.code)
        // The status message arrives as the bytes of data.value.
        return FirstTask.GetFirstTaskStatusResp.parseFrom(answer.data.value.toByteArray()).status
    }

    /**
     * Every withdrawal asks for an amount of 30 and reports only the response code.
     */
    private fun withdraw(flag: String) =
        post("pm/pp", PrePay.PrePayReq.newBuilder().setCommon(CommonParams.create()).setFlag(flag).setAmount(30).build()).code

    @Test
    fun protobufCallsKeepUserState() {
        assertEquals(mapOf("new_user" to 1, "daily" to 3), policies())
        assertEquals(1, firstTaskStatus())
        // With no cash saved yet, the first new_user withdrawal is refused with 402. Saving
        // local_cash 30, which equals the amount, lets the next one pass with 200. A repeat then
        // gets 403 because the single new_user use is spent, and an unknown flag gets 400.
        assertEquals(402, withdraw("new_user"))
        runBlocking { FlowCalls.toFlow(RequestFactory.instance.request("ua/sp").withParam("content", "{\"local_cash\":30}"), JavaTypes.wrap(String::class.java)).first() }
        assertEquals(200, withdraw("new_user"))
        assertEquals(403, withdraw("new_user"))
        assertEquals(400, withdraw("unknown"))
        // The spent use shows in the policy counts, and the first-task status drops from 1 to 0.
        assertEquals(mapOf("new_user" to 0, "daily" to 3), policies())
        assertEquals(0, firstTaskStatus())
    }
}
