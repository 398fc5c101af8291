// Stand-in for AMap's search SDK class com.amap.api.services.route.WalkRouteResult: the answer to a
// walking route query, which the app never asks.
package com.amap.api.services.route;

public class WalkRouteResult {
}
