/*
 * Presenter for the bill list screen, created by BillActivity with itself as the view. The
 * constructor only creates three empty lookup maps, keeps the view and creates a BillLoader;
 * unlike BillDetailPresenter it calls no initialisation step. Page queries take a query type and
 * the last key text, and detail requests take a BillDetailBean. These, the lookups and the start
 * and stop methods all pass this presenter and their arguments to JniLib1571196465.
 */
package com.icbc.pay.function.bill.presenter;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.function.bill.bean.BillDetailBean;
import com.icbc.pay.function.bill.contract.BillContract;
import com.icbc.pay.function.bill.loader.BillLoader;

import java.util.HashMap;
import java.util.Map;

public class BillListPresenter implements BillContract.Presenter {
    String TAG = "BillListPresenter";
    private BillLoader mLoader;
    private BillContract.View mView;
    private Map<String, String> brandDic;
    private Map<String, String> levelDic;
    private Map<String, String> creDic;

    public BillListPresenter(BillContract.View view) {
        brandDic = new HashMap<>();
        levelDic = new HashMap<>();
        creDic = new HashMap<>();
        mView = view;
        mLoader = new BillLoader();

    }

    @Override
    public void getPayDetail(String queryType, String lastKeyText) {
        // BillActivity's first call passes "1" as queryType and an empty lastKeyText.
        JniLib1571196465.cV(this, queryType, lastKeyText, 2717);
    }

    @Override
    public void getBillDetail(BillDetailBean billDetailBean) {
        JniLib1571196465.cV(this, billDetailBean, 2713);
    }

    private String getEnCardCode(BillDetailBean billDetailBean) {
        // Takes the whole BillDetailBean rather than a code string and returns the cL result cast
        // to String.
        return (String) JniLib1571196465.cL(this, billDetailBean, 2720);
    }

    @Override
    public String getBrand(String brandCode) {
        return (String) JniLib1571196465.cL(this, brandCode, 2714);
    }

    @Override
    public String getCre(String creCode) {
        return (String) JniLib1571196465.cL(this, creCode, 2715);
    }

    @Override
    public String getLevel(String levelCode) {
        return (String) JniLib1571196465.cL(this, levelCode, 2716);
    }

    @Override
    public void start() {
        JniLib1571196465.cV(this, 2718);
    }

    @Override
    public void stop() {
        JniLib1571196465.cV(this, 2719);
    }

    private void noBill(){
        JniLib1571196465.cV(this, 2721);
    }


}
