/*
 * The answer bean for the card form and the phone screen. It and its nested CardType and QU beans
 * are Serializable through Entity, so all of them can travel in intent extras.
 */
package com.icbc.pay.function.auto.entity;

import com.icbc.pay.common.base.Entity;

/**
 * The bank's answers for the card form and the phone screen, with the card types and area codes
 * offered.
 */
public class Authassets extends Entity {

    /**
     * A card type: the text shown and the value sent.
     */
    public static class CardType extends Entity {
        public String text;
        public String value;
    }

    /**
     * An area code as shown in the picker.
     */
    public static class QU extends Entity {
        public String text;
    }
}
