/*
 * Single-method callback that receives the request whose load just succeeded.
 */
package com.ixvibex.lib.base;

import com.ixvibex.lib.net.request.api.Request;

/** 加载成功监听器, 在加载成功并显示内容后回调
 *
 */
public interface LoadSuccessListener {
     void onLoadSuccess(Request request);
}
