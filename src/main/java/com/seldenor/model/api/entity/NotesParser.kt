/*
 * Carries a notes reply's error texts, message, total count and list of notes whose entries may be
 * null, as a BaseResponse.
 */
package com.seldenor.model.api.entity

import app.response.BaseResponse

data class NotesParser(
    var ERRORMSG : String,
    var ERR_MESSAGE : String,
    var TOTALRESULTS : Int,
    var MESSAGE : String,
    var NOTESLIST : ArrayList<NotesFromAPI?>
) : BaseResponse()
