/*
 * Pairs one promotion activity with its item list; the list starts as an empty ArrayList, so
 * getList returns non-null unless setList was given null.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromoSelectBean implements Serializable {
    private PromoActivityBean promo;
    private List<PromoBean> list=new ArrayList<>();

    public PromoActivityBean getPromo() {
        return promo;
    }

    public void setPromo(PromoActivityBean promo) {
        this.promo = promo;
    }

    public List<PromoBean> getList() {
        return list;
    }

    public void setList(List<PromoBean> list) {
        this.list = list;
    }
}
