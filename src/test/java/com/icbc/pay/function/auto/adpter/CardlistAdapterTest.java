/*
 * Drives CardlistAdapter inside a laid-out RecyclerView under Robolectric. show builds the screen,
 * parses the cards from JSON and records PostCard calls in posted. The tests check how cards are
 * split into sections, what an empty section shows, the order in which taps reach PostCard, and
 * that a later setCard replaces the earlier cards instead of adding to them.
 */
package com.icbc.pay.function.auto.adpter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.icbc.library.R;
import com.icbc.pay.function.auto.entity.bind.CardListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardlistAdapterTest {
    /**
     * Card taps add the tapped card and add-card taps add "jump", in call order; JUnit makes a new
     * instance for each test method, so the list starts empty each time.
     */
    private final List<Object> posted = new ArrayList<>();

    /** Shows the cards through a CardlistAdapter, laid out, and records what reaches PostCard. */
    private RecyclerView show(String cardsJson) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CardlistAdapter adapter = new CardlistAdapter(activity);
        adapter.setPostCard(new CardlistAdapter.PostCard() {
            @Override
            public void card(CardListBean.ReBean re) {
                posted.add(re);
            }

            @Override
            public void jump() {
                posted.add("jump");
            }
        });
        // Cards are set before the adapter is attached here; cardsSetLaterAndAgainShowOnce covers
        // setting them afterwards.
        adapter.setCard(cards(cardsJson));
        list.setAdapter(adapter);
        // Attached to the activity so that the list is inside a window when it is laid out.
        activity.setContentView(list);
        // View holders exist only after measure and layout; until then
        // findViewHolderForAdapterPosition returns null, and section would fail.
        layout(list);
        return list;
    }

    private static List<CardListBean.ReBean> cards(String json) {
        // fastjson accepts the single-quoted JSON, and SupportNonPublicField lets it set
        // non-public fields directly, so keys such as ICBCFLG reach the bean even without a
        // matching setter.
        return JSON.parseObject(json, new TypeReference<List<CardListBean.ReBean>>() {}, Feature.SupportNonPublicField);
    }

    private static void layout(RecyclerView list) {
        // 480 by 2000 pixels is tall enough for every row, including the nested section lists, to
        // be laid out and given a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private static RecyclerView section(RecyclerView list, int position, int id) {
        // Row 0 holds the first section, row 1 the second, and row 2 the add-card row.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void cardsSplitIntoSectionsAndTapsReachPostCard() {
        // ICBCFLG "0" goes to the first section, while "1" or a missing flag goes to the second.
        // So "Own" is the first section's only item, and "Other A" and "Other B" make two items in
        // the second.
        RecyclerView list = show("[{'ICBCFLG':'0','CARDSHOW':'Own','CARDNO':'1111'},"
                + "{'ICBCFLG':'1','CARDSHOW':'Other A'},{'CARDSHOW':'Other B','CREDITORDEBIT':'2'}]");
        RecyclerView icbc = section(list, 0, R.id.icbc_recyleView);
        RecyclerView other = section(list, 1, R.id.other_recyleView);
        assertEquals(1, icbc.getAdapter().getItemCount());
        assertEquals(2, other.getAdapter().getItemCount());
        View own = icbc.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Own", ((TextView) own.findViewById(R.id.card_name)).getText().toString());
        assertEquals("1111", ((TextView) own.findViewById(R.id.card_number)).getText().toString());
        assertEquals(View.VISIBLE, own.findViewById(R.id.view_line).getVisibility());
        assertEquals(View.GONE, other.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_line).getVisibility());
        // Tapping "Other B" and then the add-card button must call card and then jump, in that
        // order.
        other.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.add_card).performClick();
        assertEquals("Other B", ((CardListBean.ReBean) posted.get(0)).getCARDSHOW());
        assertEquals("jump", posted.get(1));
    }

    @Test
    public void emptySectionGivesEmptyRow() {
        RecyclerView list = show("[{'ICBCFLG':'1','CARDSHOW':'Other'}]");
        // With no flag-0 card, row 0 is an EmptyType and the second section stays at row 1. With
        // no cards at all, both sections are empty and add-card stays at row 2.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof CardlistAdapter.EmptyType);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof CardlistAdapter.OtherType);
        list = show("[]");
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof CardlistAdapter.EmptyType);
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof CardlistAdapter.AddCardType);
    }

    /** Cards that arrive after the list is laid out show, and a second setCard replaces the first. */
    @Test
    public void cardsSetLaterAndAgainShowOnce() {
        RecyclerView list = show("[]");
        CardlistAdapter adapter = (CardlistAdapter) list.getAdapter();
        // Set twice after layout with the same two cards; each section still ends with one item,
        // so setCard replaces the list rather than appending to it.
        adapter.setCard(cards("[{'ICBCFLG':'0','CARDSHOW':'Own'},{'ICBCFLG':'1','CARDSHOW':'Other'}]"));
        adapter.setCard(cards("[{'ICBCFLG':'0','CARDSHOW':'Own'},{'ICBCFLG':'1','CARDSHOW':'Other'}]"));
        // Laid out again so the rows bind the newly set cards.
        layout(list);
        assertEquals(1, section(list, 0, R.id.icbc_recyleView).getAdapter().getItemCount());
        assertEquals(1, section(list, 1, R.id.other_recyleView).getAdapter().getItemCount());
    }
}
