package com.seldenor.model.api.entity

import app.response.BaseResponse

/**
 * Answer of the inbox chips request (RequestTypeNew.INBOX_CHIPS): the filter chips of the current
 * mailbox tab.
 */
data class InboxChipsParser(
    var ERRMSG: String? = null,
    var CHIPS: ArrayList<Chips>? = null
) : BaseResponse()
