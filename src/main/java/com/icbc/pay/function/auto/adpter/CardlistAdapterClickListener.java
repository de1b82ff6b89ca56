/*
 * Calls jump on the adapter's PostCard when the add-card row is tapped, so postCard must already
 * be set.
 */
package com.icbc.pay.function.auto.adpter;

import android.view.View;

class CardlistAdapterClickListener implements View.OnClickListener {
    private final CardlistAdapter adapter;

    CardlistAdapterClickListener(CardlistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.postCard.jump();
    }
}
