package com.ralvanix.meeting.base;

/**
 * Setup hooks for a page; this interface fixes no call order.
 */
public interface IBaseView {

    /**
     * Initialization interface parameters
     */
    void initParam();

    /**
     * Initial page data
     */
    void initData();

    /**
     * Initial observatives
     */
    void initViewObservable();
}
