/*
 * Pairs a required integer ID with a non-null label, both mutable.
 */
package com.seldenor.model.api.entity

data class SECONDARYACTIONN(var ID:Int,var LABEL: String) {

}
