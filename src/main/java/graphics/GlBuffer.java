/*
 * Mutable holder for a GL buffer's data and settings; key and handle start at -1, usage defaults
 * to GL_STATIC_DRAW, and toString prints every field except data.
 */
package graphics;

import android.opengl.GLES20;

import java.nio.Buffer;

public final class GlBuffer {
    public Buffer data;
    public int key = -1;
    public int handle = -1;
    public BufferType type;
    public int target;
    public int byteSize;
    public int usage = GLES20.GL_STATIC_DRAW;

    public final String toString() {
        return new StringBuffer("Key: ").append(this.key).append(" Handle: ").append(this.handle).append(" type: ").append(this.type).append(" target: ").append(this.target).append(" byteSize: ").append(this.byteSize).append(" usage: ").append(this.usage).toString();
    }
}
