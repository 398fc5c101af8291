/*
 * Four public string fields that hold an order's start and end addresses, its add time and its
 * state.
 */
package com.velvolix.ruida.model;

public class Order {
    public String begion_address;
    public String end_address;
    public String order_add_time1;
    public String order_state;
}
