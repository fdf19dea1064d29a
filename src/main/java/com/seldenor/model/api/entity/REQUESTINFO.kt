/*
 * Holds eleven nullable strings, each defaulting to null, so an empty instance can be built and
 * filled later through its mutable properties; data-class equality and copy cover every field.
 */
package com.seldenor.model.api.entity

data class REQUESTINFO(
    var ABOUTFAMILYREQUEST: String? = null,
    var ANCESTRALORIGINREQUEST: String? = null,
    var ANNUALINCOMEREQUEST: String? = null,
    var DRINKINGHABITSREQUEST: String? = null,
    var EATINGHABITSREQUEST: String? = null,
    var EDUCATIONDETAILREQUEST: String? = null,
    var GOTHRAREQUEST: String? = null,
    var STARRAASIREQUEST: String? = null,
    var OCCUPATIONDETAILREQUEST: String? = null,
    var SAVENOTES: String? = null,
    var SMOKINGHABITSREQUEST: String? = null
)
