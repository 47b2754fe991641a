/*
 * Counts down from 60 to 0 on its own thread, sending the remaining seconds in arg1 once a second
 * to the fragment's countdownHandler: 61 ticks over about a minute.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Message;

class FindPwdCountdownThread extends Thread {
    final FindPwdOneFragment fragment;

    FindPwdCountdownThread(FindPwdOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        for (int i = 60; i >= 0; i--) {
            try {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = i;
                // A null countdownHandler makes this send throw, and the catch then ends the
                // countdown.
                fragment.countdownHandler.sendMessage(msg);
                Thread.sleep(1000);

                if(i == 0){
                    break;
                }

            } catch (Exception ignore){
                // interrupted: stop counting down
                break;
            }
        }
    }
}
