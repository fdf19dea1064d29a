package parser

import androidx.lifecycle.MutableLiveData
import com.seldenor.model.api.RetroConnectNew
import retrofit2.Response

/**
 * Turns a network reply into its response class and publishes it: the view models pass the connection, the
 * reply, the class to read it as and the LiveData their screens observe.
 */
object ResponseParser {

    @JvmStatic
    fun <T> parse(connection: Any?, response: Response<*>, cls: Class<T>, target: MutableLiveData<T>) {
        target.value = RetroConnectNew.Holder.INSTANCE.dataConverter(response, cls)
    }

    @JvmStatic
    fun <T> parseResponse(connection: Any?, response: Response<*>, cls: Class<T>, target: MutableLiveData<T>) {
        parse(connection, response, cls, target)
    }

    @JvmStatic
    fun <T> parseHttpCall(connection: Any?, response: Response<*>, cls: Class<T>, target: MutableLiveData<T>) {
        parse(connection, response, cls, target)
    }
}
