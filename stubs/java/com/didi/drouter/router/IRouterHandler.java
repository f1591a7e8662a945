/*
 * Stand-in for the in-house router's handler type (the router is not rebuilt here).
 */
package com.didi.drouter.router;

public interface IRouterHandler {
    void handle(Request request, Result result);
}
