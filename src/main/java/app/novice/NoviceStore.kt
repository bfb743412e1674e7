/*
 * Keeps novice state in KeyValueStore: a server flag, a local flag, a cpm total and a one-time
 * splash record. A user is novice only while both flags are true. Both flags default to true until
 * written, so a fresh install counts as novice. fetchStatus refreshes the server flag in the
 * background.
 */
package app.novice

import api.ApiClient
import app.net.api.CommonParams
import app.address.responseFlow
import app.storage.KeyValueStore

import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.json.JSONException

object NoviceStore {
    const val localNoviceKey = "key_local_novice"
    const val serverNoviceKey = "key_server_novice"
    const val noviceCpmKey = "key_novice_cpm"

    fun isCpmOverThreshold(): Boolean {
        // The check is strict, so a total of 2500 gives false and 2501 gives true.
        return getCpm() > 2500
    }

    fun isLocalNovice(): Boolean {
        return KeyValueStore.get().getBoolean(localNoviceKey, true)
    }

    fun isNovice(): Boolean {
        return isServerNovice() && isLocalNovice()
    }

    fun setServerNovice(serverNoviceValue: Int) {
        // Only a status of 1 stores true; any other value stores false.
        KeyValueStore.get().putBoolean(serverNoviceKey, serverNoviceValue == 1)
    }

    fun isServerNovice(): Boolean {
        return KeyValueStore.get().getBoolean(serverNoviceKey, true)
    }

    fun addCpm(value: Int) {
        val oldCpm = getCpm()
        // Adds to the stored total: with 1200 stored and a value of 800, 2000 is written.
        KeyValueStore.get().putInt(noviceCpmKey, oldCpm + value)
    }

    fun clearLocalNovice() {
        KeyValueStore.get().putBoolean(localNoviceKey, false)
    }

    fun getCpm(): Int {
        return KeyValueStore.get().getInt(noviceCpmKey, 0)
    }

    fun fetchStatus() {
        val req = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParams.create())
            .build()
        // This is fire-and-forget, and catch {} swallows errors, so a failed request leaves the
        // server flag unchanged.
        GlobalScope.launch {
            responseFlow(Response.CommonResponse::class.java, "wrap(javaTypeOf<T>())", ApiClient.post("ua/fts", req))
                .catch {}
                .collect {
                    if (it.code == 200) {
                        val resp = FirstTask.GetFirstTaskStatusResp.parseFrom(it.data.value.toByteArray())
                        setServerNovice(resp.status)
                    }
                }
        }
    }

    fun getSplashInfo(): SplashInfo? {
        return KeyValueStore.get().getString("novice_splash_info", "").fromJson()
    }

    @Throws(JSONException::class)
    fun saveSplashInfo(uuid: String, slotId: Int, platformId: Int, adId: String, price: Int) {
        // Writes only when the key is absent, so the first record is kept and later calls do
        // nothing.
        if (!KeyValueStore.get().contains("novice_splash_info")) {
            KeyValueStore.get().putString(
                "novice_splash_info",
                SplashInfo(uuid, slotId, platformId, adId, price).toJson().toString()
            )
        }
    }
}
