package com.module.user.recharge.daily;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * The daily and festival packages of today: the daily list with its day count, and the festival
 * with its own.
 */
public class OnGoingResult extends RequestBean {
    public List<OngoingData> ongoing;
    public int onGoingDay;
    public FestivalData festival;
    public int festivalDay;
}
