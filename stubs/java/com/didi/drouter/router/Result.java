/*
 * Stand-in for the in-house router's result (the router is not rebuilt here).
 */
package com.didi.drouter.router;

public class Result {
}
