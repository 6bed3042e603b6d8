/*
 * Two public mutable String fields with no accessors; both start as null.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 销售单号：sourceTicket 为原单号，showTicket 为显示的单号
 */
public class Ticket {
    public String sourceTicket;
    public String showTicket;
}
