/*
 * Receives countdown messages on the handler's thread and passes msg.arg1 to the register
 * fragment's showCountdown, dropping any message that arrives once the fragment or its activity is
 * gone.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class RegisterOneHandler extends Handler {

    private static final int HANDLE_MSG_COUNTDOWN = 1;
    /**
     * Weak, so messages still queued do not keep a closed fragment in memory.
     */
    private final WeakReference<RegisterOneFragment> fragmentRef;

    public RegisterOneHandler(RegisterOneFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HANDLE_MSG_COUNTDOWN:
                RegisterOneFragment fragment = fragmentRef.get();
                // A collected fragment, a detached one, or a finishing activity means there is no
                // screen left to update.
                if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    fragment.showCountdown(msg.arg1);
                }
                break;
        }
    }

}
