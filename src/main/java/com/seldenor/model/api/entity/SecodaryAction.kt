package com.seldenor.model.api.entity

/**
 * One entry of COMMUNICATIONACTION.SECONDARYACTION in a mailbox record. An empty LABEL hides the
 * button; the ID is what the row's listener gets on a tap.
 */
data class SecodaryAction(
    var ID: Int = 0,
    var LABEL: String = ""
)
