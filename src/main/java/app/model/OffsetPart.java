package app.model;

import org.rajawali3d.renderer.Renderer;

/**
 * A part placed at an offset from its parent (the front fork): spec keeps its resource and the
 * offset, from which MapRenderer lifts it by the suspension travel.
 */
public final class OffsetPart extends FixedPart {

    public PartSpec spec;

    public OffsetPart(Renderer renderer, ModelFormat format, int resourceId) {
        super(renderer, format, resourceId);
    }
}
