package com.ixvibex.lib.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixvibex.lib.dialog.DialogFactory;

/**最基础的组件类, 用于给activity和fragment复用UI以及方法
 */
public class BaseComponent {
    protected Context context;
    private int layoutResId;
    protected MaterialDialog progressDialog;
    private BroadcastReceiver receiver;

    public BaseComponent(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void init(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Ties the receiver's registration and the progress dialog to the host's destroy callback, so
     * subclasses overriding this must call super.
     */
    public void onDestroy() {
        unregisterReceiver();
        hideProgressDialog();
    }

    /**
     * Only the first non-null receiver is kept until unregisterReceiver; later calls register that
     * same stored receiver again with the new filter and ignore the one passed in. Null or empty
     * actions give a filter that matches no action.
     */
    public void setBroadcastReceiverActions(BroadcastReceiver receiver, String... actions) {
        if (this.receiver == null) {
            this.receiver = receiver;
        }
        if (this.receiver != null) {
            IntentFilter filter = new IntentFilter();
            if (actions != null) {
                for (int i = 0; i < actions.length; i++) {
                    filter.addAction(actions[i]);
                }
            }
            context.registerReceiver(this.receiver, filter);
        }
    }

    public void showFragment(FragmentManager manager, int layoutId, Fragment f) {
        manager.beginTransaction().replace(layoutId, f).commit();
    }

    public void showProgressDialog(int strId) {
        showProgressDialog(context.getString(strId));
    }

    /**
     * Does nothing for a finishing Activity. The dialog is created once and reused, so later calls
     * only replace its text.
     */
    public void showProgressDialog(String content) {
        if (context instanceof Activity){
            if (((Activity)context).isFinishing()){
                return;
            }
        }
        if (progressDialog == null) {
            progressDialog = DialogFactory.getDialog(context, content);
            progressDialog.setCanceledOnTouchOutside(false);
        } else {
            progressDialog.setContent(content);
        }
        progressDialog.show();
    }

    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

}
