package com.valmerex.TutwoStoreAffiliate.activity.reward;

 /**
  * Empty holder class with no members.
  */
 class MineRewardActivity$1 {
}
