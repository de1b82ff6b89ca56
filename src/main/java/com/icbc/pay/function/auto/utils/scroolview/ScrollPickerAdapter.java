/*
 * Builds the rows for a ScrollPickerView through its builder, which sets the data list, selected
 * row offset, visible row count, divider colour, row factory and selection listener before build.
 * getItemCount pads the list with visibleItemNumber minus 1 blank rows: selectedItemOffset of them
 * before the items and the rest after. onBindViewHolder shifts each position back by that offset.
 * ScrollPickerView reads the offset and colour through the package-private getters and calls
 * onSelected when the list comes to rest.
 */
package com.icbc.pay.function.auto.utils.scroolview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a ScrollPickerView: one text row per item, with blank rows around them so that every
 * item can reach the selected row. visibleItemNumber rows show at once; the selected one is
 * selectedItemOffset rows below the top and is marked by two divider lines.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * setDataList replaces this reference with the caller's list; each item is shown through
     * String.valueOf.
     */
    private List<T> dataList = new ArrayList<>();
    /**
     * Counted in rows from the top of the picker; 0 means the top row is the selected one.
     */
    private int selectedItemOffset;
    private int visibleItemNumber = 3;
    private int divideLineColor = Color.LTGRAY;
    private ItemViewProvider itemViewProvider;
    private OnScrollListener onScrollListener;

    private ScrollPickerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Told the row that is selected once the list comes to rest.
     */
    public interface OnScrollListener {
        void onScrolled(View view);
    }

    /**
     * Makes the row views; without one, plain text rows are used.
     */
    public interface ItemViewProvider {
        TextView createView(ViewGroup parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = itemViewProvider != null ? itemViewProvider.createView(parent) : new TextView(context);
        row.setGravity(Gravity.CENTER);
        // Each row takes a 1/visibleItemNumber share of the picker's height, so a 300 px picker
        // with 3 visible rows gives 100 px rows. Before the parent is laid out its height is 0, so
        // the row wraps its content instead.
        int height = parent.getHeight() > 0 ? parent.getHeight() / visibleItemNumber : ViewGroup.LayoutParams.WRAP_CONTENT;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With offset 1, position 0 is a leading blank, position 1 shows item 0, and positions
        // past the end of the list are blank.
        int index = position - selectedItemOffset;
        ((TextView) holder.itemView).setText(index >= 0 && index < dataList.size() ? String.valueOf(dataList.get(index)) : "");
    }

    @Override
    public int getItemCount() {
        // With 5 items, 3 visible rows and offset 1 there are 7 rows: one blank, the 5 items, one
        // blank. Item 0 can then reach the selected row at the top of the list, and item 4 at the
        // bottom.
        return dataList.size() + visibleItemNumber - 1;
    }

    int getSelectedItemOffset() {
        return selectedItemOffset;
    }

    int getDivideLineColor() {
        return divideLineColor;
    }

    /**
     * ScrollPickerView calls this with the row at the selected place; nothing happens if no
     * listener is set.
     */
    void onSelected(View row) {
        if (onScrollListener != null) {
            onScrollListener.onScrolled(row);
        }
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter;

        public ScrollPickerAdapterBuilder(Context context) {
            adapter = new ScrollPickerAdapter<>(context);
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<T> dataList) {
            adapter.dataList = dataList;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            adapter.selectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            adapter.visibleItemNumber = number;
            return this;
        }

        /**
         * color as "#RRGGBB".
         */
        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            adapter.divideLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(ItemViewProvider provider) {
            adapter.itemViewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            adapter.onScrollListener = listener;
            return this;
        }

        /**
         * Returns the one adapter this builder made, so builder calls made after build still
         * change it.
         */
        public ScrollPickerAdapter<T> build() {
            return adapter;
        }
    }
}
