/*
 * One hobby tag's id and label, with a mutable selection flag kept outside data-class equality.
 */
package com.seldenor.ui.addhobbies

data class HobbiesModel(val hobbiesId: String, val hobbies: String) {

    var isSelected: Boolean = false

}
