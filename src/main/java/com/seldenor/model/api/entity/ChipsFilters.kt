package com.seldenor.model.api.entity

import java.io.Serializable

/**
 * A filter group sent with the mailbox list (MailBoxParser.FILTERS): its heading and the chips it
 * offers.
 */
data class ChipsFilters(
    var ID: Int = 0,
    var LABEL: String = "",
    var CHIPS: ArrayList<Chips>? = null
) : Serializable
