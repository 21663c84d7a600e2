package app.map;

import org.rajawali3d.Object3D;

/**
 * The app's merged class under this name. Kind 17 (SceneTask case 21): a pivot of the 3D
 * motorcycle, two nested scene nodes: outer hangs in the parent, inner holds the child and takes
 * the pivot's rotation (MapRenderer). Other kinds are added by their callers' owners.
 */
public final class GoogleMapWrapper {
    public final int kind;
    public Object outer;
    public Object inner;

    public GoogleMapWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17: {
                Object3D outerNode = new Object3D();
                Object3D innerNode = new Object3D();
                outerNode.addChild(innerNode);
                this.outer = outerNode;
                this.inner = innerNode;
                return;
            }
            default:
                return;
        }
    }
}
