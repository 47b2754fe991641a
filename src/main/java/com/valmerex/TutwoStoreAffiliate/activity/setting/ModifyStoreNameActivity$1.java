package com.valmerex.TutwoStoreAffiliate.activity.setting;

/**
 * Declares no members.
 */
class ModifyStoreNameActivity$1 {
}
