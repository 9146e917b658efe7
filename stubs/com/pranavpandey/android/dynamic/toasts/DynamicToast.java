// Stand-in for DynamicToast (com.pranavpandey.android.dynamic.toasts.DynamicToast): a plain Toast
// whose view is the text on a red (error) or green (success) background.
package com.pranavpandey.android.dynamic.toasts;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public final class DynamicToast {
    private static final int ERROR_COLOR = 0xFFD32F2F;
    private static final int SUCCESS_COLOR = 0xFF388E3C;

    private DynamicToast() {
    }

    public static Toast makeError(Context context, CharSequence text) {
        return make(context, text, ERROR_COLOR);
    }

    public static Toast makeSuccess(Context context, CharSequence text) {
        return make(context, text, SUCCESS_COLOR);
    }

    private static Toast make(Context context, CharSequence text, int backgroundColor) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        // A flat rectangle with no icon, whereas DynamicToast shows an icon on a rounded
        // background.
        view.setBackgroundColor(backgroundColor);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
