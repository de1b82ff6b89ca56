/*
 * Shows one String item through the icbc_item_bill_text layout, with no other state.
 */
package com.icbc.pay.function.bill.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.icbc.library.R;
import com.widget.ItemViewBinder;

/**
 * A line of text in the bill list: a month header or the notice at the end.
 */
public class BillStringToastBinder extends ItemViewBinder<String, BillStringToastBinder.Holder> {

    @Override
    protected Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The layout's root must be a TextView, or this cast fails; onBindViewHolder casts
        // itemView in the same way.
        return new Holder((TextView) inflater.inflate(R.layout.icbc_item_bill_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(Holder holder, String text) {
        ((TextView) holder.itemView).setText(text);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
