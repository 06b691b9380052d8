/*
 * Waits 8 seconds, then treats the address as timed out only if it is still in the shared
 * pendingBtChecks set. In that case it logs the device's UUIDs and hands the device to
 * promptOrAddBtDevice.
 */
package app.alretra.ui

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.delay
import org.ralrilin.alretra.AlreTraService

    internal suspend fun bluetoothUuidTimeoutCoroutine(service: AlreTraService, address: String, device: BluetoothDevice) {
        delay(8000)
        // Removing and testing in one locked step means that, of all the callers removing this
        // address, only one gets true.
        val stillPending = synchronized(service.pendingBtChecks) {
            service.pendingBtChecks.remove(address)    // return true if was present
        }
        if (stillPending) {
            ProtocolLog.instance.writeEntry(service.applicationContext, "Bluetooth device check: $address - no UUID result within 8s (${AlreTraService.describeUuids(device)})")
            // No UUID result within 8 seconds
            service.promptOrAddBtDevice(device, address, AlreTraService.hasAndroidAutoUuid(device) == true)
        }
    }
