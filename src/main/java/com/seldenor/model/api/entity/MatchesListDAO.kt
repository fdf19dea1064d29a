/*
 * Pairs a row view type with profile and header data.
 */
package com.seldenor.model.api.entity

import app.response.ProfileResponse

data class MatchesListDAO(
    val viewType: Int
) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var profile: ProfileResponse
    var showSimilarProfile= false
    var title =""
    var headerContent = ""
}
