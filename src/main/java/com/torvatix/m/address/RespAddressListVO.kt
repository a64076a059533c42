/*
 * A response body holding the address list; list stays null until it is filled, so a missing list
 * reads as null rather than empty.
 */
package com.torvatix.m.address

import com.torvatix.m.BaseVO
import java.io.Serializable

/**
 * The user's delivery addresses.
 */
class RespAddressListVO : BaseVO() {
    var list: List<AddressVO>? = null

    /**
     * One address; defaultAddress is 1 for the default one. Serializable, as it goes to the edit
     * screen in a Bundle.
     */
    class AddressVO : Serializable {
        /**
         * All the string fields are nullable and start null.
         */
        var id: String? = null
        var peopleName: String? = null
        var peoplePhone: String? = null
        var province: String? = null
        var city: String? = null
        var county: String? = null
        var address: String? = null
        /**
         * Defaults to 0 when it is not set.
         */
        var defaultAddress: Int = 0
    }
}
