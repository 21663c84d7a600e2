package app.model;

import org.rajawali3d.Object3D;
import org.rajawali3d.materials.Material;

/**
 * Base of the motorcycle model parts (FixedPart, OffsetPart, RotatingPart): node holds the part's
 * 3D object, material the material shared by the parts (built once by SceneTask case 21).
 */
public class ModelPart {

    /** The part's 3D object (an Object3D). */
    public Object node;

    /** The body material (a Material); null until SceneTask makes it. */
    public Object material;

    /** Gives the part's object the material. */
    public final void setMaterial(Material material) {
        ((Object3D) this.node).setMaterial(material);
    }

    /** Hangs child under the part's object, so it moves with this part. */
    public final void addChild(Object3D child) {
        ((Object3D) this.node).addChild(child);
    }
}
