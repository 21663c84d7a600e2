/*
 * Stand-in for SimpleCropView's LoadCallback (com.isseiaoki:simplecropview, not served): told when
 * CropImageView.loadAsync has shown the image.
 */
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback extends Callback {
    void onSuccess();
}
