/*
 * Abstract helper bound to one CardSliderLayoutManager; subclasses supply view updating, the top
 * view and the active card position, and may override an empty initialization hook.
 */
package com.seldenor.cardview.cardslider;

import android.view.View;

abstract class ViewUpdater {

    public final CardSliderLayoutManager lm;

    public ViewUpdater(CardSliderLayoutManager lm){
        this.lm = lm;
    }

    public abstract void updateView();

    public abstract View getTopView();

    public abstract int getActiveCardPosition();

    public void onLayoutManagerInitialized(){
    }
}
