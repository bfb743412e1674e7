package com.anythink.core.api;

import java.util.Map;

/** Stand-in for the AnyThink (TopOn) SDK: tells a network how its bid ended. */
public interface ATBiddingNotice {
    void notifyBidWin(double costPrice, Map<String, Object> extra);

    void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra);

    void notifyBidDisplay(boolean isWinner, double displayPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
