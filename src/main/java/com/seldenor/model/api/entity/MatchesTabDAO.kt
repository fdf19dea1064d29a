package com.seldenor.model.api.entity

import com.seldenor.view.matches.MatchesFragment

/**
 * One tab of MatchesTabFragment's strip: its title, icon, selection flag and the request types
 * its list page loads for "yet to view" and "viewed". The page itself is made once per tab by
 * MatchesTabFragment.setupMatchesTab and kept here; reading it before then throws.
 */
data class MatchesTabDAO(
    val tabTitle: String,
    val drawableLeft: Int,
    var isSelected: Boolean,
    val apiReqType: Int,
    val viewedApiReqType: Int
) {
    lateinit var fragment: MatchesFragment
}
