package com.jalvator.ads.bid;

/** Why a bidding ad lost its auction, told to the network in its loss notice. */
public enum BidLoseReason {
    /** Another ad paid more. */
    LOST_TO_HIGHER_BIDDER,
    /** It won but was not shown. */
    BID_WIN_NOT_SHOW,
    AD_LOAD_FAIL,
    TIMEOUT
}
