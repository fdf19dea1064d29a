package com.seldenor.viewmodel.viewProfile

/**
 * The logged-in member's own shortlist (member ids) as the profile page keeps it while the app
 * runs: after blocking a member, ViewProfileViewModel drops that member from it.
 */
class MyProfileRepositoryImpl {

    fun getMyShortList(): ArrayList<String> = myShortList

    fun deleteMyShortList(memberId: String) {
        myShortList.remove(memberId)
    }

    companion object {
        private val myShortList = ArrayList<String>()
    }
}
