/*
 * Counts down on a background thread and hands each value to the fragment's countdownHandler as a
 * message with what 1, so a Handler can update the screen on its own thread.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Message;

class RegisterOneCountdownThread extends Thread {

    final RegisterOneFragment fragment;

    RegisterOneCountdownThread(RegisterOneFragment fragment) {
        this.fragment = fragment;
    }

    // Posts one countdown tick per second, from 60 down to 0
    @Override
    public void run() {
        int remainingTime = 60;
        Message message;

        for (;;) {
            try {
                if (remainingTime >= 0) {
                    message = Message.obtain();
                    message.what = 1;
                    message.arg1 = remainingTime;
                    this.fragment.countdownHandler.sendMessage(message);
                    // Sleeping after each send shows 60 at once and sends 0 about 60 seconds
                    // later, 61 messages in all.
                    Thread.sleep(1000L);
                    if (remainingTime != 0) {
                        remainingTime--;
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                // An interrupt during sleep lands here and ends the countdown early.
                break;
            }
        }
    }
}
