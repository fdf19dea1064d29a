package device

import android.os.Build

/**
 * The device's name as sent with the device details, such as "Samsung SM-G960F": the model,
 * prefixed with the manufacturer unless the model already starts with it, first letter upper case.
 */
object DeviceNames {

    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer: String = Build.MANUFACTURER ?: ""
        val model: String = Build.MODEL ?: ""
        val name = if (model.lowercase().startsWith(manufacturer.lowercase())) model else "$manufacturer $model"
        return name.trim().replaceFirstChar { it.uppercaseChar() }
    }
}
