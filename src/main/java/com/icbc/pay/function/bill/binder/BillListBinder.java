/*
 * Binds a BillDetailBean to the icbc_item_bill layout: the merchant name, the order date and time
 * joined by a space, and the currency text followed by the amount. Holder looks up the three
 * TextViews once for each inflated row, and each bind only sets their text and the click listener.
 */
package com.icbc.pay.function.bill.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.icbc.library.R;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.function.bill.bean.BillDetailBean;
import com.widget.ItemViewBinder;

/**
 * A bill row: merchant, time and amount. A tap posts the bill on the EventBus, where BillActivity
 * takes it up.
 */
public class BillListBinder extends ItemViewBinder<BillDetailBean, BillListBinder.Holder> {

    @Override
    protected Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.icbc_item_bill, parent, false));
    }

    @Override
    protected void onBindViewHolder(Holder holder, final BillDetailBean bean) {
        holder.merName.setText(bean.getMerName());
        holder.time.setText(bean.getOrderDate() + " " + bean.getOrderTime());
        holder.amount.setText(bean.getPayCurrShow() + " " + bean.getPayCurrAmount());
        // Set again on every bind, so a recycled row posts the bean it now shows, not an earlier
        // one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The BillDetailBean itself is posted, so subscribers receive it by that type.
                EventBus.get().post(bean);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView merName;
        final TextView time;
        final TextView amount;

        Holder(View view) {
            super(view);
            merName = view.findViewById(R.id.bill_mer_name);
            time = view.findViewById(R.id.bill_time);
            amount = view.findViewById(R.id.bill_amount);
        }
    }
}
