package app.ui.label

import android.bluetooth.BluetoothDevice

/** The name of the paired device with this address, or the address when it has none or may not be read. */
object IndexLabels {
    @JvmStatic
    fun findLabel(devices: List<*>, address: String): String {
        // Each entry is cast to BluetoothDevice, so other element types throw; an address with no
        // match comes back unchanged.
        val device = devices.firstOrNull { (it as BluetoothDevice).address == address } as BluetoothDevice? ?: return address
        return try {
            device.name ?: address
        } catch (e: SecurityException) {
            address
        }
    }
}

/** IndexLabels.findLabel under the name the prompted-devices card calls it by. */
object LabelFormatter {
    @JvmStatic
    fun format(devices: List<*>, address: String): String = IndexLabels.findLabel(devices, address)
}
