/*
 * The list of bound cards. In each ReBean the flags are kept as text and are matched by their
 * string values, not parsed as numbers.
 */
package com.icbc.pay.function.auto.entity.bind;

import com.icbc.pay.common.base.Entity;

/**
 * The user's bound cards.
 */
public class CardListBean extends Entity {

    /**
     * One card. ICBCFLG "0" marks a card of this bank; CREDITORDEBIT "1" a debit card, "2" a
     * credit card.
     */
    public static class ReBean extends Entity {
        /**
         * Read-only to callers: the class offers getters and no setters.
         */
        private String ICBCFLG;
        private String CARDSHOW;
        private String CARDNO;
        private String CREDITORDEBIT;

        public String getICBCFLG() {
            return ICBCFLG;
        }

        public String getCARDSHOW() {
            return CARDSHOW;
        }

        public String getCARDNO() {
            return CARDNO;
        }

        public String getCREDITORDEBIT() {
            return CREDITORDEBIT;
        }
    }
}
