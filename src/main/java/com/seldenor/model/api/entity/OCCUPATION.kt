/*
 * Pairs a nullable label and value, each defaulting to null when omitted.
 */
package com.seldenor.model.api.entity

data class OCCUPATION(
    val LABEL: String? = null,
    val VALUE: String? = null
)
