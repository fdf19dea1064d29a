package com.seldenor.view.search

/**
 * One preferred-location chip of the search screen: the option's key, its shown name, and
 * whether the member has picked it.
 */
class LocationModel(var keys: String, var cityName: String) {
    var isSelected: Boolean = false
}
