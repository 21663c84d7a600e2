package app.model;

import org.rajawali3d.Object3D;
import org.rajawali3d.loader.LoaderOBJ;
import org.rajawali3d.loader.ParsingException;
import org.rajawali3d.renderer.Renderer;

/**
 * A part of the motorcycle model loaded from a raw OBJ resource; it moves only with its parent.
 * A model that fails to parse leaves an empty object, so the scene still builds.
 */
public class FixedPart extends ModelPart {

    public FixedPart(Renderer renderer, ModelFormat format, int resourceId) {
        Object3D object = null;
        if (format == ModelFormat.WaveFrontObj) {
            LoaderOBJ loader = new LoaderOBJ(renderer, resourceId);
            try {
                loader.parse();
                object = loader.getParsedObject();
            } catch (ParsingException e) {
                e.printStackTrace();
            }
        }
        this.node = object != null ? object : new Object3D();
    }
}
