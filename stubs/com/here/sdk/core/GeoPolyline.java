/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a line through at least two positions.
 */
package com.here.sdk.core;

import com.here.sdk.core.errors.InstantiationErrorCode;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.List;

public final class GeoPolyline {

    public List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) throws InstantiationErrorException {
        if (vertices == null || vertices.size() < 2) {
            throw new InstantiationErrorException(InstantiationErrorCode.ILLEGAL_ARGUMENTS);
        }
        this.vertices = new ArrayList<>(vertices);
    }
}
