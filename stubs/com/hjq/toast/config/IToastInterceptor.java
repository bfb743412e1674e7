// Stand-in for the Toaster library's interceptor interface.
package com.hjq.toast.config;

public interface IToastInterceptor {
    /** Returns true to keep the toast from showing. */
    boolean intercept(CharSequence text);
}
