package com.seldenor.view.identitybadge

/**
 * Answer of the choose-certificate dialog (DialogManagerNew.chooseCertificate): the document type
 * picked ("pan", "passport", "licence") and the side to photograph first ("front", or "" when the
 * document has one side).
 */
interface SelectCertificate {
    fun clickAction(docType: String, side: String)
}
