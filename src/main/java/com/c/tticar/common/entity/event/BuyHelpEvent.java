/*
 * Passes a list of BuyHelp items in a public field, keeping the given reference rather than a
 * copy.
 */
package com.c.tticar.common.entity.event;

import com.c.tticar.common.entity.ShopProDuctBean;

import java.util.List;

public class BuyHelpEvent {
    public List<ShopProDuctBean.ResultBean.BuyHelp> buyHelp;

    public BuyHelpEvent(List<ShopProDuctBean.ResultBean.BuyHelp> buyHelp) {
        this.buyHelp = buyHelp;
    }
}
