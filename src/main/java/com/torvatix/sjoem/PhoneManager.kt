package com.torvatix.sjoem

import java.net.NetworkInterface

object PhoneManager {

    /** The Wi-Fi MAC address as AA:BB:..., or "" when the device gives none. */
    fun getMac(): String {
        val address = NetworkInterface.getByName("wlan0")?.hardwareAddress ?: return ""
        return address.joinToString(":") { String.format("%02X", it) }
    }
}
