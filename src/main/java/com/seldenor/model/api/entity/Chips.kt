package com.seldenor.model.api.entity

import java.io.Serializable

/**
 * One filter chip of the mailbox list. The chip list is handed to the tab fragment in a Bundle
 * ("GETCHIPS"), so it must stay Serializable. isSelected is kept on the client.
 */
data class Chips(
    var ID: Int = 0,
    var LABEL: String = "",
    var isSelected: Boolean = false
) : Serializable
