/*
 * Holds one device list response: codes, counts and identifiers as strings, plus the device
 * entries.
 */
package com.seldenor.ui.videocallhistory

data class DeviceListModel(
    val CALLPATCHINGNO: String,
    val DEVICECOUNT: String,
    val DEVICEINFOLIST: List<DEVICEINFOLIST>,
    val ERRORCODE: String,
    val MOBILENO: String,
    val RESPONSECODE: String,
    val SECURECONNECT: String,
    val TRADEMARK: String
)
