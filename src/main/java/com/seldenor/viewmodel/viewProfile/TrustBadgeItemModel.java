package com.seldenor.viewmodel.viewProfile;

/**
 * The "viewmodel" variable of vp_trustbadge_item. The layout reads nothing from it (each row is
 * drawn from its TRUSTBADGEITEM and TrustBadgeAdapter handles the click), so it carries no
 * members.
 */
public class TrustBadgeItemModel {
}
