package com.seldenor.model.api.entity

import app.response.PromoBannerResponse

/**
 * One row of the mailbox list (MailBoxParser.RECORDLIST). Besides member rows the server sends
 * banner rows: FEMALE_BANNER_POS != 0 marks the female safety banner, a CBSBANNER the promo
 * banner, a TRUSTBADGE holding "1" the identity badge banner and PROFILESTATUS 999 the end of
 * results. isHeader and isSelected are set by the client only.
 */
data class MailBoxRecord(
    var COMINFOID: String? = null,
    var COMACTIONTYPE: Int = 0,
    var COMID: String? = null,
    var COMTYPE: String = "0",
    var COMSTATUS: Int = 0,
    var COMDATE: String? = null,
    var COMDATETIME: String? = null,
    var COMACTIONTAG: String? = null,
    var COMACTIONHEADING: String? = null,
    var COMACTIONCONTENT: String? = null,
    var COMTOTALACTION: Int = 0,
    var PENDINGCOUNT: Int = 0,
    var LASTCOMMUNICATION: Int = 0,
    var TRUSTBADGE: String? = null,
    var BUTTON: String? = null,
    var FEMALE_BANNER_POS: Int = 0,
    var CBSBANNER: PromoBannerResponse? = null,
    var PROFILE: MailBoxProfile? = null,
    var COMMUNICATIONACTION: MailBoxCommunicationAction? = null,
    var isSelected: Boolean = false
) {
    private var header: Boolean = false

    // The discover section chosen on View Profile for this row (set by ViewProfileViewModel).
    var RANDOMDISCOVERID: Int = 0

    // "Y"/"N", copied from the viewed profile's OTHERINFO so the list row stays in sync.
    var PROFILESHORTLISTED: String? = null

    fun isHeader(): Boolean = header

    fun setHeader(header: Boolean) {
        this.header = header
    }
}

/**
 * The member a mailbox row is about. PROFILESTATUS 0 is an active profile; 3 and 6 are shown like
 * active ones, other values mark hidden, deleted or suspended profiles. BLOCKED and PHONEVERIFIED
 * hold "Y"/"N".
 */
data class MailBoxProfile(
    var MATRIID: String? = null,
    var NAME: String? = null,
    var THUMBNAME: String = "",
    var PHOTOAVAILABLE: String? = null,
    var PROFILESTATUS: Int = 0,
    var PHONEVERIFIED: String? = null,
    var BLOCKED: String? = null,
    var ADDEDBADGECOUNT: String? = null,
    var MUTUAL: String? = null,
    var USERTAGTYPE: String? = null,
    var RECENTLYJOINED: String? = null,
    var AGENAME: String? = null,
    var HEIGHT: String? = null,
    var CASTE: String? = null,
    var EDUCATION: String? = null,
    var OCCUPATION: String? = null,
    var ANNUALINCOME: String? = null,
    var CITY: String? = null,
    var STATE: String? = null,
    var COUNTRY: String? = null,
    var PRIMETAG: Int? = null,
    var PRIMETAGTEXT: String? = null,
    var ENDRESULTTITLE: String? = null,
    var ENDRESULTCONETENT: String? = null,
    var AGE: String? = null,
    var IGNORED: String? = null
)

/**
 * What the member can do on a row: one primary action, a list of secondary actions, and the
 * relationship-manager (assisted service) texts.
 */
data class MailBoxCommunicationAction(
    var PRIMARYACTION: SecodaryAction = SecodaryAction(),
    var SECONDARYACTION: ArrayList<SecodaryAction> = ArrayList(),
    var RMCOMMUNICATION: String? = null,
    var RMRESPOND: String? = null,
    var RMIMG: String? = null,
    var RMNUMBER: String? = null,
    var REACHOUTRM: String? = null
)
