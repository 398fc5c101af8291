/*
 * Converts driver coordinates in place through converter(), which returns its input unchanged, so
 * each driver keeps the latitude and longitude it already had. Drivers with a missing latitude or
 * longitude, null entries and null or empty lists are skipped.
 */
package com.velvolix.ruida.Utils;

import com.amap.api.maps.model.LatLng;
import com.velvolix.ruida.model.PycDriver;

import java.util.List;

public class LocConverter {
    public static LatLng converter(LatLng sourceLatLng) {
        return  sourceLatLng;
    }

    public static void converterDriver(List<PycDriver> drivers){
        if(drivers!=null&&drivers.size()>0){
            for(PycDriver pd:drivers){
                converterDriver(pd);
            }
        }
    }

    public static void converterDriver(PycDriver driver){
        if(driver!=null&&StringUtils.isObjectNotEmpty(driver.getLatitude())&&StringUtils.isObjectNotEmpty(driver.getLongitude())){
            LatLng latLng = new LatLng(driver.getLatitude(),driver.getLongitude());
            latLng = converter(latLng);
            driver.setLatitude(latLng.latitude);
            driver.setLongitude(latLng.longitude);
        }
    }


}
