/*
 * Element type of FirstResponseBean.re, describing one card entry. It has seventeen string fields,
 * from CARDNO through shopSupport, plus the boolean isSelect, each with a plain getter and setter
 * and no validation. toString takes its text from JniLib1571196465.cL.
 */
package com.icbc.pay.function.pay.bean;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.base.Entity;

public class IcollCardBean extends Entity{
    /**
     * Card values such as CARDNO and CARDBIN are strings, so leading zeros survive as given; for
     * example, "0012" stays "0012" rather than becoming 12.
     */
    private String CARDNO;
    private String CARDSTATE;
    private String ICBCFLG;
    private String LOCALFLG;
    private String OPENAREACODE;
    private String ISSUERNAME;
    private String CREDITORDEBIT;
    private String BRAND;
    private String LEVEL;
    private String CARDBIN;
    private String BIGLOGO;
    /**
     * SMAILLLOGO is used as it stands. Its getter and setter repeat the same spelling, so renaming
     * it means changing the field and both accessors together.
     */
    private String SMAILLLOGO;
    private String CARDNAME;
    private String PANCURR;
    private String CARDSHOW;
    /**
     * isSelect is the only field that is not a string. As a primitive boolean it starts as false
     * rather than null, and it cannot hold an unset state.
     */
    private boolean isSelect;
    private String PROTSENO;
    private String shopSupport;


    /**
     * The accessors follow the boolean naming pattern isX/setX for a property called select.
     * setSelect assigns the field isSelect directly.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    /**
     * PROTSENO here belongs to this card alone, and FirstResponseBean keeps its own value under
     * the same name.
     */
    public String getPROTSENO() {
        return PROTSENO;
    }

    public void setPROTSENO(String PROTSENO) {
        this.PROTSENO = PROTSENO;
    }
    /**
     * Getters hand back the stored reference, and an unset string field reads as null.
     */
    public String getCARDNO() {
        return CARDNO;
    }

    public void setCARDNO(String CARDNO) {
        this.CARDNO = CARDNO;
    }


    public String getCARDSTATE() {
        return CARDSTATE;
    }

    public void setCARDSTATE(String CARDSTATE) {
        this.CARDSTATE = CARDSTATE;
    }

    public String getICBCFLG() {
        return ICBCFLG;
    }

    public void setICBCFLG(String ICBCFLG) {
        this.ICBCFLG = ICBCFLG;
    }

    public String getLOCALFLG() {
        return LOCALFLG;
    }

    public void setLOCALFLG(String LOCALFLG) {
        this.LOCALFLG = LOCALFLG;
    }
    public String getOPENAREACODE() {
        return OPENAREACODE;
    }

    public void setOPENAREACODE(String OPENAREACODE) {
        this.OPENAREACODE = OPENAREACODE;
    }

    public String getISSUERNAME() {
        return ISSUERNAME;
    }

    public void setISSUERNAME(String ISSUERNAME) {
        this.ISSUERNAME = ISSUERNAME;
    }
    public String getCREDITORDEBIT() {
        return CREDITORDEBIT;
    }

    public void setCREDITORDEBIT(String CREDITORDEBIT) {
        this.CREDITORDEBIT = CREDITORDEBIT;
    }

    public String getBRAND() {
        return BRAND;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }
    public String getLEVEL() {
        return LEVEL;
    }

    public void setLEVEL(String LEVEL) {
        this.LEVEL = LEVEL;
    }
    public String getCARDBIN() {
        return CARDBIN;
    }

    public void setCARDBIN(String CARDBIN) {
        this.CARDBIN = CARDBIN;
    }
    public String getBIGLOGO() {
        return BIGLOGO;
    }

    public void setBIGLOGO(String BIGLOGO) {
        this.BIGLOGO = BIGLOGO;
    }
    public String getSMAILLLOGO() {
        return SMAILLLOGO;
    }

    public void setSMAILLLOGO(String SMAILLLOGO) {
        this.SMAILLLOGO = SMAILLLOGO;
    }
    public String getCARDNAME() {
        return CARDNAME;
    }

    public void setCARDNAME(String CARDNAME) {
        this.CARDNAME = CARDNAME;
    }
    public String getPANCURR() {
        return PANCURR;
    }

    public void setPANCURR(String PANCURR) {
        this.PANCURR = PANCURR;
    }
    public String getCARDSHOW() {
        return CARDSHOW;
    }

    public void setCARDSHOW(String CARDSHOW) {
        this.CARDSHOW = CARDSHOW;
    }

    public String getShopSupport() {
        return shopSupport;
    }

    public void setShopSupport(String shopSupport) {
        this.shopSupport = shopSupport;
    }

    @Override
    public String toString() {
        // The cast assumes cL returns a String or null; any other type throws ClassCastException.
        return (String) JniLib1571196465.cL(this, 2772);
    }

}
