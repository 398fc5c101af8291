/*
 * Two callbacks, each handed a PositionEntity from location lookups.
 */
package com.velvolix.ruida.Utils.amap;

/**
 * 定位回调
 * 
 *
 */
public interface OnLocationGetListener {  
    public void onLocationGet(PositionEntity entity);

    public void onRegecodeGet(PositionEntity entity);

}
