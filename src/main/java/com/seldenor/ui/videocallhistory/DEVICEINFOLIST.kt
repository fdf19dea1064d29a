/*
 * Immutable record of one device's app type, identifiers, tokens and selection flag, all strings.
 */
package com.seldenor.ui.videocallhistory

data class DEVICEINFOLIST(
    val APPTYPE: String,
    val DEVICEID: String,
    val DEVICENAMENAME: String,
    val REGID: String,
    val SELECTED: String,
    val VOIPTOKEN: String,
    val WEBVIEWVERSION: String,
)
