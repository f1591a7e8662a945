/*
 * Declares the order view used while serving a trip: only getters, returning route points,
 * passenger count, driver contact, payment and type codes, and boolean flags for order kind and
 * lifecycle.
 */
package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

/**
 * One order object serves both the IM and order APIs. getStatus and getOrderType are redeclared
 * from those parents.
 */
public interface ServingOrder extends IMServiceProvider.ImOrder, OrderServiceProvider.Order {


    /**
     * Candidate codes for getOrderType; normal is 0, the int default, so an unset type reads as
     * normal.
     */
    int ORDER_TYPE_NORMAL = 0;
    int ORDER_TYPE_CARPOOL = 1;
    int ORDER_TYPE_SPECIAL = 2;

    @Override
    int getStatus();

    String getOrderNo();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    /**
     * Stops come back as a List, kept apart from the single start and end POIs.
     */
    List<MapServiceProvider.Poi> getStopPois();

    /**
     * 乘客数量
     */
    int getPassengerCount();

    /**
     * 是否是加急单
     */
    boolean isUrgent();

    /**
     * 是否是预约单
     */
    boolean isScheduled();

    boolean isDelayed();

    /**
     * 是否拼车
     */
    boolean isShared();

    boolean hasCarpool();

    boolean isLongDistance();

    boolean isMultiStop();

    /**
     * 是否是机场订单
     */
    boolean isAirport();

    /**
     * 是否是夜间单
     */
    boolean isNightOrder();

    /**
     * 是否是优惠单
     */
    boolean isDiscounted();

    boolean isRefundable();

    boolean isPrepaid();

    /**
     * 是否保险单
     */
    boolean isInsured();

    /**
     * 支付方式
     */
    int getPayType();

    /**
     * 订单类型
     */
    @Override
    int getOrderType();

    /**
     * These lifecycle flags are separate methods, and nothing declared here ties them to getStatus
     * or to each other.
     */
    boolean isAvailable();

    boolean isFinished();

    boolean isRated();

    /**
     * 订单是否已经取消
     */
    boolean isCanceled();

    /**
     * 订单是否已经接驾
     */
    boolean hasDriverArrived();

    boolean isWaiting();

    /**
     * 路线是否有变化
     */
    boolean isRouteChanged();

    /**
     * Driver details are plain strings.
     */
    String getDriverName();

    String getDriverPhone();
}
