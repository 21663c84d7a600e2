package app.model;

import androidx.appcompat.app.i_2;

import org.rajawali3d.renderer.Renderer;

/**
 * A part placed at an offset from its parent (the front fork): spec keeps its resource and the
 * offset, from which MapRenderer lifts it by the suspension travel.
 */
public final class OffsetPart extends FixedPart {

    public i_2 spec;

    public OffsetPart(Renderer renderer, ModelFormat format, int resourceId) {
        super(renderer, format, resourceId);
    }
}
