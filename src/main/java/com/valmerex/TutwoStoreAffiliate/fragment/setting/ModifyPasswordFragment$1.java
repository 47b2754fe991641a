package com.valmerex.TutwoStoreAffiliate.fragment.setting;

/**
 * Empty class with no members.
 */
class ModifyPasswordFragment$1 {
}
