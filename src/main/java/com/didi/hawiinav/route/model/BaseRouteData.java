/*
 * readFrom must consume fields in the order writeTo wrote them for a round trip; label starts
 * empty, not null.
 */
package com.didi.hawiinav.route.model;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * 可读写到数据流的路线数据：类型与标签。
 */
public abstract class BaseRouteData {
    public int type;
    public String label = "";

    public abstract void writeTo(DataOutputStream dos) throws Exception;

    public abstract void readFrom(DataInputStream dis) throws Exception;
}
