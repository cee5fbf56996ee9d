/*
 * Adds no behaviour of its own and passes the spacing straight to GridSpaceItemDecoration.
 */
package com.lanvotix.app.adapter;

/**
 * 列表项间距
 */
public class SpaceItemDecoration extends GridSpaceItemDecoration {

    public SpaceItemDecoration(int space) {
        super(space);
    }
}
