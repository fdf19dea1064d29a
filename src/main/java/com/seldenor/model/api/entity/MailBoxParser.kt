/*
 * Holds one response made of a total count, a nullable list of MailBoxRecord entries, chip
 * filters, promo and banner fields and rating details, and extends BaseResponse. Every property is
 * a var, so any holder can change it.
 */
package com.seldenor.model.api.entity

import app.response.BaseResponse
import app.response.PromoBannerResponse
import app.response.RatingDetails

/**
 * Generated equals, hashCode, toString and copy cover only these constructor properties, not state
 * inherited from BaseResponse. Non-null types such as RATINGBARDET must be supplied.
 */
data class MailBoxParser (
    var TOTALREC: Int,
    var OUTPUTMESSAGE: String,
    var COUNTDET: Any?,
    var NAME: String,
    var MATRIID: String,
    var PROMOCONTENT1: String?,
    var PROMOCONTENT2: String?,
    var PROMOBANNER1: String?,
    var PROMOBANNER2: String?,
    var ERRMSG: String,
    var RECORDLIST: List<MailBoxRecord>?,
    var FILTERS: List<ChipsFilters>?,
    var FILTERAPPLIED: String?,
    var CURRENTTIME: String?,
    var EIEXPFLAG: Int,
    var EIFILTERLABEL: String?,
    var FEMALESAFETYBANNERURL: String?,
    var RATINGBARDET: RatingDetails,
    var FEMALESAFETYBANNERPOSITION: Int,
    var PRIME_TABENABLE: Int?,
    var PRIME_PROMOURL: String?,
    var EMPTYRESULTMSG : String?,
    var EMPTYRESULTMSGLINK : String?,
    var CBSBANNER: PromoBannerResponse?,
): BaseResponse()
