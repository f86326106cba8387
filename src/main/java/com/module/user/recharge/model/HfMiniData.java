package com.module.user.recharge.model;

import java.util.HashMap;

/**
 * The cashier order of an order. The pay screen hands it on as JSON to the cashier SDK
 * untouched, so it keeps every key the server sent.
 */
public class HfMiniData extends HashMap<String, Object> {
}
