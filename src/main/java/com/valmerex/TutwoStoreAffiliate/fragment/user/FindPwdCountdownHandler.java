package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Posts countdown ticks to the fragment on the handler's thread; the fragment is held weakly so
 * the handler doesn't keep it alive.
 */
class FindPwdCountdownHandler extends Handler {
    private final WeakReference<FindPwdOneFragment> fragmentRef;

    public FindPwdCountdownHandler(FindPwdOneFragment fragment) {
        fragmentRef = new WeakReference<FindPwdOneFragment>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                FindPwdOneFragment fragment = fragmentRef.get();
                // Ticks are dropped once the fragment is collected or detached or its activity is
                // finishing, so the button isn't updated then.
                if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    fragment.showCountdown(msg.arg1);
                }
                break;
            default:
                break;
        }
    }
}
