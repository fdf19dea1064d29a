package com.seldenor.contextual_promo

/** One row of the contextual promo list: its icon, its text and its second icon (ICON, CONTENT, ICON_1). */
data class PromoList(val icon: String?, val content: String?, val icon_2: String?)
