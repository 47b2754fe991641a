package com.valmerex.TutwoStoreAffiliate.activity.reward;

 /**
  * Empty holder class with no members.
  */
 class WithdrawAmountActivity$1 {
}
