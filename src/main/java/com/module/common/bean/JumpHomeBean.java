package com.module.common.bean;

/**
 * Event: go to the first tab of the main screen.
 */
public class JumpHomeBean {
}
