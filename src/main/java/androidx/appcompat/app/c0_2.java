package androidx.appcompat.app;

import org.rajawali3d.Object3D;
import org.rajawali3d.materials.Material;

/**
 * The app's own base of the motorcycle model parts (app.model.FixedPart, OffsetPart,
 * RotatingPart), under the name its callers use: a holds the part's 3D object, c the material
 * shared by the parts (built once by SceneTask case 21).
 */
public class c0_2 {

    /** The part's 3D object (an Object3D). */
    public Object a;

    /** The body material (a Material); null until SceneTask makes it. */
    public Object c;

    /** Gives the part's object the material. */
    public final void q(Material material) {
        ((Object3D) this.a).setMaterial(material);
    }

    /** Hangs child under the part's object, so it moves with this part. */
    public final void l(Object3D child) {
        ((Object3D) this.a).addChild(child);
    }
}
