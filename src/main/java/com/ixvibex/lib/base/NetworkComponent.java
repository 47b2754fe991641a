/*
 * Adds request handling to the base component. init creates a RequestManager and a DataLoader
 * built on it, loadData hands each request to that loader, and onDestroy cancels outstanding
 * requests through the manager. loadData therefore needs init to have run first.
 */
package com.ixvibex.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixvibex.lib.net.DataLoader;
import com.ixvibex.lib.net.RequestManager;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;

public class NetworkComponent extends BaseComponent {

    protected RequestManager requests;
    protected DataLoader loader;


    public NetworkComponent(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void init(View rootView, Bundle savedInstanceState) {
        super.init(rootView, savedInstanceState);
        requests = new RequestManager();
        loader = new DataLoader(requests);

    }


    public void loadData(Request req, LoadListener listener) {
         loader.loadData(req, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requests is still null when the component is destroyed before init.
        if (null != requests){
            requests.cancelRequestHandle();
        }
    }
}
