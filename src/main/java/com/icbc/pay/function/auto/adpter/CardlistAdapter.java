/*
 * Builds the card wallet as three fixed rows: cards with ICBCFLG "0", all other cards, and an
 * add-card row. setCard sorts the cards into the icbc and other lists. The first two rows each
 * host a nested two-column grid backed by a fresh CardAdpter. Taps from a nested grid reach this
 * adapter as a GetCard and go on to PostCard.card, and the add-card tap reaches PostCard.jump. A
 * section with no cards gets the EMPTY type and the item_empty layout.
 */
package com.icbc.pay.function.auto.adpter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.icbc.library.R;
import com.icbc.pay.function.auto.entity.bind.CardListBean;
import com.icbc.pay.language.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CardlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardAdpter.GetCard {

    /**
     * View type ids: the row positions 0, 1 and 2 that getItemViewType maps them from, and EMPTY
     * for a card section with no cards.
     */
    private final int ICBC = 0;
    private final int OTHER = 1;
    private final int ADD_CARD = 2;
    private final int EMPTY = 3;
    private Context context;
    private List<CardListBean.ReBean> card;
    private List<CardListBean.ReBean> icbc;
    private List<CardListBean.ReBean> other;
    /**
     * Must be set with setPostCard before any tap, because both card and the add-card listener
     * call it without a null check.
     */
    public PostCard postCard;

    public CardlistAdapter(Context context) {

        this.context = context;
        card = new ArrayList<>();
        icbc = new ArrayList<>();
        other = new ArrayList<>();
    }

    /**
     * Splits cards by ICBCFLG: "0" goes to icbc, and every other value, null included, goes to
     * other. Each call replaces the cards of the one before.
     */
    public void setCard(List<CardListBean.ReBean> card) {
        // Needs a non-null list with non-null entries, since getICBCFLG is called on each one. For
        // example, flags "0", "1" and null give one icbc card and two other cards.
        this.card = card;
        icbc.clear();
        other.clear();
        for (CardListBean.ReBean re : card) {
            if ("0".equals(re.getICBCFLG())) {
                icbc.add(re);
            } else {
                other.add(re);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The size checks repeat the empty checks in getItemViewType: an ICBC or OTHER type whose
        // list is empty falls through to the empty layout.
        if (viewType == ICBC && icbc.size() > 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_icbc_card, parent, false);
            return new IcbcType(view);
        } else if (viewType == OTHER && other.size() > 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_other_card, parent, false);
            return new OtherType(view);
        } else if (viewType == ADD_CARD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_three, parent, false);
            return new AddCardType(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyType(view);
        }
    }

    public interface PostCard {
        void card(CardListBean.ReBean re);

        void jump();
    }

    public void setPostCard(PostCard postCard) {
        this.postCard = postCard;
    }

    /**
     * Gets taps from the nested CardAdpter grids, which are given this adapter in
     * onBindViewHolder, and passes the bean on unchanged.
     */
    @Override
    public void card(CardListBean.ReBean re) {
        postCard.card(re);
    }

    @Override
    public int getItemCount() {
        // Always three rows, even with no cards at all; the empty sections then show item_empty.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty section has its own type, so its holder is not reused once cards arrive.
        if (position == 0 && icbc.isEmpty() || position == 1 && other.isEmpty()) {
            // && binds tighter than ||. With no ICBC cards and two others, positions 0, 1 and 2
            // map to EMPTY, OTHER and ADD_CARD.
            return EMPTY;
        } else if (position == 0) {
            return ICBC;
        } else if (position == 1) {
            return OTHER;
        } else if (position == 2) {
            return ADD_CARD;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IcbcType) {
            ((IcbcType) holder).tv_icbc.setText(LanguageUtils.getTrans("77334P",""));
            // A new layout manager and a new CardAdpter are made on every bind, so a rebound
            // section never keeps the old grid's adapter.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            ((IcbcType) holder).icbc_recy.setLayoutManager(manager);
            // Each new CardAdpter passes the context to EventBus.register in its constructor.
            CardAdpter adpter = new CardAdpter(context);
            ((IcbcType) holder).icbc_recy.setAdapter(adpter);
            // The nested grid gets the icbc list itself, which setCard clears and refills in
            // place.
            adpter.setCard(icbc);
            adpter.setGetcard(this);
        } else if (holder instanceof OtherType) {
            ((OtherType) holder).tv_other.setText(LanguageUtils.getTrans("77335P",""));
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            ((OtherType) holder).other_recy.setLayoutManager(manager);
            CardAdpter adpter = new CardAdpter(context);
            ((OtherType) holder).other_recy.setAdapter(adpter);
            adpter.setCard(other);
            adpter.setGetcard(this);
        } else if (holder instanceof AddCardType) {
            ((AddCardType) holder).addcard.setOnClickListener(new CardlistAdapterClickListener(this));
        }
    }



    /**
     * Holds the section header text and the nested grid for the ICBC card row.
     */
    class IcbcType extends RecyclerView.ViewHolder {
        public TextView tv_icbc;
        public final RecyclerView icbc_recy;

        public IcbcType(View view) {
            super(view);
            icbc_recy = view.findViewById(R.id.icbc_recyleView);
            tv_icbc = view.findViewById(R.id.tv);
        }

    }

    class OtherType extends RecyclerView.ViewHolder {

        public TextView tv_other;
        public RecyclerView other_recy;

        public OtherType(View view) {
            super(view);
            other_recy=view.findViewById(R.id.other_recyleView);
            tv_other = view.findViewById(R.id.tv);
        }
    }

    class AddCardType extends RecyclerView.ViewHolder {
        public TextView addcard;

        public AddCardType(View view) {
            super(view);
            addcard = view.findViewById(R.id.add_card);

        }
    }

    /**
     * Has no views to fill; onBindViewHolder matches none of its branches for this type.
     */
    class EmptyType extends RecyclerView.ViewHolder {
        public EmptyType(View view) {
            super(view);
        }
    }
}
