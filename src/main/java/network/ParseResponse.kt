package network

import androidx.lifecycle.MutableLiveData
import com.seldenor.model.api.RetroConnectNew
import retrofit2.Response

/**
 * Converts a Retrofit answer to cls with the shared converter (a String body is read by Gson,
 * any other body is taken as it is) and posts it to target. A body that cannot be converted
 * posts null, which the observers treat as "no data".
 */
fun <T> RetroConnectNew.Companion.parseResponse(response: Response<*>, cls: Class<T>, target: MutableLiveData<T>) {
    val parsed: T? = try {
        INSTANCE.dataConverter(response, cls)
    } catch (e: Exception) {
        null
    }
    target.postValue(parsed)
}
