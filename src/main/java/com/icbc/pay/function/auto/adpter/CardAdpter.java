/*
 * Fills a grid of card rows, one per bean in the card list. Each row shows the display name, the
 * card number, a debit or credit label and a logo. A row tap hands that row's bean to the GetCard
 * callback. The list is swapped wholesale through setCard, which redraws every row.
 */
package com.icbc.pay.function.auto.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.icbc.library.R;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.function.auto.entity.bind.CardListBean;
import com.icbc.pay.language.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CardAdpter extends RecyclerView.Adapter<CardAdpter.VHdler> {
    private Context context;
    /**
     * Must be set with setGetcard before any row is tapped, because the row listener calls it
     * without a null check.
     */
    public GetCard getcard;
    /**
     * Starts empty; setCard stores the caller's list itself, so later changes to that list show
     * after the next notify.
     */
    private List<CardListBean.ReBean> card;

    public CardAdpter(Context context) {

        // The context itself is passed to EventBus.register, so it becomes a subscriber on the
        // bus.
        EventBus.get().register(context);
        this.context = context;
        card = new ArrayList<>();
    }

    @Override
    public VHdler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_icbc_item, parent, false);
        return new VHdler(view);
    }

    @Override
    public void onBindViewHolder(VHdler holder, int position) {
        // A null entry is skipped, so a recycled holder keeps whatever the previous row left in
        // its views.
        CardListBean.ReBean re = card.get(position);
        if (re != null) {
            holder.cardName.setText(re.getCARDSHOW());
            holder.cardNumber.setText(re.getCARDNO());
            // Only the first row shows the view_line divider; the rest hide it with GONE so they
            // take no space.
            if (position == 0) {
                holder.itemView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.view_line).setVisibility(View.GONE);
            }
            // Constant-first equals tolerates a null code; a value other than "1" or "2" leaves
            // the previous type text on a recycled holder.
            if ("1".equals(re.getCREDITORDEBIT())) {
                holder.cardType.setText(LanguageUtils.getTrans("77332P",""));
            } else if ("2".equals(re.getCREDITORDEBIT())) {
                holder.cardType.setText(LanguageUtils.getTrans("77333P",""));
            }
            // "0" gives the card_red_me logo; any other ICBCFLG value, null included, gives
            // card_red_other.
            if ("0".equals(re.getICBCFLG())) {
                holder.cardLogo.setBackground(context.getResources().getDrawable(R.mipmap.card_red_me));
            } else {
                holder.cardLogo.setBackground(context.getResources().getDrawable(R.mipmap.card_red_other));
            }
            // A new listener is made on each bind, so it always holds the bean for this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getcard.card(re);
                }
            });

        }
    }

    public void setGetcard(GetCard getcard) {
        this.getcard = getcard;
    }

    public interface GetCard {
        void card(CardListBean.ReBean re);
    }

    @Override
    public int getItemCount() {
        return card.size();
    }

    public void setCard(List<CardListBean.ReBean> card) {
        this.card = card;
        // Redraws all rows at once; no per-item change is worked out.
        notifyDataSetChanged();

    }

    public class VHdler extends RecyclerView.ViewHolder {
        private ImageView cardLogo;
        private TextView cardName;
        private TextView cardType;
        private TextView cardNumber;
        private ImageView mess;


        public VHdler(View itemView) {
            super(itemView);
            cardLogo = itemView.findViewById(R.id.card_logo);
            cardName = itemView.findViewById(R.id.card_name);
            cardType = itemView.findViewById(R.id.card_type);
            cardNumber = itemView.findViewById(R.id.card_number);
            mess = itemView.findViewById(R.id.mess);
        }

    }

}
