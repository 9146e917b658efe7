/*
 * A horizontal layout of an address and a formatted date. It inflates its own binding in every
 * constructor and writes values into it through setters. The getters return the last values set,
 * not what the text views show.
 */
package com.velbevex.arventodrive.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velbevex.arventodrive.databinding.AddressViewBinding;
import com.velbevex.arventodrive.helpers.ArvUtils;

import java.util.Date;

/**
 * An address with its date below it. Java, so Kotlin callers can use both setAddress(...) and the
 * property form address = ...
 */
public class AddressView extends LinearLayout {

    private AddressViewBinding binding;
    private String address;
    private Date date;

    public AddressView(Context context) {
        super(context);
        init();
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Passing true attaches the inflated views to this layout, so they become its children.
        binding = AddressViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        // The text view is updated on every call, so setting the same value again still rewrites
        // it.
        binding.addressTextView.setText(address);
    }

    public Date getDate() {
        return date;
    }

    /**
     * Shown as "dd.MM.yyyy - HH:mm".
     */
    public void setDate(Date date) {
        this.date = date;
        // The text is formatted once here. Later changes to the format affect only dates set after
        // them.
        binding.dateTextView.setText(ArvUtils.INSTANCE.getDriveDateFormat().format(date));
    }
}
