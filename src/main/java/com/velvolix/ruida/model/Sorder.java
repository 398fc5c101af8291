/*
 * A PycOrder that also holds the SlideView of the list row currently showing it, set by
 * OrderListAdapter while binding that row.
 */
package com.velvolix.ruida.model;

import com.google.gson.annotations.Expose;
import com.lee.pullrefresh.ui.SlideView;

import java.io.Serializable;

public class Sorder extends PycOrder implements Serializable {

    @Expose(deserialize = false)
    private SlideView slideView;

    public SlideView getSlideView() {
        return slideView;
    }

    public void setSlideView(SlideView slideView) {
        this.slideView = slideView;
    }

}
