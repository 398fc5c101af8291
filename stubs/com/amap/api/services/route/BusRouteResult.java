// Stand-in for AMap's search SDK class com.amap.api.services.route.BusRouteResult: the answer to a
// bus route query, which the app never asks.
package com.amap.api.services.route;

public class BusRouteResult {
}
