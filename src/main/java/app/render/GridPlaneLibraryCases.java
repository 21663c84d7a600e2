/*
 * GridPlaneLibraryCases: lines of app.render.GridPlane that carried Rajawali internals as app source:
 * the vertex, normal, texture-coordinate and index build of a one-segment Plane (now the served
 * org.rajawali3d.primitives.Plane constructor), the compressed-texture branch of
 * ATexture.setWrapType and the repeat array of ATexture.setRepeat (now those served calls).
 * Moved here with their lines unchanged, out of the build (excluded-sources.txt).
 */
package app.render;

final class GridPlaneLibraryCases {
    // From the GridPlane constructor, before mesh.rotate:
    void planeBuild() {
        ol.b_2 axis = ol.b_2.Z;
        this.mesh = new pl.b_2();
        this.mesh.g0 = width;
        this.mesh.h0 = height;
        this.mesh.j0 = axis;
        this.mesh.i0 = 1;
        float[] vertices = new float[12];
        float[] textureCoords = new float[8];
        float[] normals = new float[12];
        int[] indices = new int[6];
        int vertexIndex = 0;
        int textureIndex = 0;
        // A 2 x 2 vertex grid gives 4 vertices (12 floats) at plus or minus half the size. For
        // example, size 100 puts the corners at -50 and 50.
        for (int i = 0; i <= 1; i++) {
            for (int j = 0; j <= 1; j++) {
                float s = i / 1f;
                float t = j / 1f;
                float x = (s - 0.5f) * mesh.g0;
                float y = (t - 0.5f) * mesh.h0;
                if (mesh.j0 == ol.b_2.X) {
                    vertices[vertexIndex] = 0f;
                    vertices[vertexIndex+1] = x;
                    vertices[vertexIndex+2] = y;
                } else if (mesh.j0 == ol.b_2.Y) {
                    vertices[vertexIndex] = x;
                    vertices[vertexIndex+1] = 0f;
                    vertices[vertexIndex+2] = y;
                } else if (mesh.j0 == ol.b_2.Z) {
                    vertices[vertexIndex] = x;
                    vertices[vertexIndex+1] = y;
                    vertices[vertexIndex+2] = 0f;
                }
                textureCoords[textureIndex++] = s * mesh.i0;
                // t is flipped, so the texture v coordinate runs opposite to the vertex y.
                textureCoords[textureIndex++] = (1f - t) * mesh.i0;
                normals[vertexIndex] = (mesh.j0 == ol.b_2.X) ? 1 : 0;
                normals[vertexIndex+1] = (mesh.j0 == ol.b_2.Y) ? 1 : 0;
                normals[vertexIndex+2] = (mesh.j0 == ol.b_2.Z) ? 1 : 0;
                vertexIndex = vertexIndex + 3;
            }
        }
        // Both orderings list the same two triangles, sharing vertices 3 and 0. The Y-axis
        // ordering reverses the vertex order of each triangle.
        if (mesh.j0 == ol.b_2.X || mesh.j0 == ol.b_2.Z) {
            indices[0] = 2;
            indices[1] = 3;
            indices[2] = 0;
            indices[3] = 3;
            indices[4] = 1;
            indices[5] = 0;
        } else {
            indices[0] = 2;
            indices[1] = 0;
            indices[2] = 3;
            indices[3] = 3;
            indices[4] = 0;
            indices[5] = 1;
        }
        mesh.l(vertices, normals, textureCoords, null, indices, true);
    }

    // From the ground texture set-up:
    void textureWrapAndRepeat() {
                ml.f_2 m = grid_texture.l;
                if (m != null) {
                    m.i = ml.e_2.REPEAT;
                }
                float[] repeat = grid_texture.o;
                repeat[0] = x;
                repeat[1] = y;
    }
}
