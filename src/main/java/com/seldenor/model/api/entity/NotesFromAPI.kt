package com.seldenor.model.api.entity

/**
 * One saved note of the NOTESLIST in NotesParser. selected is set by the notes screen only (it
 * marks the row picked for the menu) and never comes from the server.
 */
data class NotesFromAPI(
    var MATRIID: String = "",
    var NAME: String = "",
    var THUMBNAME: String = "",
    var AGE: String = "",
    var HEIGHT: String = "",
    var CITY: String = "",
    var COUNTRY: String = "",
    var COMMENTS: String = "",
    var SAVEDTIME: String = "",
    var PROFILESTATUS: Int = 0,
    var selected: Boolean = false
) {
    fun isSelected(): Boolean = selected
}
