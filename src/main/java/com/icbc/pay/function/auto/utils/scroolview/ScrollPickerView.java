/*
 * A RecyclerView that, whenever scrolling stops, snaps so a whole row sits at the top. Once
 * aligned, it passes the child at the adapter's selected offset to the adapter's onSelected. After
 * each draw it adds two lines, in the adapter's divider colour, around that row.
 */
package com.icbc.pay.function.auto.utils.scroolview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list that comes to rest on whole rows and tells its ScrollPickerAdapter's listener the row that
 * is then selected. Two lines mark the selected row.
 */
public class ScrollPickerView extends RecyclerView {
    private final Paint linePaint = new Paint();

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Acts only when the list has stopped, has rows and uses a ScrollPickerAdapter.
        if (state != SCROLL_STATE_IDLE || getChildCount() == 0 || !(getAdapter() instanceof ScrollPickerAdapter)) {
            return;
        }
        // A row cut by more than half at the top scrolls out; else it scrolls fully in.
        View top = getChildAt(0);
        // With 100 px rows, a top at -60 hides more than 50 px, so dy is the bottom of 40 and the
        // list moves on; a top at -30 gives dy of -30, and the list moves back.
        int dy = -top.getTop() > top.getHeight() / 2 ? top.getBottom() : top.getTop();
        if (dy != 0) {
            // The snap ends in another idle state, in which dy is 0 and the selection is reported.
            smoothScrollBy(0, dy);
            return;
        }
        ScrollPickerAdapter adapter = (ScrollPickerAdapter) getAdapter();
        // This is a child index, not an adapter position: the selected row is selectedItemOffset
        // rows below the aligned top row.
        View selected = getChildAt(adapter.getSelectedItemOffset());
        if (selected != null) {
            adapter.onSelected(selected);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() > 0 && getAdapter() instanceof ScrollPickerAdapter) {
            ScrollPickerAdapter adapter = (ScrollPickerAdapter) getAdapter();
            // The lines assume all rows are as tall as the first child: with 100 px rows and
            // offset 1, they are drawn at 100 and 200.
            int rowHeight = getChildAt(0).getHeight();
            float top = rowHeight * adapter.getSelectedItemOffset();
            linePaint.setColor(adapter.getDivideLineColor());
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, linePaint);
        }
    }
}
