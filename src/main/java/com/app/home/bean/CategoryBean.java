package com.app.home.bean;

/**
 * A room category of the home screen.
 */
public class CategoryBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
