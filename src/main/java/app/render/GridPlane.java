package app.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.material.datepicker.u_2;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import app.login.ValueRange;
import app.marker.MarkerOverlay;
import jp.co.valtenor.mce.rideologytheappV2.R;

import org.rajawali3d.materials.textures.ATexture$TextureException;

/**
 * GridPlaneクラス。
 *
 * テクスチャ付きのグリッド平面（地面）を3D空間に表示するクラス。
 * 車両マーカーとの交差判定と、8方向の隣接タイルへの参照を持つ。
 */
public final class GridPlane {

    /** タイルの平面メッシュ */
    public final pl.b_2 mesh;

    /** タイル幅 */
    public final int width;

    /** タイル奥行 */
    public final int height;

    /** レンダラー */
    public final ql.e_2 renderer;

    /** コンテキスト */
    public final Context context;

    /** 方向ごとの隣接タイル配列（8方向） */
    public final GridPlane[] children;

    /** 車両マーカー */
    public final MarkerOverlay vehicle;

    /** コールバック */
    public final u_2 callback;

    /** 全グリッドタイルで共有する地面テクスチャマテリアル */
    public static fl.c_2 gridMaterial;

    /** インスタンスカウンタ */
    public static int instanceCount;

    /**
     * Tiles are always square, since width and height both take size.
     */
    public GridPlane(ql.e_2 renderer, Context c, MarkerOverlay vehicle, int size, u_2 callback) {
        this.renderer = renderer;
        this.context = c;
        this.width = size;
        this.height = size;

        float width = size;
        float height = size;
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
        mesh.d(ol.b_2.X, 90.0);
        // The material is static and built only by the first instance. Its repeat count therefore
        // comes from that tile's size, and later tiles of other sizes reuse it. For example, size
        // 100 gives 100 / 25 = 4 repeats on each axis.
        if (GridPlane.gridMaterial == null) {
            fl.c_2 material = new fl.c_2();
            material.e = true;
            material.m = 0f;
            try {
                // This never throws. It only makes the catch clause below valid Java.
                if (false) {
                    throw (ATexture$TextureException) null;
                }

                Resources res = this.context.getResources();
                int resId = R.drawable.asphalt;
                // RGB_565 stores 2 bytes per pixel and has no alpha.
                Bitmap.Config config = Bitmap.Config.RGB_565;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = config;
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(res, resId, options);

                ml.f_2 grid_texture = new ml.i_2(bitmap, "grid_texture");
                grid_texture.i = ml.e_2.REPEAT;
                ml.f_2 m = grid_texture.l;
                if (m != null) {
                    m.i = ml.e_2.REPEAT;
                }
                // タイルサイズに応じてテクスチャの繰り返し回数を決める
                float x = this.width / 25.0f;
                float y = this.height / 25.0f;
                float[] repeat = grid_texture.o;
                repeat[0] = x;
                repeat[1] = y;
                material.a(grid_texture);
            } catch (ATexture$TextureException ex) {
                ex.printStackTrace();
            }
            GridPlane.gridMaterial = material;
        }
        this.mesh.m(GridPlane.gridMaterial);

        rl.c_2 scene = this.renderer.u;
        scene.c(new rl.a_2(scene, this.mesh, 1));
        // The counter rises on every construction and is never decreased in this class.
        GridPlane.instanceCount++;
        this.vehicle = vehicle;
        this.callback = callback;
        // There is one slot per CompassDirection, and all slots start null.
        this.children = new GridPlane[8];
    }

    /**
     * 指定した方位の反対方位（180度対岸）を返す。
     *
     * @param d 基準となる方位（LeftUp / Up / RightUp / Left / Right / LeftDown / Down / RightDown）
     * @return 反対方位
     */
    public static CompassDirection opposite(CompassDirection d) {
        switch (d) {
            case LeftUp: return CompassDirection.RightDown;
            case Up: return CompassDirection.Down;
            case RightUp: return CompassDirection.LeftDown;
            case Left: return CompassDirection.Right;
            case Right: return CompassDirection.Left;
            case LeftDown: return CompassDirection.RightUp;
            case Down: return CompassDirection.Up;
            case RightDown: return CompassDirection.LeftUp;
        }
        // This is reached only by a non-enum path. A null d throws NullPointerException at the
        // switch instead.
        return null;
    }

    public ValueRange getCenter() {
        // ValueRange min and max are reused here as the center's a and i pair, not as a range.
        ValueRange o = new ValueRange(this.mesh.c.a, this.mesh.c.i);
        return o;
    }

    public ValueRange getSize() {
        ValueRange o = new ValueRange(this.width, this.height);
        return o;
    }

    public ValueRange getXRange() {
        // The range is center plus or minus half the size. For example, center 10 with size 100
        // gives -40 to 60.
        ValueRange o = new ValueRange(getCenter().min - (getSize().min / 2.0d), getCenter().min + (getSize().min / 2.0d));
        return o;
    }

    public ValueRange getYRange() {
        ValueRange o = new ValueRange(getCenter().max - (getSize().max / 2.0d), getCenter().max + (getSize().max / 2.0d));
        return o;
    }

    /**
     * 車両マーカーのアンカーポイント座標を2Dレンジとして返す。
     *
     * @return 車両X・Z座標をmin/maxに格納したValueRange
     */
    public ValueRange getVehiclePosition() {
        ValueRange o = new ValueRange(this.vehicle.anchor.a, this.vehicle.anchor.i);
        return o;
    }

    /**
     * 車両の位置がこのグリッドタイル内にあるかを判定する。
     *
     * @return true=車両位置がタイル内に存在、false=外
     */
    public boolean intersects() {
        boolean xIn = false;
        boolean yIn = false;
        // Bounds are inclusive, so a vehicle exactly on a shared edge counts as inside both
        // neighbouring tiles.
        if (getVehiclePosition().min >= getXRange().min && getVehiclePosition().min <= getXRange().max) {
            xIn = true;
        }
        if (getVehiclePosition().max >= getYRange().min && getVehiclePosition().max <= getYRange().max) {
            yIn = true;
        }
        return xIn && yIn;
    }
}
