package com.module.user.recharge.daily;

/**
 * Answer of the ongoing festival call, as Gson parses it; it has the shape of OnGoingResult.
 */
public class OnGoingJson extends OnGoingResult {
}
