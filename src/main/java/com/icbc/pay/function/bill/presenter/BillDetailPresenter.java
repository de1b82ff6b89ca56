/*
 * Presenter for the single-bill screen. The constructor creates three empty string maps for brand,
 * level and cre lookups, keeps the view, creates a BillLoader and then calls initData. Every other
 * method passes this presenter and its arguments to JniLib1571196465, using cV for void methods
 * and cL for the lookups, whose result is cast to String.
 */
package com.icbc.pay.function.bill.presenter;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.function.bill.contract.BillDetailContract;
import com.icbc.pay.function.bill.loader.BillLoader;

import java.util.HashMap;
import java.util.Map;

public class BillDetailPresenter implements BillDetailContract.Presenter {

    private BillLoader mLoader;
    private BillDetailContract.View mView;
    private Map<String, String> brandDic;
    private Map<String, String> levelDic;
    private Map<String, String> creDic;

    public BillDetailPresenter(BillDetailContract.View view) {
        brandDic = new HashMap<>();
        levelDic = new HashMap<>();
        creDic = new HashMap<>();
        mView = view;
        mLoader = new BillLoader();
        // Runs last, so the three maps, the view and the loader are all assigned before initData
        // is entered.
        initData();
    }

    private void initData() {
        JniLib1571196465.cV(this, 2708);
    }

    @Override
    public void getBillDetail(String reOrderId) {
        JniLib1571196465.cV(this, reOrderId, 2702);
    }

    @Override
    public String getBrand(String brandCode) {
        return (String) JniLib1571196465.cL(this, brandCode, 2703);
    }

    @Override
    public String getCre(String creCode) {
        return (String) JniLib1571196465.cL(this, creCode, 2704);
    }

    @Override
    public String getLevel(String levelCode) {
        return (String) JniLib1571196465.cL(this, levelCode, 2705);
    }

    @Override
    public void start() {
        JniLib1571196465.cV(this, 2706);
    }

    @Override
    public void stop() {
        JniLib1571196465.cV(this, 2707);
    }

}
