/*
 * Shows short toasts. showToast forwards to JniLib1571196465, while the custom variants inflate a
 * layout, set its tv_toast text and show it centred. All of them use one Context held in a static
 * field.
 */
package com.icbc.pay.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;

public class ToastUtils {
    /**
     * Read once when ToastUtils initialises and never reassigned, so later changes to what
     * ContextProvider returns do not reach it.
     */
    private static Context mContext = ContextProvider.getContext();

    public static void showToast(String msg) {
        JniLib1571196465.cV(msg, 2383);
    }


    public static void showCustomToastCenter(String msg) {
        showCustomToastCenter(msg, R.layout.toast_auto);
    }

    /**
     * @param resLayoutId 指定布局样式
     */
    public static void showCustomToastCenter(String msg, int resLayoutId) {
        // Inflated with no parent, so the root view's layout params from XML are not applied.
        View toastView = LayoutInflater.from(mContext).inflate(resLayoutId, null);
        // The layout must contain a TextView with id tv_toast. Otherwise findViewById returns null
        // and setText throws.
        TextView tvToast = toastView.findViewById(R.id.tv_toast);
        tvToast.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 图标在上，文字在下，则根据实际需要传入布局
     */
    public static void showCustomToastTwo(String msg, int resLayoutId) {
        // The body matches showCustomToastCenter(msg, resLayoutId), so only the layout passed in
        // changes the look.
        View toastView = LayoutInflater.from(mContext).inflate(resLayoutId, null);
        TextView tvToast = toastView.findViewById(R.id.tv_toast);
        tvToast.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
